package my

import android.app.Activity
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * A message shown at the foot of [host] for [duration] ms; a tap on it asks for the action again,
 * and its closing (by time or by the tap) is reported to onClose.
 */
object MessageDialogs {
    fun showWithRetry(
        activity: Activity,
        message: String,
        duration: Long,
        host: ViewGroup,
        onClose: () -> Unit,
        onRetry: () -> Unit
    ) {
        if (activity.isFinishing) return
        val snackbar = Snackbar.make(host, message, duration.toInt())
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) = onClose()
        })
        snackbar.view.setOnClickListener {
            onRetry()
            snackbar.dismiss()
        }
        snackbar.show()
    }
}
