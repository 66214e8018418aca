/*
 * Loads the balances of the games type from the balance manager and turns each into a list item
 * holding its id and the balance's formatted text, keeping the source order.
 */
package balance.casino

import app.balance.BalanceFormatter
import app.balance.BalanceManager
import io.reactivex.Single
import shared.BalanceItem
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType

class GameBalanceUseCase(
    private val balanceInteractor: BalanceManager
) {

    fun loadGameBalances(): Single<List<BalanceItem>> =
        balanceInteractor.getBalances(BalanceType.GAMES).map { it.mapToBalanceItems() }

    private fun List<Balance>.mapToBalanceItems() =
        map { BalanceItem(it.id, BalanceFormatter.format(it)) }
}
