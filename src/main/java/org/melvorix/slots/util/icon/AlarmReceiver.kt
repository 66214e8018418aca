/*
 * On any broadcast it receives, calls AppIconManager.syncIcon with the receiving context.
 */
package org.melvorix.slots.util.icon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.icon.AppIconManager

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppIconManager.syncIcon(context)
    }
}
