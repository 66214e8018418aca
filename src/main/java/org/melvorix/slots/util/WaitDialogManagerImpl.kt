package org.melvorix.slots.util

import com.melvorix.di.WaitDialogManager
import com.melvorix.moxy.views.IntellijView
import com.melvorix.utils.AndroidUtilities

class WaitDialogManagerImpl(
        private val foreground: Foreground
) : WaitDialogManager {
    override fun showWaitDialog(show: Boolean) {
        val activity = foreground.currentActivity() ?: return
        (activity as? IntellijView)?.setBlocked(show || !AndroidUtilities.isConnected(activity))
    }
}
