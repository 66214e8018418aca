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
        val bonusesAllowed = game.isBonusesAllowed()
        // The current account is checked even when the game already allows bonuses.
        val accountAllowed = gamesRepository.getStake()?.isDone() ?: false
        // Either the game's flag or a done stake is enough to allow bonuses.
        return bonusesAllowed || accountAllowed
    }
}
