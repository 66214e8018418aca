/*
 * Maps each parsed BonusTypeResponse to the BonusType with the same name. NOTHING, and any case
 * not listed, yields BonusType.NOTHING.
 */
package org.melvorix.core.data

import app.luckywheel.model.BonusType

class BonusTypeMapper {
    fun mapBonusType(response: BonusTypeResponse): BonusType {
        return when(response) {
            BonusTypeResponse.DOUBLE_BONUS -> BonusType.DOUBLE_BONUS
            BonusTypeResponse.RETURN_HALF -> BonusType.RETURN_HALF
            BonusTypeResponse.FREE_BET -> BonusType.FREE_BET
            BonusTypeResponse.FREE_SPIN -> BonusType.FREE_SPIN
            BonusTypeResponse.SPECIAL_BONUS -> BonusType.SPECIAL_BONUS
            else -> BonusType.NOTHING
        }
    }
}
