package app.balance3

import balance.BalanceRegistry
import balancemodel.Balance
import balancemodel.BalanceType
import mu.k_2

/**
 * Each call passes straight through to dataSource.
 */
class BalanceStorage(private val dataSource: BalanceRegistry) {

    fun clearAll() = dataSource.clear()

    fun getBalances(type: BalanceType): k_2<Balance> = dataSource.observeBalance(type)

    fun updateBalance(type: BalanceType, balance: Balance) = dataSource.setBalance(type, balance)

}
