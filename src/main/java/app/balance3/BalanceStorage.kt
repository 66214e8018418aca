/*
 * Reads and writes balances in a BalanceRegistry by BalanceType.
 */
package app.balance3

import balance.BalanceRegistry
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import io.reactivex.Maybe

class BalanceStorage(private val dataSource: BalanceRegistry) {

    fun clearAll() = dataSource.clear()

    /**
     * Each emitted value is asserted non-null, so a null emission fails the Maybe with a
     * NullPointerException.
     */
    fun getBalances(type: BalanceType): Maybe<Balance> = dataSource.observeBalance(type).map { it!! }

    fun updateBalance(type: BalanceType, balance: Balance) = dataSource.setBalance(type, balance)

}
