/*
 * Builds a Calendar at midnight on a given day and zero-based month of the current year, so
 * dateOf(9, 0) gives 9 January.
 */
package app.icon

import java.util.Calendar

object CalendarDates {

    fun dateOf(day: Int, month: Int): Calendar =
        dateInCurrentYear(day, month)

    private fun dateInCurrentYear(day: Int, month: Int): Calendar =
        buildCalendar(day, month, year = currentYear())

    /**
     * Month is zero-based and out-of-range days roll over, since Calendar is lenient by default.
     */
    private fun buildCalendar(day: Int, month: Int, year: Int): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
    }

    private fun currentYear(): Int =
        Calendar.getInstance().get(Calendar.YEAR)
}
