/*
 * Returns whatever currency value the game-state reader reports.
 */
package old.games.balance

import gameplay.GameStateReader

class GetOldBalanceUseCase(
    private val ixteBexRepository: GameStateReader
) {

    fun getBalance() = ixteBexRepository.getCurrency()

}
