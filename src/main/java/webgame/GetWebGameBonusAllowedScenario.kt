/*
 * Same metadata lookup by current status as the bonus-account check, but returns the game's
 * general bonus flag.
 */
package webgame

import games.info.GetGameMetaUseCase
import gameplay.GameEventSource

class GetWebGameBonusAllowedScenario(
    private val webGamesRepository: GameEventSource,
    private val getGameMetaUseCase: GetGameMetaUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val game = getGameMetaUseCase(webGamesRepository.getStatus())
        return game.isBonusAllowed()
    }
}
