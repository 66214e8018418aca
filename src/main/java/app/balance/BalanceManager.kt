/*
 * Chooses, loads and caches the balance shown for each screen type. getBalance starts from the
 * balance stored for the type, or from getLastBalance if none is stored. It then reloads that
 * balance by id through the interactor. saveBalance writes results into the storage and, for
 * casino and games types, also records the balance id in the interactor. getBalance,
 * getLastBalance and updateBalance all end up calling saveBalance, while getBalances loads every
 * balance and filters it by type.
 */
package app.balance

import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import balancemodel.RefreshType
import app.bonus3.BonusType
import com.melvorix.onexuser.domain.exceptions.NotValidRefreshTokenException
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Completable
import io.reactivex.Single
import app.balance3.BalanceStorage

class BalanceManager(
    private val balanceInteractor: BalanceInteractor,
    private val userInteractor: UserInteractor,
    private val screenBalanceRepository: BalanceStorage
) {

    private fun filterBalances(list: List<Balance>, balanceType: BalanceType): List<Balance> {
        // Current balances come first, followed by available balances that match the type; the two
        // lists are joined without removing duplicates.
        return list.filter { it.isCurrent } + list
            .filter { it.isAvailable }
            .filter { balance ->
                when (balanceType) {
                    BalanceType.MAKE_BET -> {
                        balance.hasBonus && balance.bonusType == BonusType.SPORT_BONUS
                    }

                    // Unlike the other cases, HISTORY does not require hasBonus.
                    BalanceType.HISTORY -> {
                        balance.bonusType == BonusType.SPORT_BONUS
                    }
                    BalanceType.CASINO -> {
                        balance.hasBonus && balance.bonusType == BonusType.CASINO_BONUS
                    }
                    BalanceType.WALLET -> {
                        balance.hasBonus
                    }
                    BalanceType.GAMES -> {
                        // GAMES accepts both casino-bonus and game-bonus balances.
                        balance.hasBonus && balance.bonusType in listOf(BonusType.CASINO_BONUS,
                            BonusType.GAME_BONUS
                        )
                    }
                    else -> false
                }
            }
    }

    /**
     * With update set to false the loaded balance is returned but not written to the storage.
     */
    fun getBalance(
        balanceType: BalanceType, force: Boolean = false, update: Boolean = true
    ): Single<Balance> {
        // force picks the NOW refresh; otherwise MEDIUM is used.
        val refreshType = if (force) RefreshType.NOW else RefreshType.MEDIUM
        return screenBalanceRepository.getBalances(balanceType)
            .toSingle()
            .onErrorResumeNext(getLastBalance(balanceType))
            .flatMap { savedBalance ->
                balanceInteractor.loadBalance(savedBalance.id, refreshType)
                    .onErrorResumeNext {
                        // An invalid refresh token is passed on as an error, while any other load
                        // failure falls back to the interactor's last balance for the type.
                        if (it is NotValidRefreshTokenException) Single.error(it)
                        else getLastBalance(balanceType)
                    }
            }
            .doOnSuccess { if (update) saveBalance(balanceType, it) }
    }

    fun getBalances(balanceType: BalanceType, currency: Boolean = false): Single<List<Balance>> {
        // currency set to true asks for the FAST refresh instead of MEDIUM.
        return balanceInteractor.getBalances(if (currency) RefreshType.FAST else RefreshType.MEDIUM)
            .map {
                filterBalances(it, balanceType)
            }
    }

    fun getLastBalance(type: BalanceType): Single<Balance> {
        // Every fetched balance is saved, so the storage and the interactor ids follow this
        // result.
        return balanceInteractor.getBalance(type)
            .doOnSuccess { saveBalance(type, it) }
    }

    fun saveBalance(type: BalanceType, balance: Balance) {
        screenBalanceRepository.updateBalance(type, balance)
        when (type) {
            BalanceType.CASINO -> {
                balanceInteractor.setCasinoBalanceId(balance.id)
            }
            BalanceType.GAMES -> {
                balanceInteractor.setGamesBalanceId(balance.id)
            }
            else -> {
            }
        }
    }

    fun updateBalance(type: BalanceType, newBalance: Double): Completable {
        return getBalance(type)
            .doOnSuccess { balance ->
                balanceInteractor.updateBalance(balance.id, newBalance)
                // By default getBalance has already saved the loaded balance, and this overwrites
                // it with a copy carrying the new amount.
                saveBalance(type, balance.copy(money = newBalance))
            }
            .ignoreElement()
    }

    fun clear() {
        // Only the storage is cleared; ids already set in the interactor stay as they are.
        screenBalanceRepository.clearAll()
    }
}
