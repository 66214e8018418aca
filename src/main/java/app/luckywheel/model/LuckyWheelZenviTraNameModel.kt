package app.luckywheel.model

import common.model.defaultString
import games.Game
import gametype.GameType
import gametype.toGameTypeId

data class LuckyWheelZenviTraNameModel(
        val luckyWheelBonusModel: LuckyWheelBonusModel,
        val gameName: String,
        val type: GameType
) {
    constructor(wheelBonusModel: LuckyWheelBonusModel, gpResult: List<Game>) : this(
            luckyWheelBonusModel = wheelBonusModel,
            gameName = findGameName(wheelBonusModel, gpResult),
            type = GameType.create(wheelBonusModel.gameTypeId, findEnabled(wheelBonusModel, gpResult))
    )

    /**
     * This placeholder uses the shared empty bonus and game type 0, marked disabled.
     */
    constructor() : this(LuckyWheelBonusModel.getEmpty(), String.defaultString(), GameType.create(0, false))

    companion object {
        private fun findGameName(model: LuckyWheelBonusModel, gpResult: List<Game>): String {
            // The name match converts id with toGameTypeId, while findEnabled compares gameTypeId
            // directly. No match gives an empty name.
            return gpResult.find { it.id.toGameTypeId() == model.gameTypeId }?.name ?: ""
        }

        private fun findEnabled(model: LuckyWheelBonusModel, gpResult: List<Game>): Boolean {
            // If no game matches, the type is disabled.
            return gpResult.find { it.gameTypeId == model.gameTypeId }?.isEnabled ?: false
        }
    }
}
