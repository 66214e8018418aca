/*
 * Adapts TextWatcher to one callback that runs after each edit with the live Editable; the before
 * and on-change hooks do nothing, and the default callback ignores edits.
 */
package com.melvorix.viewcomponents.textwatcher

import android.text.Editable
import android.text.TextWatcher

open class AfterTextWatcher(private val doAfterTextChange: (Editable) -> Unit = {}) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        doAfterTextChange(editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {}
}
