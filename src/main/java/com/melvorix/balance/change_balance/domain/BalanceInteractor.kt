/*
 * Works out which user balance is active for each balance type and builds the balance lists
 * offered for switching. The chosen balance is stored per BalanceType in NewBalanceRepository.
 * When nothing is stored, the user's last balance is fetched, given its currency name and stored
 * under that type. Reads match the stored balanceId against UserManager's account list, which can
 * be forced from the server. Currency names come from UserCurrencyManager and default to an empty
 * string when missing.
 */
package com.melvorix.balance.change_balance.domain

import com.melvorix.balance.toSingleSafe
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import com.melvorix.balance.change_balance.repository.NewBalanceRepository
import com.melvorix.onexcore.data.configs.TypeAccount
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import com.melvorix.onexuser.domain.UserCurrencyManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Triple

class BalanceInteractor @Inject constructor(
    private val newBalanceRepository: NewBalanceRepository,
    private val userManager: UserManager,
    private val currencyManager: UserCurrencyManager
) {

    private fun filterUserBalances(
        primaryOnly: Boolean,
        typeAccounts: List<TypeAccount>
    ): Observable<List<SimpleBalance>> {
        // Currency ids are collected into a set so each currency is requested once. Names are then
        // attached per balance, and a balance with no matching currency gets an empty name.
        return userManager.userBalance().toObservable()
            .flatMap { userBalances ->
                val ids = userBalances
                    .map { it.currencyId }
                    .toSet()

                currencyManager.currenciesByIds(ids).toObservable()
                    .map { currencies ->
                        userBalances
                            .filter { balance ->
                                if (typeAccounts.isEmpty())
                                    balance.isNonBonusAccount
                                else
                                    typeAccounts.contains(balance.accountType)
                            }
                            .map { balance ->
                                val currency = currencies.firstOrNull { balance.currencyId == it.id }
                                SimpleBalance(balance, currency?.name ?: "")
                            }
                    }
            }
            .map { balanceList ->
                if (primaryOnly) {
                    balanceList.filter { it.isPrimaryOrMulti }
                } else {
                    balanceList
                }
            }
    }

    private fun getActiveBalanceFull(balanceType: BalanceType, serverBalance: Boolean): Single<BalanceInfo> {
        // With serverBalance true, the account list is re-fetched with force = true. The stored
        // entry only supplies the balanceId to look up.
        return getBalanceSafety(balanceType).toSingleSafe()
            .flatMap { savedBalance ->
                (if (serverBalance) userManager.userBalance(force = true)
                else userManager.userBalance())
                    .flatMap { accountList ->
                        accountList.find { balance -> balance.id == savedBalance.balanceId }?.let { Single.just(it) }
                    }
            }
    }

    // Falls back to the user's last balance when nothing is saved for this type.
    private fun getBalanceSafety(balanceType: BalanceType): Observable<SimpleBalance> {
        // getLastBalance stores what it returns, so this fallback is needed only until a balance
        // has been saved for the type.
        return newBalanceRepository.getBalance(balanceType)
            .switchIfEmpty(getLastBalance(balanceType).toObservable())
    }

    private fun getTypeAccounts(balanceType: BalanceType): List<TypeAccount> {
        // Chooses the account types for the third list of getActiveBalanceList: HISTORY gets bonus
        // accounts, and GAMES gets slot and new-bonus accounts.
        return when (balanceType) {
            BalanceType.HISTORY -> listOf(TypeAccount.BONUS)
            BalanceType.GAMES -> listOf(TypeAccount.SLOTS, TypeAccount.ONE_X_NEW_BONUS)
            BalanceType.CASINO -> listOf(TypeAccount.SLOTS)
            // The other screens list every non-bonus account (see filterUserBalances).
            else -> emptyList()
        }
    }

    fun clear() {
        newBalanceRepository.clear()
    }

    /**
     * Emits the stored balance unchanged, but only while its account still exists in the user's
     * list; otherwise nothing is emitted. switchMap drops the lookup for an older stored value.
     */
    fun getActiveBalance(balanceType: BalanceType) : Observable<SimpleBalance> {
        return getBalanceSafety(balanceType)
            .switchMap { savedBalance ->
                userManager.userBalance().toObservable().switchMap { accounts ->
                    accounts.find { it.id == savedBalance.balanceId }?.let { Observable.just(savedBalance) } ?: Observable.empty()
                }
            }
    }

    /**
     * Emits Triple(active balance, every non-bonus account, accounts of this type's kinds), and
     * activeOnly narrows both lists. zip pairs one emission from each list stream.
     */
    fun getActiveBalanceList(balanceType: BalanceType, activeOnly: Boolean): Observable<Triple<SimpleBalance, List<SimpleBalance>, List<SimpleBalance>>> {
        return getActiveBalance(balanceType)
            .switchMap { topBalance ->
                Observable.zip(
                    filterUserBalances(activeOnly, emptyList()),
                    filterUserBalances(activeOnly, getTypeAccounts(balanceType)), { forBets, bonus ->
                        Triple(topBalance, forBets, bonus)
                    }
                )
            }
    }

    fun getBalanceById(bonusId: Long): Observable<SimpleBalance> {
        // Searches primary, multi-currency and bonus accounts for the given balanceId and emits
        // nothing when none matches.
        return filterUserBalances(false, listOf(TypeAccount.PRIMARY, TypeAccount.MULTI_CURRENCY, TypeAccount.BONUS))
            .flatMap {
                it.find { balance -> balance.balanceId == bonusId }?.let { balance -> Observable.just(balance) } ?: Observable.empty()
            }
    }

    /**
     * Also stores the converted last balance as the saved balance for balanceType.
     */
    fun getLastBalance(balanceType: BalanceType): Single<SimpleBalance> {
        return userManager.lastBalance()
            .flatMap { balance ->
                currencyManager.currencyById(balance.currencyId)
                    .map { currency ->
                        SimpleBalance(balance, currency.name ?: "")
                            .also { simpleBalance ->
                            newBalanceRepository.setBalance(balanceType, simpleBalance)
                        }
                    }
            }
    }

    /**
     * Forces a server refresh and rebuilds the balance from the fresh account, reusing the stored
     * moneySymbol instead of looking up the currency again. Emits nothing if the account is gone.
     */
    fun getServerCurrentBalance(balanceType: BalanceType): Observable<SimpleBalance> {
        return getBalanceSafety(balanceType)
            .switchMap { savedBalance ->
                userManager.userBalance(force = true).toObservable().switchMap { balanceList ->
                    balanceList.find { savedBalance.balanceId == it.id }?.let {
                        Observable.just(SimpleBalance(it, savedBalance.moneySymbol))
                    } ?: Observable.empty()
                }
            }
    }

    /**
     * Stores the result again, so the repository holds the latest amounts for this type.
     */
    fun getActiveBalanceWithCurrency(balanceType: BalanceType, serverBalance: Boolean = false): Single<SimpleBalance> {
        return getActiveBalanceFull(balanceType, serverBalance)
            .flatMap { full ->
                currencyManager.currencyById(full.currencyId)
                    .map {
                        SimpleBalance(full, it.name ?: "").apply {
                            newBalanceRepository.setBalance(balanceType, this)
                        }
                    }
            }
    }

    /**
     * Replaces any balance stored for this type, and later reads follow the new balance.
     */
    fun saveBalance(balanceType: BalanceType, balance: SimpleBalance) {
        newBalanceRepository.setBalance(balanceType, balance)
    }
}
