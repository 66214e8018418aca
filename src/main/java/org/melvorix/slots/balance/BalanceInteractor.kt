package org.melvorix.slots.balance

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
}
