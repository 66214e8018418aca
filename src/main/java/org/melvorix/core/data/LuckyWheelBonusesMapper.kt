/*
 * Converts the bonuses response into a list of domain Bonus objects, filling each field by the
 * same rules as LuckyWheelBonusMapper.
 */
package org.melvorix.core.data

import app.bet2.Bonus
import app.bet2.BonusResult
import app.luckywheel.model.BonusType

class LuckyWheelBonusesMapper(
    private val gameBonusTypeMapper: BonusTypeMapper,
    private val gameBonusEnabledTypeMapper: BonusEnabledTypeMapper
    ) {
    fun mapBonuses(response: LuckyWheelBonusesResponse): List<Bonus> {
        // A null bonuses list gives an empty list. In each element, a null type or enabled state
        // maps to NOTHING and a null description to an empty string.
        return response.bonuses?.map {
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
        } ?: emptyList()
    }
}
