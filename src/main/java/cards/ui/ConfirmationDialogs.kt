/*
 * Shows a message dialog whose buttons depend on showReplenish. In that case, requestKey is
 * forwarded and two button labels are passed, replenish then cancel. Otherwise, no requestKey is
 * passed and the dialog gets a single positive button labelled cancel.
 */
package cards.ui

import android.content.Context
import androidx.fragment.app.FragmentManager
import telvalio.R
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog

object ConfirmationDialogs {
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        fragmentManager: FragmentManager,
        requestKey: String,
        showReplenish: Boolean
    ) {
        if (showReplenish) {
            MessageDialog.show(
                title,
                message,
                fragmentManager,
                requestKey,
                context.getString(R.string.replenish),
                context.getString(R.string.cancel)
            )
        } else {
            MessageDialog.show(
                title,
                message,
                fragmentManager,
                positiveText = context.getString(R.string.cancel)
            )
        }
    }
}
