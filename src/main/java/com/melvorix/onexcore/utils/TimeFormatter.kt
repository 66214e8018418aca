/*
 * Builds zero-padded clock strings from counts of seconds or from plain integers.
 */
package com.melvorix.onexcore.utils

import java.util.Locale

object TimeFormatter {

    /**
     * Hours do not wrap at 24, so 90061 gives "25:01:01"; unlike the other methods, this one
     * formats with the default locale.
     */
    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return java.lang.String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * Minutes are not capped, so 3725 gives "62:05".
     */
    fun formatMinutesSeconds(secs: Long): String {
        return String.format(Locale.ENGLISH, "%02d:%02d", secs / 60, secs % 60)
    }

    fun formatTwoDigits(i: Int): String {
        return String.format(Locale.ENGLISH, "%02d", i)
    }
}
