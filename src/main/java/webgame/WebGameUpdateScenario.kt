/*
 * Forwards each GameCommand2 event to the event source's sendMessage, suspending until it returns.
 */
package webgame

import app.bet2.GameCommand2
import gameplay.GameEventSource

class WebGameUpdateScenario(
    private val webGamesRepository: GameEventSource,
) {
    suspend operator fun invoke(event: GameCommand2) {
        webGamesRepository.sendMessage(event)
    }
}
