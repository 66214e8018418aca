/*
 * A web game counts as in progress only while the event source reports connected state.
 */
package webgame

import gameplay.GameEventSource

class CheckWebGameInProgressScenario(
    private val webGamesRepository: GameEventSource,
) {
    fun isInProgress(): Boolean {
        return webGamesRepository.isConnectedState()
    }
}
