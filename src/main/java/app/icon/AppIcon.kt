/*
 * Gives each launcher icon a component suffix and an optional date window, and picks the first
 * icon whose window contains a given date, falling back to DEFAULT_ICON.
 */
package app.icon

import java.util.Date

enum class AppIcon(
    val innerName: String, 
    private val startDate: Date?,
    private val endDate: Date?,
) {
    DEFAULT_ICON(
        innerName = "MainActivityDefault", 
        startDate = null, 
        endDate = null, 
    ),
    NEW_YEAR_ICON(
        innerName = "MainActivityNewYear",
        startDate = CalendarDates.dateOf(1, 0).time,
        endDate = CalendarDates.dateOf(9, 0).time,
    ),
    /**
     * Shares NEW_YEAR_ICON's component; lenient Calendar turns day 32 of December into 1 January
     * of the next year.
     */
    NEW_YEAR_ICON_PART_TWO(
        innerName = "MainActivityNewYear",
        startDate = CalendarDates.dateOf(23, 11).time,
        endDate = CalendarDates.dateOf(32, 11).time,
    );

    /**
     * Both bounds are exclusive, and a null bound means never active, so DEFAULT_ICON only comes
     * from the fallback.
     */
    fun isActiveOn(date: Date): Boolean {
        val afterStart = startDate?.before(date) ?: false
        val beforeEnd = endDate?.after(date) ?: false
        return afterStart && beforeEnd
    }

    companion object {
        fun hasEndAfter(date: Date): Boolean =
            values().any { icon -> icon.endDate?.after(date) ?: false }

        fun iconFor(date: Date): AppIcon =
            values().firstOrNull { it.isActiveOn(date) } ?: DEFAULT_ICON
    }
}
