/*
 * Edit text that reports cut, copy and paste menu actions through three callbacks, and each
 * callback runs before the standard handling. It has only a Context constructor, so it is built in
 * code.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

class ClipboardEventEditText constructor(context: Context) : AppCompatEditText(context) {

    var onTextCut: () -> Unit = {}

    var onTextCopy: () -> Unit = {}

    var onTextPaste: () -> Unit = {}

    override
    fun onTextContextMenuItem(id: Int): Boolean {
        when(id) {
            android.R.id.cut -> onTextCut()
            android.R.id.copy -> onTextCopy()
            android.R.id.paste -> onTextPaste()
            else -> {}
        }
        // The callback has already run whatever super returns here.
        return super.onTextContextMenuItem(id)
    }
}
