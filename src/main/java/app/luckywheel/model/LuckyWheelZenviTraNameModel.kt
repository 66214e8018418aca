/*
 * Pairs a bonus model with a game name and a game type. The list constructor finds the name by
 * matching each game's id() to the bonus's gameTypeId, and derives the type from that same id. The
 * no-arg constructor builds a placeholder from the shared empty bonus and game id 0.
 */
package app.luckywheel.model

import common.model.defaultString
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.drarorix.gamesmodel.common.configs.getGameId
data class LuckyWheelZenviTraNameModel(
        val luckyWheelBonusModel: LuckyWheelBonusModel,
        val gameName: String,
        val type: GameType
) {
    /**
     * If several games share the id, the first one in the list supplies the name.
     */
    constructor(wheelBonusModel: LuckyWheelBonusModel, gpResult: List<Game>) : this(
            luckyWheelBonusModel = wheelBonusModel,
            gameName = findGameName(wheelBonusModel, gpResult),
            type = GameType.fromGameId(wheelBonusModel.gameTypeId)
    )

    constructor() : this(LuckyWheelBonusModel.getEmpty(), String.defaultString(), GameType.fromGameId(0))

    companion object {
        private fun findGameName(model: LuckyWheelBonusModel, gpResult: List<Game>): String {
            // The game's id is its type's game id. No match gives an empty name.
            return gpResult.find { it.id() == model.gameTypeId }?.gameName ?: ""
        }

        // Uses the same lookup as findGameName, and a missing game gives false.
        private fun findEnabled(model: LuckyWheelBonusModel, gpResult: List<Game>): Boolean {
            return gpResult.find { it.id() == model.gameTypeId }?.isAvailable() ?: false
        }
    }
}
