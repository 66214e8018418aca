/*
 * Bottom sheet with remove and repeat options for a message. Each tap runs its callback, if it is
 * set, and then dismisses the sheet. newInstance sets both callbacks before showing it, and
 * onResumeHook binds the click handlers.
 */
package com.melvorix.onexsupport.privelio.ui

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melvorix.moxy.dialogs.IntellijBottomSheetDialog
import com.melvorix.onexsupport.R

class RepeatBottomDialog : IntellijBottomSheetDialog() {

    /**
     * Both are set only by newInstance. A tap on an instance built otherwise does nothing.
     */
    lateinit var repeat: () -> Unit
    lateinit var remove: () -> Unit

    override fun onResumeHook() {
        requireDialog().apply {
            findViewById<TextView>(R.id.tvRemove).setOnClickListener {
                // Each action runs its callback first and then dismisses the dialog.
                if (this@RepeatBottomDialog::remove.isInitialized) remove()
                this@RepeatBottomDialog.dismiss()
            }
            findViewById<TextView>(R.id.tvRepeat).setOnClickListener {
                if (this@RepeatBottomDialog::repeat.isInitialized) repeat()
                this@RepeatBottomDialog.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_repeat

    override fun getParentLayoutId(): Int = R.id.root

    override fun getTintColor(): Int =
        R.attr.card_background

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The fragment passes a repeat action that re-adds and resends the message and a remove
         * action that only re-adds it through the adapter.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            repeat: () -> Unit,
            remove: () -> Unit
        ): RepeatBottomDialog = RepeatBottomDialog().also {
            it.repeat = repeat
            it.remove = remove
        }.also {
            it.show(fragmentManager, "ChoiceFileView")
        }
    }
}
