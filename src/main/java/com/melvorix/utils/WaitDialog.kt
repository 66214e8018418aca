/*
 * Shows a non-cancelable dialog holding a RadialProgressView, managed through companion show and
 * dismiss calls keyed by the class's simple name. show first removes any WaitDialog already
 * registered under that tag, then adds a new retained one.
 */
package com.melvorix.utils

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melvorix.viewcomponents.R

class WaitDialog : DialogFragment() {

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val context = requireContext()
        val dialog = Dialog(context, R.style.TransparentDialog).apply {
            setContentView(RadialProgressView(context))
            setCancelable(false)
        }
        // DialogFragment applies its own cancelable flag to the dialog, so the fragment is set as
        // well.
        setCancelable(false)
        return dialog
    }

    override fun onDestroyView() {
        if (retainInstance) {
            // Clearing the dismiss message keeps a retained fragment from being dismissed when its
            // view is torn down on a configuration change.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {

        fun show(manager: FragmentManager?) {
            // A null manager makes show a no-op.
            if (manager == null) return
            (manager.findFragmentByTag(tag) as? WaitDialog)?.dismissAllowingStateLoss()
            val waitDialog = WaitDialog().apply {
                retainInstance = true
            }
            waitDialog.show(manager, tag)
        }

        fun dismiss(manager: FragmentManager?) {
            (manager?.findFragmentByTag(tag) as? WaitDialog)?.dismissAllowingStateLoss()
        }

        /**
         * The same tag is used to add and to find the dialog, so show and dismiss act on the same
         * instance.
         */
        val tag: String = WaitDialog::class.java.simpleName
    }
}
