/*
 * Thin repository that forwards every call to BalanceDataSource: reads return its stream for one
 * balance type, writes push a balance for a type, and clear empties stored balances. It keeps no
 * state of its own.
 */
package com.melvorix.balance.change_balance.repository

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import io.reactivex.Observable

class NewBalanceRepository(private val balanceDataSource: BalanceDataSource) {

    fun clear() {
        balanceDataSource.clearBalances()
    }

    fun getBalance(balanceType: BalanceDataSource.BalanceType): Observable<SimpleBalance> {
        return balanceDataSource.balanceStream(balanceType)
    }

    fun setBalance(balanceType: BalanceDataSource.BalanceType, balance: SimpleBalance) {
        balanceDataSource.updateBalance(balanceType, balance)
    }
}
