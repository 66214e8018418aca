/*
 * Converts a GardeDexResponse into a GardeDexModel, replacing each missing number with zero and a
 * missing combination with an empty list.
 */
package core.mapper

import app.bet2.Bonus
import app.slots2.GardeDexModel
import org.melvorix.core.data.LuckyWheelBonus
import slots.GardeDexResponse

class CoreMapper {

    fun mapToCoreModel(value: GardeDexResponse): GardeDexModel {
        // A present bonusInfo goes through LuckyWheelBonus.toBonus; if it is absent, or toBonus
        // gives null, Bonus.empty() is used instead.
        return GardeDexModel(value.betSum ?: 0.0, value.coefficient ?: 0.0,
                value.combination ?: listOf(), value.accountId ?: 0L, value.balanceNew ?: 0.0, value.winSum ?: 0.0,
                value.bonusInfo?.let { LuckyWheelBonus.toBonus(it) } ?: Bonus.empty())
    }
}
