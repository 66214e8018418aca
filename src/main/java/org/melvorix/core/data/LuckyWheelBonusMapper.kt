/*
 * Builds one domain Bonus from a LuckyWheelBonus, handing type and enabled-state translation to
 * the two enum mappers.
 */
package org.melvorix.core.data

import app.bet2.Bonus
import app.bet2.BonusResult
import app.luckywheel.model.BonusType

class LuckyWheelBonusMapper(
    private val gameBonusTypeMapper: BonusTypeMapper,
    private val gameBonusEnabledTypeMapper: BonusEnabledTypeMapper
    ) {
    fun mapBonus(response: LuckyWheelBonus): Bonus {
        return response.let {
            // Id, count and game type id pass through unchanged. A null type becomes
            // BonusType.NOTHING, a null enabled state becomes BonusResult.NOTHING, and a null
            // description becomes an empty string.
            Bonus(
                bonusId = it.bonusId,
                bonusType = it.bonusType?.let { type -> gameBonusTypeMapper.mapBonusType(type) }
                    ?: BonusType.NOTHING,
                bonusDescription = it.bonusDescription ?: "",
                count = it.count,
                bonusEnabled = it.bonusEnabled?.let { isEnabled -> gameBonusEnabledTypeMapper.mapBonusEnabledType(isEnabled) }
                    ?: BonusResult.NOTHING,
                gameTypeId = it.gameTypeId
            )
        }
    }
}
