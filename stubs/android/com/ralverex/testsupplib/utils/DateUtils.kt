// Stand-in for the unserved support-chat library (com.ralverex.testsupplib): only the members the app calls.
package com.ralverex.testsupplib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Chat dates: messages carry seconds since the epoch, the server's dialog times ISO text (UTC). */
object DateUtils {
    private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** Formats [seconds] with [pattern], in the device's zone when [local], else in UTC. */
    @JvmStatic
    fun getDate(pattern: String, seconds: Long, local: Boolean): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        if (!local) format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(seconds * 1000L)
    }

    @JvmStatic
    fun getDate(pattern: String, seconds: Int, local: Boolean): String = getDate(pattern, seconds.toLong(), local)

    /** Seconds since the epoch of a server time such as 2024-05-01T10:00:00.000Z; 0 when absent or unreadable. */
    @JvmStatic
    fun convertDate(serverTime: String?): Int {
        if (serverTime.isNullOrBlank()) return 0
        val format = SimpleDateFormat(SERVER_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        return try {
            ((format.parse(serverTime.take(19))?.time ?: 0L) / 1000L).toInt()
        } catch (e: ParseException) {
            0
        }
    }
}
