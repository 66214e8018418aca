/*
 * Holds the latest SimpleBalance for each BalanceType in memory. updateBalance stores each new
 * value and pushes it to that type's subject. balanceStream gives only a one-shot snapshot of the
 * stored value.
 */
package com.melvorix.balance.change_balance.data_sources

import com.melvorix.onexuser.data.models.profile.SimpleBalance
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class BalanceDataSource {

    /**
     * Only HISTORY, CASINO and GAMES have subjects, so updates for the other types are stored but
     * emitted nowhere. The BehaviorSubjects replay the last value to new subscribers, the
     * PublishSubject does not.
     */
    private val subjects: Map<BalanceType, Subject<SimpleBalance>> = mapOf(
        BalanceType.HISTORY to PublishSubject.create(),
        BalanceType.CASINO to BehaviorSubject.create(),
        BalanceType.GAMES to BehaviorSubject.create(),
    )

    private val balances = mutableListOf<SimpleBalance>()
    private var latestBalances = mutableMapOf<BalanceType, SimpleBalance>()

    private fun findBalance(type: BalanceType) = latestBalances[type]

    private fun storeBalance(balance: SimpleBalance, type: BalanceType) {
        val index: Int = balances.indexOfFirst { it.balanceId == balance.balanceId }
        if (index >= 0) {
            balances[index] = balance
        }

        latestBalances[type] = balance

        // The safe call skips emission for types with no subject in the map.
        subjects[type]?.onNext(balance)
    }

    fun clearBalances() {
        // Only latestBalances is reset, so after this call balanceStream completes empty for every
        // type until the next updateBalance.
        latestBalances = mutableMapOf()
    }

    fun balanceStream(type: BalanceType): Observable<SimpleBalance> {
        // The stream completes right after one item, or with none if nothing is stored for the
        // type; later updates are not delivered.
        var balance = findBalance(type)
        return if (balance != null) {
            Observable.just(balance)
        } else {
            Observable.empty()
        }
    }

    fun updateBalance(balanceType: BalanceType, balance: SimpleBalance) =
        storeBalance(balance, balanceType)

    enum class BalanceType {
        HISTORY,
        GAMES,
        CASINO,
        MULTI,
        MAKE_BET,
        WALLET
    }
}
