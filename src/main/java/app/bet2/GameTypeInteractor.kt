/*
 * Forwards cache clearing and game-type updates to GameTypeRepository. An update passes only the
 * type's game id, not the type itself.
 */
package app.bet2

import dy.GameTypeRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GameTypeInteractor(
    private val gameTypeRepository: GameTypeRepository
) {
    fun clearCache() {
        gameTypeRepository.clearCache()
    }

    fun updateGameType(type: GameType) {
        gameTypeRepository.updateGameType(type.getGameId())
    }
}
