/*
 * Limits how many digits may follow the first dot in edited text, then passes the text on to a
 * caller-supplied action. createWatcher wraps a MaxDecimalsAction inside a
 * DoAfterTextChangeWatcher, so each afterTextChanged call either trims the extra digits or runs
 * the action.
 */
package org.melvorix.ui_common.viewcomponents.textwatcher

import android.text.Editable

object TextWatcherFactory {

    fun createWatcher(
        maxDecimals: Int,
        action: (Editable) -> Unit = DefaultEditableAction,
    ): DoAfterTextChangeWatcher {
        return DoAfterTextChangeWatcher(MaxDecimalsAction(maxDecimals, action))
    }


    private class MaxDecimalsAction(
        private val maxDecimals: Int,
        private val action: (Editable) -> Unit,
    ) : (Editable) -> Unit {

        override fun invoke(editable: Editable) = truncateAfterDecimal(editable)

        private fun truncateAfterDecimal(editable: Editable) {
            val indexOfDot = editable.toString().indexOf('.')
            // A dot at index 0 is never trimmed, because the check needs at least one character
            // before the dot.
            if (indexOfDot > 0) {
                // For example, "12.3456" with maxDecimals 2 gives dot index 2 and truncateIndex 5,
                // which leaves "12.34".
                val truncateIndex = indexOfDot + 1 + maxDecimals
                if (truncateIndex < editable.length) {
                    // Deleting re-triggers afterTextChanged, and that second pass finds nothing
                    // left to trim and runs the action.
                    editable.delete(truncateIndex, editable.length)
                    return
                }
            }
            action(editable)
        }
    }

    private object DefaultEditableAction : (Editable) -> Unit {

        private fun consume(editable: Editable): Unit = Unit

        override operator fun invoke(editable: Editable): Unit = consume(editable)
    }
}
