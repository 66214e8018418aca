package org.melvorix.slots.balance

import app.balance2.BalanceItem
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
}
