/*
 * Supplies a web game balance, preferring the stake kept in game state.
 */
package webgame

import app.balance.BalanceManager
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import gameplay.GameState
import kotlinx.coroutines.rx2.await

class LoadWebGameBalanceScenario(
    private val gamesRepository: GameState,
    private val screenBalanceInteractor: BalanceManager,
) {
    /**
     * Only a null stake triggers the awaited Rx lookup of the last GAMES balance.
     */
    suspend operator fun invoke(): Balance =
        gamesRepository.getStake()
            ?: screenBalanceInteractor.getLastBalance(BalanceType.GAMES).await()
}
