/*
 * Stores the given balance as the game-state reader's currency.
 */
package old.games.balance

import balance.Balance
import gameplay.GameStateReader

class SetOldBalanceUseCase(
    private val ixteBexRepository: GameStateReader
) {

    fun setBalance(balance: Balance) = ixteBexRepository.setCurrency(balance)

}
