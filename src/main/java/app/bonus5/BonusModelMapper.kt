package app.bonus5

import luckywheel.LuckyWheelBonusItem
import app.luckywheel.model.BonusEnabled
import app.luckywheel.model.BonusType
import app.luckywheel.model.LuckyWheelBonusModel

class BonusModelMapper {

    fun toModel(bonus: LuckyWheelBonusItem): LuckyWheelBonusModel = bonus.let {
        // A null bonus type or enabled state becomes NOTHING, and a null description becomes an
        // empty string; bonusId, gameTypeId and count pass through.
        LuckyWheelBonusModel(
            bonusId = it.bonusId,
            bonusType = it.bonusType ?: BonusType.NOTHING,
            bonusDescription = it.bonusDescription ?: "",
            gameTypeId = it.gameTypeId,
            bonusEnabled = it.bonusEnabled ?: BonusEnabled.NOTHING,
            count = it.count
        )
    }
}
