/*
 * Lists the launcher icon variants and their optional active windows. An icon with null dates is
 * never active, so DEFAULT_ICON only comes back as the fallback.
 */
package org.melvorix.slots.util.icon

import java.util.Date

enum class AppIcon(val innerName: String, private val startDate: Date?, private val endDate: Date?) {
    DEFAULT_ICON("MainActivityDefault", null, null),
    NEW_YEAR_ICON("MainActivityNewYear", createDate(23, 11, 2021), createDate(9, 0, 2022))
    ;

    fun isActiveAt(date: Date): Boolean {
        // Both bounds are exclusive, so a date equal to startDate or to endDate counts as outside
        // the window.
        return startDate?.before(date) == true && endDate?.after(date) == true
    }

    companion object {
        fun getIconForDate(date: Date) = values().firstOrNull { it.isActiveAt(date) } ?: DEFAULT_ICON
        fun hasEndDateAfter(date: Date) = values().any { it.endDate?.after(date) == true }
    }
}
