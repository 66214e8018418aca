package com.melvorix.torsaria.features.common.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.melvorix.moxy.dialogs.IntellijDialog
import com.melvorix.torsaria.R

/**
 * Asks the player to confirm a game action. Confirming runs the action, or, when the dialog was
 * made with a request key, sets an empty fragment result under that key; cancelling only closes.
 */
class ConfirmDialogs : IntellijDialog() {

    private var onConfirm: () -> Unit = {}

    override fun getTitleRes() = R.string.are_you_sure

    override fun getPositiveButtonRes() = R.string.yes

    override fun getNegativeButtonRes() = R.string.cancel

    override fun onPositiveClicked() {
        arguments?.getString(REQUEST_KEY)?.let { parentFragmentManager.setFragmentResult(it, bundleOf()) }
        onConfirm()
        dismiss()
    }

    override fun onNegativeClicked() {
        dismiss()
    }

    companion object {
        private const val REQUEST_KEY = "REQUEST_KEY"

        const val TAG = "ConfirmDialogs"

        fun newInstance(onConfirm: () -> Unit) = ConfirmDialogs().apply { this.onConfirm = onConfirm }

        fun newInstance(requestKey: String) = ConfirmDialogs().apply { arguments = bundleOf(REQUEST_KEY to requestKey) }

        fun showConfirm(context: Context, message: String, onConfirm: (DialogInterface, Int) -> Unit) {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.yes, onConfirm)
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }
}
