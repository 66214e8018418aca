/*
 * Switches the active balance in two steps: SetActiveBalanceUseCase stores it as the currency,
 * then the balance id becomes the GameState round id.
 */
package app.roulette.domain

import balance.Balance
import gameplay.GameState
import javax.inject.Inject

class ActiveBalanceUpdater @Inject constructor(
    private val gamesRepository: GameState,
    private val setActiveBalanceUseCase: SetActiveBalanceUseCase,
) {

    fun setActiveBalance(balance: Balance) {
        setActiveBalanceUseCase.setActiveBalance(balance)
        gamesRepository.setRoundId(balance.id.toString())
    }
}
