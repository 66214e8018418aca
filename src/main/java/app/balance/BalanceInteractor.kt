/*
 * Picks and loads the user's balance through the repository and keeps one saved balance id per
 * balance type in prefs. getBalance reads the saved id for a type and loads it through
 * loadBalance. It keeps that balance only if it is available and not blocked; otherwise it falls
 * back to the balance whose id equals the user id. It then writes the chosen id back under the
 * same type. Every lookup fetches the whole list through getBalances, which drops UNKNOWN bonus
 * types, updates the auth state from the PRIMARY balance and retries with delay.
 */
package app.balance

import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import balancemodel.RefreshType
import app.balance3.BalanceRepository
import app.bonus3.BonusType
import prefs.PrefsManager
import app.utils.retryWithDelay
import com.melvorix.onexcore.data.errors.UserAuthException
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single

class BalanceInteractor(
    private val balanceRepository: BalanceRepository,
    private val userManager: UserManager,
    private val userInteractor: UserInteractor,
    private val prefsManager: PrefsManager,
) {

    fun getBalance(balanceType: BalanceType = BalanceType.MULTI): Single<Balance> {
        return getSavedBalanceId(balanceType).flatMap { balanceId ->
            getBalanceOrDefault(balanceType, balanceId)
        }
    }

    private fun getBalanceOrDefault(
        balanceType: BalanceType,
        lastBalanceId: Long
    ): Single<Balance> {
        // This is only subscribed on fallback paths, and each subscription runs getUserId and a
        // fresh getBalances request for the balance whose id equals the user id.
        val defaultBalance = userInteractor.getUserId().flatMap { userId -> loadBalance(userId) }

        // Example: saved id 0 goes straight to the default; saved id 7 missing from the list
        // raises BalanceNotExistException, which recoverBalance replaces with the default.
        val balance = if (lastBalanceId > 0) {
            loadBalance(lastBalanceId)
                .onErrorResumeNext {
                    recoverBalance(defaultBalance, it)
                }
                .flatMap {
                    selectBalance(defaultBalance, it)
                }
        } else {
            defaultBalance
        }

        // The id is stored even when the default was chosen, so the next call for this type starts
        // from it.
        return balance.doOnSuccess {
            setSavedBalanceId(balanceType, it.id)
        }
    }

    /**
     * Same default lookup as getBalanceOrDefault, but nothing is written to prefs.
     */
    fun getUserBalance() = userInteractor.getUserId()
        .flatMap(::loadBalance)

    fun getBalances(refreshType: RefreshType = RefreshType.MEDIUM): Single<List<Balance>> {
        return userManager.withUserIdSingle { token, _ ->
            balanceRepository.getBalances(token, refreshType)
        }
            .map {
                // Filtering runs before the PRIMARY check and before any lookup, so a balance with
                // UNKNOWN bonus type can never be found by id.
                filterKnownBalances(it)
            }
            .doOnSuccess {
                updateAuthFromPrimary(it)
            }
            .retryWithDelay(
                from = "BalanceInteractor.serverBalance",
                retryCount = 10,
                delaySec = 10,
                listOfSkipException = listOf(UserAuthException::class.java)
            )
    }

    fun loadBalance(balanceId: Long, refreshType: RefreshType = RefreshType.MEDIUM): Single<Balance> {
        return getBalances(refreshType)
            .flatMap {
                findSavedBalance(balanceId, it)
            }
    }

    fun getLastBalanceId(): Long {
        return prefsManager.getLastBalanceId()
    }

    fun setCasinoBalanceId(balanceId: Long) {
        prefsManager.setSlotsBalanceId(balanceId)
    }

    fun setGamesBalanceId(balanceId: Long) {
        prefsManager.setGamesBalanceId(balanceId)
    }

    fun setLastBalanceId(balanceId: Long) {
        prefsManager.setLastBalanceId(balanceId)
    }

    fun updateBalance(balanceId: Long, sum: Double) {
        balanceRepository.updateBalanceAmount(balanceId, sum)
    }

    fun updateBalanceStatus(bonus: Int) {
        // Marks the last chosen balance, whatever its type.
        balanceRepository.updateBalanceBonus(prefsManager.getLastBalanceId(), bonus)
    }

    fun insertBalance(balance: Balance) {
        balanceRepository.saveBalance(balance)
    }

    fun clearBalances() {
        balanceRepository.clearBalances()
    }

    fun saveBalance(balance: Balance) {
        balanceRepository.removeBalance(balance)
    }

    private fun findBalanceById(list: List<Balance>, balanceId: Long): Balance {
        return list.find { it.id == balanceId } ?: throw BalanceNotExistException(balanceId)
    }

    private fun findSavedBalance(balanceId: Long, list: List<Balance>): Single<Balance> {
        // fromCallable turns the throw from findBalanceById into an error signal of the Single,
        // raised at subscription rather than when this method is called.
        return Single.fromCallable { findBalanceById(list, balanceId) }
    }

    private fun updateAuthFromPrimary(list: List<Balance>) {
        // With several PRIMARY balances the first in list order is used; with none, the auth state
        // is left unchanged.
        val primaryBalance = list.find { it.bonusType == BonusType.PRIMARY }
        primaryBalance?.let {
            userInteractor.updateAuthState(it.isDemo, it.isReal)
        }
    }

    private fun filterKnownBalances(balances: List<Balance>): List<Balance> {
        return balances.filter { it.bonusType != BonusType.UNKNOWN }
    }

    private fun setSavedBalanceId(balanceType: BalanceType, balanceId: Long) {
        // CASINO maps to the slots key, and MULTI or any other type to the last balance id, the
        // same keys getSavedBalanceId reads.
        when (balanceType) {
            BalanceType.GAMES -> {
                setGamesBalanceId(balanceId)
            }
            BalanceType.CASINO -> {
                setCasinoBalanceId(balanceId)
            }
            else -> {
                setLastBalanceId(balanceId)
            }
        }
    }

    private fun getSavedBalanceId(balanceType: BalanceType): Single<Long> {
        return when (balanceType) {
            BalanceType.GAMES -> {
                // fromCallable defers the prefs read until subscription, so each subscription sees
                // the id saved at that moment.
                Single.fromCallable {
                    prefsManager.getGamesBalanceId()
                }
            }
            BalanceType.CASINO -> {
                Single.fromCallable {
                    prefsManager.getSlotsBalanceId()
                }
            }
            else -> {
                Single.fromCallable {
                    prefsManager.getLastBalanceId()
                }
            }
        }
    }

    private fun selectBalance(defaultBalance: Single<Balance>, balance: Balance): Single<Balance> {
        // A balance that is unavailable, or available but blocked, is replaced by the default.
        return if (balance.isAvailable && !balance.isBlocked) {
            Single.just(balance)
        } else {
            defaultBalance
        }
    }

    // An invalid refresh token is passed on; any other error falls back to the default balance
    private fun recoverBalance(defaultBalance: Single<Balance>, throwable: Throwable): Single<Balance> {
        return if (throwable is NotValidRefreshTokenException) {
            Single.error(throwable)
        } else {
            defaultBalance
        }
    }

    private companion object
}
