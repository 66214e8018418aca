/*
 * Joins the stored filter state with the user's balances. getAllParameters zips the repository's
 * period, type and account streams into one Triple. loadWallets fetches balances, looks up each
 * currency symbol by id, orders the accounts, and pairs the list with the id of the last balance.
 * reset and setFilter write through the repository into the data store.
 */
package org.melvorix.slots.account.transactionhistory.filter

import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import org.melvorix.slots.account.transactionhistory.AccountItem

class FilterHistoryInteractor(
    private val filterHistoryRepository: FilterHistoryRepository,
    private val userManager: UserManager,
    private val currencyManager: UserCurrencyManager
) {

    // Current account first, then the other spendable accounts, then the non-spendable ones
    private fun balances2Account(
        balances: List<Pair<BalanceInfo, String>>,
        currentBalance: Long
    ): List<AccountItem> {
        // The three filters split every balance into exactly one group, and each group keeps input
        // order. For example, with balances id 1 spendable, id 2 spendable and id 3 not spendable,
        // and current id 2, the result is 2, 1, 3. Only id 2 is marked primary.
        val primary = balances.asSequence().filter { it.first.id == currentBalance }
            .map { AccountItem(
                isPrimary = true,
                balanceInfo = it.first,
                currencySymbol = it.second
            ) }.toList()
        val notActive = balances.asSequence()
            .filter { (it.first.id != currentBalance) && it.first.isSpendableAccount }
            .map { AccountItem(
                isPrimary = false,
                balanceInfo = it.first,
                currencySymbol = it.second
            ) }.toList()
        val bonus = balances.asSequence()
            .filter { (it.first.id != currentBalance) && !it.first.isSpendableAccount }
            .map { AccountItem(
                isPrimary = false,
                balanceInfo = it.first,
                currencySymbol = it.second
            ) }.toList()
        // The groups are joined in the order primary, spendable, non-spendable.
        return (if (primary.isEmpty()) emptyList() else primary) +
            (if (notActive.isEmpty()) emptyList() else notActive) +
            (if (bonus.isEmpty()) emptyList() else bonus)
    }

    /**
     * Restores the same state the data store starts with: both slots EMPTY, an empty account and a
     * count of zero.
     */
    fun reset() = filterHistoryRepository.setFilter(
        FilterHistoryParameters.EMPTY,
        FilterHistoryParameters.EMPTY,
        AccountItem(),
        0
    )

    fun getAllParameters(): Observable<Triple<FilterHistoryParameters, FilterHistoryParameters, AccountItem>> {
        // Each source is an Observable.just holding one value, so zip emits a single Triple and
        // completes. The values are read when this method is called, not when the result is
        // subscribed.
        return Observable.zip(
            getSelectedPeriod(),
            getSelectedType(),
            getAccount(),
            Function3 { period: FilterHistoryParameters, type: FilterHistoryParameters, account: AccountItem ->
                Triple(period, type, account)
            })
    }

    /**
     * These getters return a snapshot taken at call time.
     */
    fun getSelectedParametersCount() = filterHistoryRepository.getSelectedParametersCount()
    fun getAccount() = filterHistoryRepository.getAccount()
    fun getSelectedPeriod() = filterHistoryRepository.getPeriod()
    fun getSelectedType() = filterHistoryRepository.getType()

    fun loadWallets(): Observable<Pair<List<AccountItem>, Long>> {
        return Observable.zip(
            userManager.userBalance2(true)
                .flatMapObservable { balances ->
                    val currencyIds = balances.map { it.currencyId }.toSet()
                    currencyManager.currenciesByIds(currencyIds)
                        .toObservable()
                        .map{
                            balances.map { balance ->
                                val currency = it.firstOrNull { currency ->
                                    currency.id == balance.currencyId
                                }
                                balance to (currency?.symbol ?: "")
                            }
                        }
                },
            userManager.lastBalance2().toObservable(),
            BiFunction { balances: List<Pair<BalanceInfo, String>>, balance: BalanceInfo ->
                balances2Account(balances, balance.id) to balance.id
            }
        )
    }

    fun setFilter(
        period: FilterHistoryParameters,
        type: FilterHistoryParameters,
        account: AccountItem,
        selectedParametersCount: Int
    ) = filterHistoryRepository.setFilter(period, type, account, selectedParametersCount)
}
