package org.melvorix.ui_common.viewcomponents.textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Only afterTextChanged does any work; the other two callbacks are no-ops.
 */
open class DoAfterTextChangeWatcher(
    private val doAfterTextChange: (Editable) -> Unit = DefaultEditableAction,
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

    /**
     * Exceptions from the callback are caught here and never reach the text framework; their
     * stack trace, including any cause, is printed.
     */
    override fun afterTextChanged(editable: Editable) {
        try {
            doAfterTextChange.invoke(editable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private object DefaultEditableAction : (Editable) -> Unit {

        private fun consume(editable: Editable): Unit = Unit

        override operator fun invoke(editable: Editable): Unit = consume(editable)
    }
}
