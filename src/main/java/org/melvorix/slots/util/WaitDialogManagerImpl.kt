/*
 * Blocks or unblocks the foreground activity through IntellijView instead of showing a dialog.
 */
package org.melvorix.slots.util

import com.melvorix.di.WaitDialogManager
import com.melvorix.moxy.views.IntellijView
import org.melvorix.ui_common.utils.NetworkStateChecker

class WaitDialogManagerImpl(
        private val foreground: ForegroundTracker
) : WaitDialogManager {
    override fun showWaitDialog(show: Boolean) {
        // The activity stays blocked while offline even when show is false. Nothing happens when
        // there is no current activity or the activity is not an IntellijView.
        val activity = foreground.currentActivity ?: return
        (activity as? IntellijView)?.setBlocked(show || !NetworkStateChecker(activity).isConnected())
    }
}
