/*
 * Sets the active balance by passing the whole Balance to GameState.setCurrency, without touching
 * the round id.
 */
package app.roulette.domain

import balance.Balance
import gameplay.GameState
import javax.inject.Inject

class SetActiveBalanceUseCase @Inject constructor(
    private val gamesRepository: GameState,
) {

    fun setActiveBalance(balance: Balance) {
        gamesRepository.setCurrency(balance)
    }
}
