/*
 * Caches balance records in memory, keyed by their id. Reads go through an RxJava Maybe.
 * Single-field updates replace the stored record with a modified copy, and they do nothing for ids
 * not already cached.
 */
package com.melvorix.onexuser.data.store

import com.melvorix.onexuser.data.models.balance.BalanceInfo

import io.reactivex.Maybe

class BalanceDataStore {

    /**
     * The map keeps no order; getBalanceInfo supplies ordering by sorting.
     */
    private val balanceInfoMap: MutableMap<Long, BalanceInfo> = HashMap()

    fun clear() {
        balanceInfoMap.clear()
    }

    /**
     * Completes empty rather than emitting an empty list. The sorted list is a new list built at
     * call time, ascending by id.
     */
    fun getBalanceInfo(): Maybe<List<BalanceInfo>> =
            if (balanceInfoMap.isNotEmpty()) {
                Maybe.just(balanceInfoMap.values.sortedBy { it.id })
            } else {
                Maybe.empty()
            }

    fun updateProfit(id: Long, profit: Double) {
        // copy yields a new record with money replaced. If id is absent, the ?. chain stops and
        // nothing is inserted.
        balanceInfoMap[id]?.copy(money = profit)?.let { balanceInfo ->
            balanceInfoMap[id] = balanceInfo
        }
    }

    fun addBalanceInfo(balanceInfo: BalanceInfo) {
        balanceInfoMap[balanceInfo.id] = balanceInfo
    }

    /**
     * Replaces the whole cache. If the list repeats an id, the later entry wins.
     */
    fun setBalanceInfoList(list: List<BalanceInfo>) {
        balanceInfoMap.clear()
        list.forEach {
            balanceInfoMap[it.id] = it
        }
    }

    fun updateState(id: Long, state: Int) {
        balanceInfoMap[id]?.copy(state = state)?.let { balanceInfo ->
            balanceInfoMap[id] = balanceInfo
        }
    }

    fun removeBalanceInfo(balanceInfo: BalanceInfo) {
        balanceInfoMap.remove(balanceInfo.id)
    }
}
