/*
 * Reads and writes the stored transaction-history filter (period, type, account and
 * selected-parameter count) through the repository. It also builds the account list for the
 * filter, pairing each balance with its currency symbol. Callers save with saveFilter or clear
 * with resetFilter, then read values back through the observables. getHistoryParams zips the
 * period, type and account streams into one Triple.
 */
package org.melvorix.slots.feature.transactionhistory.domain

import app.balance.BalanceInteractor
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import currency.CurrencyInteractor
import app.di.lottery.FilterHistoryInteractor as FilterHistoryRepository
import app.history2.AccountItem
import app.history2.HistoryPeriod
import io.reactivex.Observable
import balance.Balance
import balancemodel.RefreshType

class FilterHistoryInteractor(
    private val filterHistoryRepository: FilterHistoryRepository,
    private val userInteractor: UserInteractor,
    private val balanceInteractor: BalanceInteractor,
    private val currenciesInteractor: CurrencyInteractor,
    private val userManager: UserManager
) {

    /**
     * Orders accounts with the active one first, marked selected, then the other non-primary
     * accounts, then the other primary ones. For example, with A(id 1, primary), B(id 2), C(id 3)
     * and active 2, the result is B(true), C(false), A(false). If no id matches the active one, no
     * item is selected.
     */
    private fun filterBalances(balances: List<Pair<Balance, String>>, activeBalance: Long) =
        balances.filter { it.first.id == activeBalance }.map {
            AccountItem(
                true, it.first, it.second
            )
        } + balances.filter { it.first.id != activeBalance && !it.first.isPrimary }.map {
            AccountItem(
                false, it.first, it.second
            )
        } + balances.filter { it.first.id != activeBalance && it.first.isPrimary }.map {
            AccountItem(
                false, it.first, it.second
            )
        }

    /**
     * Asks for currencies once, using the set of distinct currency ids, and keeps the original
     * balance order. A balance whose currency is not returned gets an empty symbol.
     */
    private fun getCurrencySymbols(balances: List<Balance>) =
        currenciesInteractor.getCurrencies(balances.map { it.currencyId }.toSet())
            .toObservable().map { currencies ->
                balances.map { balance ->
                    balance to (currencies
                        .find { it.id == balance.currencyId }
                        ?.symbol ?: "")
                }
            }

    fun resetFilter() {
        // Resets period and type to EMPTY, the account to a default AccountItem, and the filter id
        // to 0.
        filterHistoryRepository.setFilter(HistoryPeriod.EMPTY,
            HistoryPeriod.EMPTY,
            AccountItem(),
            0,)
    }

    fun getHistoryParams(): Observable<Triple<HistoryPeriod, HistoryPeriod, AccountItem>> {
        // zip pairs the n-th emission of each stream, so nothing is emitted until all three have
        // emitted at least once.
        return Observable.zip(
            getFilterPeriod(),
            getFilterType(),
            getFilterAccount()
        ) { period, type, account ->
            Triple(period, type, account)

        }
    }

    fun getFilterCount(): Observable<Int> {
        return filterHistoryRepository.countSelectedParameters
    }

    fun getFilterAccount(): Observable<AccountItem> {
        return filterHistoryRepository.account
    }

    fun getFilterPeriod(): Observable<HistoryPeriod> {
        return filterHistoryRepository.period
    }

    fun getFilterType(): Observable<HistoryPeriod> {
        return filterHistoryRepository.type
    }


    /**
     * Emits the ordered account list paired with the id of the active casino balance. It waits for
     * both the balance list with symbols and the casino balance.
     */
    fun getBalanceWithCurrency() =
        Observable.zip(
            balanceInteractor.getBalances(RefreshType.NOW)
                .flatMapObservable { balances -> getCurrencySymbols(balances) },
            balanceInteractor.getBalance(BalanceType.CASINO).toObservable()) { balances, activeBalance ->
            filterBalances(balances, activeBalance.id) to activeBalance.id
        }

    fun saveFilter(
        period: HistoryPeriod,
        type: HistoryPeriod,
        account: AccountItem,
        idFilter: Int,
    ) {
        filterHistoryRepository.setFilter(period, type, account, idFilter)

    }
}
