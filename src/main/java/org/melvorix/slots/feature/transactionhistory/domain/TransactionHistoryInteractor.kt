/*
 * Domain layer for transaction history that combines the BradaRaRepository, bonus history and the
 * user profile. History pages use the stored period, turned into an index, and the stored account.
 * Bonus history starts either from the registration date or from a date the caller gives. In every
 * call, an account without balanceInfo falls back to balance id 0.
 */
package org.melvorix.slots.feature.transactionhistory.domain

import app.bonuses.BonusesInteractor
import app.gifts.BonusListResponse
import app.history2.AccountItem
import app.history2.HistoryPeriod
import app.history2.BradaRa
import io.reactivex.Observable
import io.reactivex.Single
import app.bradara.BradaRaRepository
import profile.interactor.ProfileInteractor

class TransactionHistoryInteractor(
    private val historyRepository: BradaRaRepository,
    private val bonusesInteractor: BonusesInteractor,
    private val profileInteractor: ProfileInteractor,
    private val filterHistoryInteractor: FilterHistoryInteractor,
) {

    fun resetFilter() {
        filterHistoryInteractor.resetFilter()
    }

    fun getBalanceIds(): Single<AccountItem> = historyRepository.observeAccount()

    /**
     * Chains the stored account, then the profile's registration date, then bonus history from
     * that date, using temporaryId as the last argument.
     */
    fun getBalanceDetails(temporaryId: Long): Observable<BonusListResponse> {
        return getBalanceIds().flatMapObservable { account ->
            getRegistrationDate().flatMap { dateRegistration ->
                bonusesInteractor.getBonusesHistory(
                    account.balanceInfo?.id ?: 0,
                    dateRegistration,
                    temporaryId
                )
            }
        }
    }

    /**
     * Same as getBalanceDetails, but the caller supplies the start date instead of the
     * registration date.
     */
    fun getBalanceDetailsForPeriod(fromDate: Long, batchId: Long): Observable<BonusListResponse> {
        return getBalanceIds().flatMapObservable { account ->
            bonusesInteractor.getBonusesHistory(
                account.balanceInfo?.id ?: 0,
                fromDate, batchId
            )
        }
    }

    /**
     * TWO_WEEKS maps to index 0 and any other period to 1; the account passes through unchanged.
     */
    private fun periodIndex(period: HistoryPeriod, balanceId: AccountItem): Pair<Int, AccountItem> {
        val idPeriod = if (period == HistoryPeriod.TWO_WEEKS) 0 else 1
        return idPeriod to balanceId
    }

    fun getFilterPeriods(): Single<HistoryPeriod> = historyRepository.observePeriod()
    fun getFilterTypes(): Observable<HistoryPeriod> = historyRepository.observeType()

    /**
     * For example, period TWO_WEEKS, account id 5 and page 2 give getBradaRa(2, 0, 5).
     */
    fun getHistoryPage(page: Int): Single<BradaRa> {
        return Single.zip(getFilterPeriods(), getBalanceIds()) { period, balance ->
            periodIndex(period, balance)
        }.flatMap { (period, balance) ->
            historyRepository.getBradaRa(page, period, balance.balanceInfo?.id ?: 0)
        }
    }

    private fun getRegistrationDate(): Observable<Long> {
        // Reads the profile once and emits its registration date converted to Long.
        return profileInteractor.getProfile().toObservable().map {
            it.dateRegistration.toLong()
        }
    }

    companion object
}
