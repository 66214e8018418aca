/*
 * Converts epoch-second timestamps to Date and formats dates with SimpleDateFormat patterns,
 * building a new formatter on each call. Each timestamp is multiplied by 1000 before it reaches
 * Date or Calendar. formatTimestamp chains timestampToDate into formatDate, with "dd.MM.yyyy" and
 * the device locale as defaults.
 */
package org.melvorix.slots.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtils {
    fun formatDateTime(date: Date): String =
            SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault()).format(date)

    fun formatDate(date: Date, dateFormat: String, locale: Locale): String =
            SimpleDateFormat(dateFormat, locale).format(date)

    /** The older call form: the pattern first, then the time in epoch seconds. */
    fun formatDate(dateFormat: String, seconds: Long, locale: Locale): String =
            formatDate(Date(seconds * 1000), dateFormat, locale)

    fun toDate(timestamp: Long): Date {
        val calendar = GregorianCalendar().also {
            it.clear()
            // Seconds become milliseconds, so 86400 becomes 86 400 000, one day after the epoch.
            it.timeInMillis = timestamp * 1000
        }
        return calendar.time
    }

    fun getDatePlusOneDay(timestamp: Long): Date {
        val calendar = GregorianCalendar().also {
            it.clear()
            it.time = toDate(timestamp)
            // This adds 24 elapsed hours, not one calendar day, so across a daylight-saving change
            // the wall-clock time shifts by an hour.
            it.add(Calendar.HOUR_OF_DAY, 24)
        }
        return calendar.time
    }

    fun timestampToDate(timestamp: Long): Date {
        return GregorianCalendar()
            .run {
                clear()
                timeInMillis = timestamp * 1000
                time
            }
    }

    /**
     * Because dateFormat has a default and comes first, timestamp must be passed by name. For
     * example, timestamp = 0 gives "01.01.1970" in UTC.
     */
    fun formatTimestamp(dateFormat: String = "dd.MM.yyyy", timestamp: Long, locale: Locale = Locale.getDefault()): String {
        return formatDate(timestampToDate(timestamp), dateFormat, locale)
    }
}
