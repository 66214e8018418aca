/*
 * Shows a non-cancellable, transparent dialog holding only a radial progress view. It is managed
 * by tag through the companion's show and dismiss helpers.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.viewcomponents.views.RadialProgressView

class WaitDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = Dialog(
                context, TextAppearanceRes.ThemeOverlay_AppTheme_MaterialAlertDialog_Transparent
        ).apply {
            setContentView(RadialProgressView(context))
            setCancelable(false)
        }
        // Blocks cancelling at the fragment level as well as on the dialog itself.
        isCancelable = false
        return dialog
    }

    override fun onDestroyView() {
        // For a retained instance, clearing the dismiss message keeps the dialog from being
        // dismissed when its view is destroyed during recreation.
        if (retainInstance) dialog?.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Touch-outside cancelling is turned off again on every resume.
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object Helper {
        val tag: String = WaitDialog::class.java.simpleName

        fun show(manager: FragmentManager?) {
            // A null manager does nothing. Any existing WaitDialog under the tag is dismissed
            // first, so only the new one remains.
            manager ?: return
            (manager.findFragmentByTag(tag) as? WaitDialog)?.dismissAllowingStateLoss()
            WaitDialog().run {
                retainInstance = true
                show(manager, Helper.tag)
            }
        }

        /**
         * Does nothing when the manager is null or no WaitDialog is registered under the tag.
         */
        fun dismiss(manager: FragmentManager?) {
            (manager?.findFragmentByTag(tag) as? WaitDialog)?.dismissAllowingStateLoss()
        }
    }
}
