/*
 * Turns the event source online when the stored stake belongs to a different game.
 */
package webgame

import games.presentation.GameAvailability
import gameplay.GameEventSource
import gameplay.GameState

class WebGameResetScenario(
    private val webGamesRepository: GameEventSource,
    private val getGameInProgressUseCase: GameAvailability,
    private val gamesRepository: GameState,
) {
    fun resetIfGameChanged(gameId: Long) {
        // Both readiness and availability must hold, otherwise the stake is never read.
        if (webGamesRepository.isReady() && getGameInProgressUseCase.isAvailable()) {
            // A null stake does nothing; stake id 5 with gameId 7 goes online, while gameId 5 does
            // not.
            gamesRepository.getStake()?.let {
                if (it.id != gameId) {
                    webGamesRepository.setOnline(true)
                }
            }
        }
    }
}
