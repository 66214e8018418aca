/*
 * Pairs a balance type with a flag saying whether it is allowed.
 */
package app.changebalance

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType

class BalanceChangeParams(
    val balanceType: BalanceType,
    val allowed: Boolean
)
