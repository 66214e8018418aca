/*
 * Exposes the event source's stream of GameCommand2 events as a Flow, unchanged.
 */
package webgame

import app.bet2.GameCommand2
import gameplay.GameEventSource
import kotlinx.coroutines.flow.Flow

class ObserveWebGameStateScenario(
    private val webGamesRepository: GameEventSource,
) {
    fun observeState(): Flow<GameCommand2> = webGamesRepository.events()
}
