/*
 * Bottom sheet that offers camera or file selection and forwards each tap to a callback given to
 * newInstance. Clicks are bound through debounceClick in onResumeHook, and each callback runs only
 * once it has been initialized.
 */
package com.melvorix.onexsupport.privelio.ui

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.melvorix.moxy.dialogs.IntellijBottomSheetDialog
import com.melvorix.onexsupport.R
import com.melvorix.utils.debounceClick

class FileBottomDialog : IntellijBottomSheetDialog() {

    /**
     * Both callbacks are set only by newInstance; on an instance built any other way a tap does
     * nothing.
     */
    lateinit var file: () -> Unit
    lateinit var camera: () -> Unit

    override fun onResumeHook() {
        requireDialog().apply {
            findViewById<TextView>(R.id.selectCamera).debounceClick {
                if (this@FileBottomDialog::camera.isInitialized) camera()
            }

            findViewById<TextView>(R.id.selectFile).debounceClick {
                if (this@FileBottomDialog::file.isInitialized) file()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_action

    override fun getParentLayoutId(): Int = R.id.root

    override fun getTintColor(): Int =
        R.attr.card_background

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
            fragmentManager: FragmentManager,
            selectFile: () -> Unit,
            selectCamera: () -> Unit
        ): FileBottomDialog = FileBottomDialog().also {
            it.file = selectFile
            it.camera = selectCamera
        }.also {
            // Shown at once under the tag ChoiceFileView; the fragment keeps the returned instance
            // so it can hide the sheet in onActivityResult.
            it.show(fragmentManager, "ChoiceFileView")
        }
    }
}
