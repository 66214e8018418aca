/*
 * Forwards cut, copy and paste context-menu actions to replaceable callbacks, then lets the
 * standard edit-text handling proceed.
 */
package com.melvorix.viewcomponents.textinputlayout

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

class ClipboardEventEditText(context: Context) : AppCompatEditText(context) {

    var onTextCut: () -> Unit = {}
    var onTextCopy: () -> Unit = {}
    var onTextPaste: () -> Unit = {}

    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            android.R.id.cut -> onTextCut()

            android.R.id.copy -> onTextCopy()

            android.R.id.paste -> onTextPaste()
        }
        // Callbacks run first, so they see the text before the clipboard action changes it.
        return super.onTextContextMenuItem(id)
    }
}
