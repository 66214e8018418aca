/*
 * A bottom sheet offering two actions, repeat and remove, each bound to a callback that the
 * companion's show assigns before the sheet is displayed. Click listeners are attached in
 * onAfterResume, and each tap runs its callback, if one is set, and then dismisses the sheet.
 */
package com.garretia.privelio.presentation

import android.view.View
import androidx.fragment.app.FragmentManager
import privelio.R
import databinding.DialogChatRepeatBinding
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.viewcomponents.inflateViewBinding

class ChoiceDialog: BaseBottomSheetDialog<DialogChatRepeatBinding>() {

    /**
     * Launcher.show sets both callbacks. A sheet that the system restores, as on rotation, has
     * neither, and a tap there only dismisses it.
     */
    lateinit var repeat:() -> Unit
    lateinit var remove:() -> Unit

    override fun getSubtitleText(): String =
        getString(R.string.choose_action)

    override val binding: DialogChatRepeatBinding by inflateViewBinding(DialogChatRepeatBinding::inflate)

    override fun getBackgroundColor(): Int =
        R.attr.card_background

    override fun getContainerId(): Int =
        R.id.root


    override fun inflateContent(): DialogChatRepeatBinding = binding

    companion object Launcher{
        /**
         * Both callbacks are assigned before show, so they are in place when onAfterResume wires
         * the clicks.
         */
        fun show(fragmentManager: FragmentManager, repeat:()->Unit, remove:()->Unit):ChoiceDialog{
            return ChoiceDialog().also {
                it.repeat = repeat
                it.remove = remove
            }.also {
                it.show(fragmentManager, "ChoiceFileView")
            }
        }
    }

    private fun onRemoveClicked(view:View){
        if (::remove.isInitialized) remove()
        // The callback runs before the sheet is dismissed.
        dismiss()
    }

    private fun onRepeatClicked(view:View){
        if (::repeat.isInitialized) repeat()
        dismiss()
    }

    override fun onAfterResume() {
        // Listeners are set again on every resume, and each call replaces the previous listener,
        // so one tap never fires twice.
        inflateContent().tvRemove.setOnClickListener(::onRemoveClicked)
        inflateContent().tvRepeat.setOnClickListener(::onRepeatClicked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
