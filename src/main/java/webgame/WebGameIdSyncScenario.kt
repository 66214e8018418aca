/*
 * Writes one game id into both stores: the event source's retry count, then game state's level.
 */
package webgame

import gameplay.GameEventSource
import gameplay.GameState

class WebGameIdSyncScenario(
    private val webGamesRepository: GameEventSource,
    private val gamesRepository: GameState,
) {
    fun syncGameId(gameId: Int) {
        webGamesRepository.setRetryCount(gameId)
        gamesRepository.setLevel(gameId)
    }
}
