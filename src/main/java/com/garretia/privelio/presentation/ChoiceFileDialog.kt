/*
 * Bottom sheet offering a camera row and a file row, and running the callback that show() stored
 * for whichever row is tapped. show() builds the dialog, sets both lambdas, then shows it under a
 * fixed tag and returns it. Click handlers are attached in onAfterResume.
 */
package com.garretia.privelio.presentation

import androidx.fragment.app.FragmentManager
import com.garretia.privelio.R
import com.garretia.privelio.databinding.DialogChatActionBinding
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.inflateViewBinding

class ChoiceFileDialog : BaseBottomSheetDialog<DialogChatActionBinding>() {

    override val binding: DialogChatActionBinding by inflateViewBinding(DialogChatActionBinding::inflate)

    override fun getContainerId(): Int = R.id.root
    override fun getBackgroundColor(): Int = R.attr.contentBackgroundNew
    override fun getSubtitleText(): String = getString(R.string.choose_action)

    override fun onAfterResume() {
        with(binding) {
            // The isInitialized check is what turns a tap without a stored callback into a no-op
            // rather than an UninitializedPropertyAccessException.
            selectCamera.setThrottledClick { if (this@ChoiceFileDialog::camera.isInitialized) camera() }
            selectFile.setThrottledClick { if (this@ChoiceFileDialog::file.isInitialized) file() }
        }
    }

    /**
     * Only show() assigns these. An instance created any other way, such as by the system
     * recreating the fragment, leaves them uninitialized, and a tap then does nothing.
     */
    lateinit var file: () -> Unit
    lateinit var camera: () -> Unit

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            selectFile: () -> Unit,
            selectCamera: () -> Unit
        ) : ChoiceFileDialog = ChoiceFileDialog()
            .apply {
                // Both lambdas are assigned inside apply, before it.show runs, so they are in
                // place before the dialog can resume and attach its clicks.
                file = selectFile
                camera = selectCamera
            }.also {
                it.show(fragmentManager, "ChoiceFileView")
            }
    }
}
