/*
 * Maps integer callback status codes to enum constants, and maps each constant to a pending flag
 * and to the drawable and string resources used to show it.
 */
package org.melvorix.slots.account.support.callback.model

import org.melvorix.games.R

enum class CallbackType(val value: Int) {
    CALL_UNKNOWN(0),
    CALL_OPEN(1),
    CALL_PROCESSED(2),
    CALL_PROCESS_DONE(3),
    CALL_NO_ANSWER(4),
    CALL_NO_RESOLUTION(5),
    CALL_CANCELED(6);

    /**
     * Unknown, open and processed count as pending; all three also share the brand background and
     * the callback icon.
     */
    val isPending: Boolean
        get() = this == CALL_OPEN || this == CALL_UNKNOWN || this == CALL_PROCESSED

    val backgroundRes: Int
        get() = when (this) {
            CALL_UNKNOWN, CALL_OPEN, CALL_PROCESSED -> R.drawable.circle_brand_1
            CALL_PROCESS_DONE -> R.drawable.circle_green
            CALL_NO_ANSWER, CALL_NO_RESOLUTION, CALL_CANCELED -> R.drawable.circle_red
        }

    val iconRes: Int
        get() = when (this) {
            CALL_UNKNOWN,
            CALL_OPEN, CALL_PROCESSED -> R.drawable.ic_call_callback
            CALL_PROCESS_DONE -> R.drawable.ic_call_talking
            CALL_NO_ANSWER, CALL_CANCELED -> R.drawable.ic_call_missed
            CALL_NO_RESOLUTION -> R.drawable.ic_close_circle_outline
        }

    /**
     * Open and unknown show R.string.empty_str, while processed shows call_waiting.
     */
    val textRes: Int
        get() = when (this) {
            CALL_PROCESSED -> R.string.call_waiting
            CALL_NO_RESOLUTION -> R.string.call_no_connection
            CALL_NO_ANSWER -> R.string.call_no_answer
            CALL_CANCELED -> R.string.call_canceled
            CALL_PROCESS_DONE -> R.string.call_accepted
            CALL_OPEN, CALL_UNKNOWN -> R.string.empty_str
        }

    companion object {
        /**
         * Cached once, so lookups avoid the new array that each values() call returns.
         */
        val values: Array<CallbackType> = values()

        /**
         * Searches by code in declaration order; a value with no match, such as 7 or -1, gives
         * CALL_UNKNOWN instead of throwing.
         */
        fun findByValue(value: Int): CallbackType = values.find { it.value == value } ?: CALL_UNKNOWN
    }
}
