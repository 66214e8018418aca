/*
 * Converts Unix timestamps in seconds to Date values and formats dates with SimpleDateFormat; each
 * call builds its own formatter, so no formatter is shared between threads.
 */
package org.melvorix.slots.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateFormatter {

    fun formatDateTime(date: Date): String {
        return SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault()).format(date)
    }

    fun parseUnixSeconds(unixSeconds: Long): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        // Seconds are multiplied by 1000 to get milliseconds, e.g. 86400 becomes 86400000, one day
        // after the epoch.
        calendar.timeInMillis = unixSeconds * 1000
        return calendar.time
    }

    fun dateAfterOneDay(unixSeconds: Long): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        calendar.time = parseUnixSeconds(unixSeconds)
        // Adds 24 hours to the moment, so an input of 0 yields the Date at 86400 seconds after the
        // epoch.
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        return calendar.time
    }

    fun parseUnixTimestamp(timestamp: Long): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        calendar.timeInMillis = timestamp * 1000
        return calendar.time
    }

    fun formatDate(date: Date, dateFormat: String, locale: Locale): String {
        return SimpleDateFormat(dateFormat, locale).format(date)
    }


    /**
     * Because dateFormat comes first and has a default, callers relying on that default must pass
     * unixSeconds by name.
     */
    fun formatUnixSeconds(
        dateFormat: String = "dd.MM.yyyy",
        unixSeconds: Long,
        locale: Locale = Locale.getDefault()
    ): String = formatDate(parseUnixTimestamp(unixSeconds), dateFormat, locale)

}
