/*
 * Builds a Date at local midnight from a day, a zero-based month and a year. For example,
 * createDate(9, 0, y) gives January 9 of year y.
 */
package org.melvorix.slots.util.icon

import java.util.Calendar
import java.util.Date

fun createDate(day: Int, month: Int, year: Int): Date {
    return buildDate(day, month, year)
}

private fun buildDate(day: Int, month: Int, year: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    return calendar.time
}
