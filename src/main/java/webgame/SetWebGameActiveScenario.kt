/*
 * Passes the active flag straight to the event source's online setting.
 */
package webgame

import gameplay.GameEventSource

class SetWebGameActiveScenario(
    private val webGamesRepository: GameEventSource,
) {
    fun setActive(active: Boolean) {
        webGamesRepository.setOnline(active)
    }
}
