/*
 * clearState delegates to the event source's start(), with no other work.
 */
package webgame

import gameplay.GameEventSource

class ClearWebGameScenario(
    private val webGamesRepository: GameEventSource,
) {
    fun clearState() {
        webGamesRepository.start()
    }
}
