/*
 * Resolves game metadata from the event source's current status, then answers whether that game
 * allows a bonus account; suspends during the lookup.
 */
package webgame

import games.info.GetGameMetaUseCase
import gameplay.GameEventSource

class GetWebGameBonusAccountAllowedScenario(
    private val webGamesRepository: GameEventSource,
    private val getGameMetaUseCase: GetGameMetaUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val game = getGameMetaUseCase(webGamesRepository.getStatus())
        return game.isBonusAccountAllowed()
    }
}
