/*
 * Forwards a given balance to the game-state reader's stake setter and returns nothing.
 */
package old.games.balance

import balance.Balance
import gameplay.GameStateReader

class UpdateOldBalanceUseCase(
    private val ixteBexRepository: GameStateReader
) {

    fun updateBalance(balance: Balance) {
        ixteBexRepository.setStake(balance)
    }

}
