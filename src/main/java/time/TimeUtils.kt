package time

import com.garretia.utilities.date.DateUtils
import java.util.Date

/**
 * Times for the timer views: a moment given in epoch seconds (as the cash-back wait end is
 * counted) as the date a TimerView counts down to.
 */
object TimeUtils {

    fun toTimerTime(epochSeconds: Long): Date = DateUtils.dateFromSeconds(epochSeconds)
}
