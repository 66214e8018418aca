package webgame

import games.info.GetGameMetaUseCase
import gameplay.GameEventSource
import gameplay.GameState

class GetWebGameBonusesAllowedForCurrentAccountScenario(
    private val gamesRepository: GameState,
    private val webGamesRepository: GameEventSource,
    private val getGameMetaUseCase: GetGameMetaUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val game = getGameMetaUseCase(webGamesRepository.getStatus())
        val bonusesAllowed = game.isBonus
        // The current account is checked even when the game already allows bonuses.
        val accountAllowed = gamesRepository.getStake()?.hasBonus == true
        // Either the game's flag or a bonus account is enough to allow bonuses.
        return bonusesAllowed || accountAllowed
    }
}
