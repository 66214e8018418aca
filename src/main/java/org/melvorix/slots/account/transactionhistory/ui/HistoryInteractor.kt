package org.melvorix.slots.account.transactionhistory.ui

import com.melvorix.onexuser.data.models.common.BradaRaResponse
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.account.transactionhistory.AccountItem
import org.melvorix.slots.account.transactionhistory.BradaRaRepository
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters
import app.gifts.BonusListResponse
import app.bonuses.BonusesInteractor

class HistoryInteractor(
    private val historyRepository: BradaRaRepository,
    private val bonusesInteractor: BonusesInteractor,
    private val userManager: UserManager
) {

    /**
     * Loads the given page of the transaction history for the selected period
     * (0 for two weeks, 1 otherwise) and the observed account
     */
    fun getBradaRa(page: Int): Observable<BradaRaResponse> {
        // zip pairs items by index and the account Single emits once, so only the first period
        // value is used and later period changes do not reload.
        return Observable.zip(getFilterParameters(), getAccountItem().toObservable()) { filterParameter, account ->
            when (filterParameter) {
                // Every value other than TWO_WEEKS, ALL_TIME included, maps to period code 1.
                FilterHistoryParameters.ALL_TIME -> 1
                FilterHistoryParameters.TWO_WEEKS -> 0
                else -> 1
            } to account
        }.flatMap {
            // An account without balanceInfo is queried with id 0 instead of failing.
            historyRepository.loadBradaRa(page, it.first, it.second.balanceInfo?.id ?: 0)
        }
    }

    /**
     * The history between parameters will be provided from dateRegistrationUser , observing account
     * and [dateTo]
     */
    fun getBonusesHistory(dateTo: Long): Observable<BonusListResponse> {
        // The account is read once; the registration date then gives the start of the range.
        return getAccountItem().flatMapObservable { account ->
            getDateRegistrationUser().flatMap {
                // Same id 0 fallback as the transaction history when balanceInfo is missing.
                bonusesInteractor.getBonusesHistory(account.balanceInfo?.id ?: 0, it, dateTo)
            }
        }
    }

    /**
     * The history between parameters will be provided from [dateFrom], observing account
     * and [dateTo]
     */
    fun getBonusesHistoryBetween(dateFrom: Long, dateTo: Long): Observable<BonusListResponse> {
        return getAccountItem().flatMapObservable { account ->
            bonusesInteractor.getBonusesHistory(account.balanceInfo?.id ?: 0, dateFrom, dateTo)
        }
    }

    /**
     * Stream of the selected history period
     */
    fun getFilterParameters(): Observable<FilterHistoryParameters> {
        return historyRepository.observePeriod()
    }

    /**
     * Reads observeType, a separate stream from the period stream used above.
     */
    fun getFilterParameterUpdates(): Observable<FilterHistoryParameters> =
        historyRepository.observeType()

    /**
     * A Single, so each subscription yields exactly one account value.
     */
    fun getAccountItem(): Single<AccountItem> = historyRepository.observeAccount()

    private fun getDateRegistrationUser() = userManager.userProfile()
        .toObservable()
        .map {
            it.dateRegistration.toLong()
        }

    companion object
}
