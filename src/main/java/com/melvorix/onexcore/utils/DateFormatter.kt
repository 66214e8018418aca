/*
 * Converts between dates, epoch timestamps and display strings with SimpleDateFormat. Most
 * formatting goes through toDate and then format2. The OrEmpty variants return a placeholder when
 * the input is at or below Long.defaultLong(). Timestamps count as seconds unless inSeconds is
 * false.
 */
package com.melvorix.onexcore.utils

import common.model.defaultLong
import common.model.defaultString
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class DateFormatter {

    companion object

    /**
     * The formatter uses the default locale. On a ParseException the stack trace is printed and
     * the current time is returned, so the caller never sees the error.
     */
    fun parseDate(dateStr: String, pattern: String): Date {
        val format = SimpleDateFormat(pattern)
        var date = Date()
        try {
            date = format.parse(dateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * The input is read as seconds through toDate's default, then 24 hours are added; e.g. 86400
     * gives the instant at 172800 seconds.
     */
    fun plusOneDay(millis: Long): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        calendar.time = toDate(millis)
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        return calendar.time
    }

    fun parseDateTime(use24Hour: Boolean, stringDate: String): Date {
        return parseDate(stringDate, if (use24Hour) "dd.MM.yyyy (HH:mm)" else "dd.MM.yyyy (hh:mm a)")
    }

    /**
     * With inSeconds true the value is scaled by 1000, so 1700 becomes 1700000 ms; otherwise it is
     * used as milliseconds unchanged.
     */
    fun toDate(millis: Long, inSeconds: Boolean = true): Date {
        val calendar = GregorianCalendar()
        calendar.clear()
        calendar.setTimeInMillis(millis * if (inSeconds) 1000 else 1)
        return calendar.time
    }

    fun format2(date: Date, dateFormat: String = "dd.MM.yyyy", locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(dateFormat, locale).format(date)
    }

    fun formatDateTimeOrEmpty(use24Hour: Boolean, date: Date?, emptyValue: String = "-"): String {
        val pattern = if (use24Hour) "dd.MM.yyyy (HH:mm)" else "dd.MM.yyyy (hh:mm a)"
        // A null date, or one at or before Long.defaultLong() ms, is shown as emptyValue.
        return if (date != null && date.time > Long.defaultLong()) {
            format2(date, pattern)
        } else {
            emptyValue
        }
    }

    /**
     * Despite the parameter name, the value is treated as seconds, because formatMillis is called
     * with its default inSeconds = true.
     */
    fun formatTimeDateOrEmpty(use24Hour: Boolean, millis: Long, emptyValue: String = String.defaultString()): String {
        val pattern = if (use24Hour) "HH:mm, dd.MM.yyyy" else "hh:mm a, dd.MM.yyyy"
        return if (millis > Long.defaultLong()) {
            formatMillis(pattern, millis)
        } else {
            emptyValue
        }
    }

    fun formatTimeOrEmpty(use24Hour: Boolean, millis: Long, emptyValue: String = String.defaultString()): String {
        // The 12-hour pattern has no AM/PM marker, so 13:05 prints as 01:05.
        val pattern = if (use24Hour) "HH:mm" else "hh:mm"
        return if (millis > Long.defaultLong()) {
            formatMillis(pattern, millis)
        } else {
            emptyValue
        }
    }

    /**
     * dateFormat comes first but has a default, so callers that rely on it must pass millis by
     * name.
     */
    fun formatMillis(dateFormat: String = "dd.MM.yyyy", millis: Long, locale: Locale = Locale.getDefault(), inSeconds: Boolean = true): String {
        return format2(toDate(millis, inSeconds), dateFormat, locale)
    }
}
