package org.melvorix.slots.balance

import app.balance2.BalanceItem
import balancemodel.RefreshType
import com.melvorix.onexuser.data.models.balance.BalanceInfo
import com.melvorix.onexuser.domain.managers.UserManager

import io.reactivex.Single

import org.melvorix.slots.util.AppUtils

class BalanceInteractor(private val userManager: UserManager) {

    /**
     * Both sources must succeed; an error from either fails the result. The lambda formats the
     * balance money with the currency symbol.
     */
    fun getBalance(): Single<String> =
        userManager.lastBalance().zipWith(
            userManager.lastCurrencySymbol()
        ) { balance, currency -> balance to currency }
            .map { (balance, currency) ->
                AppUtils.formatCurrency(balance.money, currency)
            }

    /**
     * The last chosen account (UserManager.lastBalance) as a list item: its id, money and name,
     * with the same currency symbol getBalance formats with.
     */
    fun lastBalance(): Single<BalanceItem> =
        userManager.lastBalance().zipWith(
            userManager.lastCurrencySymbol()
        ) { balance, currency -> BalanceItem(balance.id, balance.money, balance.displayName, currency) }

    /*
     * The account stack of the older wallet and bonus screens, over UserManager: it keeps no
     * accounts (every read asks the server), and the chosen ("primary") account is the stored
     * last balance id, as UserManager.lastBalance reads it.
     */

    /** The user manager the accounts come from. */
    fun userManager(): UserManager = userManager

    /** The user's accounts; NOW forces a fresh list. */
    fun getBalances(type: RefreshType): Single<List<BalanceInfo>> =
        userManager.userBalance(type == RefreshType.NOW)

    /** The chosen account (UserManager.lastBalance). */
    fun getActiveBalance(): Single<BalanceInfo> = userManager.lastBalance()

    fun getPrimaryBalance(): Single<BalanceInfo> = userManager.lastBalance()

    fun getPrimaryBalanceId(): Long = userManager.getLastBalanceId()

    /** Makes the account the chosen one. */
    fun makePrimary(balanceId: Long) = userManager.setLastBalanceId(balanceId)

    fun changeSelectedBalance(balanceId: Long) = makePrimary(balanceId)

    /** Hands the account's sum on (UserManager keeps none: the next read asks the server). */
    fun updateBalance(balance: BalanceInfo) = userManager.updateBalanceSum(balance.id, balance.money)

    /** A deleted account: UserManager keeps no accounts, so the next read no longer lists it. */
    @Suppress("UNUSED_PARAMETER")
    fun deleteBalance(balance: BalanceInfo) = Unit
}
