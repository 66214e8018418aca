/*
 * Maps a numeric callback call status to its enum constant and picks the icon, label and coloured
 * circle resources shown for it. Each resource getter starts from a default and overrides it only
 * for some statuses, so the default covers the rest.
 */
package callback.api

import org.melvorix.games.R

enum class CallStatus(val value: Int) {
    CALL_UNKNOWN(0),
    CALL_OPEN(1),
    CALL_PROCESSED(2),
    CALL_PROCESS_DONE(3),
    CALL_NO_ANSWER(4),
    CALL_NO_RESOLUTION(5),
    CALL_CANCELED(6);

    /**
     * NO_ANSWER and CANCELED keep the default missed-call icon.
     */
    val iconRes: Int
        get() {
            var res = R.drawable.ic_call_missed
            when (this) {
                CALL_UNKNOWN, CALL_OPEN, CALL_PROCESSED ->
                    res = R.drawable.ic_call_callback
                CALL_PROCESS_DONE ->
                    res = R.drawable.ic_call_talking
                CALL_NO_ANSWER, CALL_CANCELED -> {
                }
                CALL_NO_RESOLUTION -> res = R.drawable.ic_close_circle_outline
            }
            return res
        }

    /**
     * UNKNOWN and OPEN keep empty_str, so they show no label text.
     */
    val textRes: Int
        get() {
            var res = R.string.empty_str
            when (this) {
                CALL_UNKNOWN, CALL_OPEN -> {
                }
                CALL_PROCESSED ->
                    res = R.string.call_waiting
                CALL_NO_ANSWER ->
                    res = R.string.call_no_answer
                CALL_CANCELED ->
                    res = R.string.call_canceled
                CALL_PROCESS_DONE ->
                    res = R.string.call_accepted
                CALL_NO_RESOLUTION ->
                    res = R.string.call_no_connection
            }
            return res
        }

    /**
     * The red circle default is kept for the three failed outcomes: NO_ANSWER, CANCELED and
     * NO_RESOLUTION.
     */
    val circleRes: Int
        get() {
            var res = R.drawable.circle_red
            when (this) {
                CALL_UNKNOWN, CALL_OPEN, CALL_PROCESSED ->
                    res = R.drawable.circle_brand_1
                CALL_PROCESS_DONE ->
                    res = R.drawable.circle_green
                CALL_NO_ANSWER, CALL_CANCELED, CALL_NO_RESOLUTION -> {
                }
            }
            return res
        }

    /**
     * True for codes 0, 1 and 2, which are the same statuses that get the callback icon and the
     * brand circle.
     */
    fun isInProgress(): Boolean {
        return this == CALL_OPEN || this == CALL_UNKNOWN || this == CALL_PROCESSED
    }

    companion object {
        fun getAll(): Array<CallStatus> {
            return values()
        }

        /**
         * Linear search over the constants; any code not listed, for example 7 or -1, yields
         * CALL_UNKNOWN rather than failing. For example, fromValue(4) gives CALL_NO_ANSWER, which
         * has the missed icon and red circle and is not in progress.
         */
        fun fromValue(value: Int): CallStatus {
            for (status in getAll()) {
                if (status.value == value)
                    return status
            }
            return CALL_UNKNOWN
        }
    }
}
