/*
 * Converts between epoch seconds, `Date` values and pattern-formatted strings, using the JVM
 * default time zone through `GregorianCalendar`. Parsing moves the time of day to 00:00:00 or
 * 23:59:59, `startOfDay` moves it to midnight, and `nextDay` adds 24 hours. Each call builds its
 * own `SimpleDateFormat` and calendar, so no formatter or calendar is shared between calls.
 */
package com.garretia.utilities.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateUtils {

    /**
     * Because `endOfDay` defaults to true, a valid string parses to 23:59:59 of that day.
     */
    fun parseDate(dateStr: String, endOfDay: Boolean = true) = parseDateWithFormat(dateStr, "dd.MM.yyyy", endOfDay)

    fun startOfDay(seconds: Long): Date {
        val calendar = GregorianCalendar()
        // Seconds are multiplied by 1000 with plain `Long` arithmetic, so inputs above
        // `Long.MAX_VALUE / 1000` wrap around.
        calendar.time = Date(seconds * 1000)
        // The fields are cleared in the default time zone, so the result is local midnight, not
        // UTC midnight.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    fun formatDate(
        date: Date,
        dateFormat: String = "dd.MM.yyyy",
        locale: Locale = Locale.getDefault()
    ): String = SimpleDateFormat(dateFormat, locale).format(date)

    // Falls back to the current date if parsing fails, then moves the time to the start or the end of the day.
    fun parseDateWithFormat(dateStr: String, format: String, endOfDay: Boolean): Date {
        var date = Date()
        try {
            // This constructor uses the default locale and lenient parsing, so out-of-range fields
            // such as day 32 roll over into the next month instead of failing.
            date = SimpleDateFormat(format).parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val calendar = GregorianCalendar()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = if (endOfDay) 23 else 0
        calendar[Calendar.MINUTE] = if (endOfDay) 59 else 0
        calendar[Calendar.SECOND] = if (endOfDay) 59 else 0
        // Milliseconds are always zeroed, so the end of the day is 23:59:59.000, not .999.
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    fun nextDay(seconds: Long): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        calendar.time = dateFromSeconds(seconds)
        // This adds 24 hours of elapsed time rather than one calendar day, so across a
        // daylight-saving change the local clock time moves by an hour.
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        return calendar.time
    }

    fun dateFromSeconds(seconds: Long): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        calendar.timeInMillis = seconds * 1000
        return calendar.time
    }

    /**
     * `dateFormat` comes first and has a default, so a caller must pass `seconds` by name to use
     * the default pattern.
     */
    fun formatSeconds(
        dateFormat: String = "dd.MM.yyyy",
        seconds: Long,
        locale: Locale = Locale.getDefault()
    ): String = formatDate(dateFromSeconds(seconds), dateFormat, locale)
}
