/*
 * Holds the lucky wheel's shared in-memory state: the chosen bonus and index, a cached bonus list
 * that stays an empty Maybe until setBonusList stores one, and a check for a fixed promo window.
 */
package app.di.feature

import io.reactivex.Maybe
import org.melvorix.core.data.LuckyWheelBonus
import java.util.Calendar
import java.util.TimeZone

class LuckyWheelBonusState {

    var selectedBonus: LuckyWheelBonus = LuckyWheelBonus.default
    var selectedIndex = -1

    val bonuses: Maybe<List<LuckyWheelBonus>> get() = _bonuses
    private var _bonuses: Maybe<List<LuckyWheelBonus>> = Maybe.empty()

    fun isPromoPeriod(): Boolean {
        val startDate = Calendar.getInstance().apply {
            set(2022, 9, 30, 0, 0, 0)
            timeZone = TimeZone.getTimeZone("Europe/Moscow")
        }
        val endDate = Calendar.getInstance().apply {
            set(2022, 10, 1, 23, 59, 59)
            timeZone = TimeZone.getTimeZone("Europe/Moscow")
        }
        val nowDate = Calendar.getInstance()
        // Calendar is Comparable, so this range check includes both ends and compares instants
        // rather than field values.
        return (startDate..endDate).contains(nowDate)
    }

    fun setBonusList(bonusList: List<LuckyWheelBonus>) {
        _bonuses = Maybe.just(bonusList)
    }

    companion object
}
