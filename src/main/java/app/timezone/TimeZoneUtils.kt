/*
 * Gives the device's current UTC offset in whole hours, truncated toward zero: +5:30 yields 5, and
 * −3:30 yields −3.
 */
package app.timezone

import java.util.Date
import java.util.TimeZone

object TimeZoneUtils {

    fun getOffsetHours(): Int {
        val offsetMillis = TimeZone.getDefault().getOffset(Date().time)
        return offsetMillis / 1000 / 60 / 60
    }
}
