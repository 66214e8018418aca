/*
 * After the device finishes booting, asks AppIconManager to update its schedule; broadcasts with
 * any other action are ignored.
 */
package org.melvorix.slots.util.icon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.icon.AppIconManager

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            AppIconManager.updateSchedule(context)
        }
    }

}
