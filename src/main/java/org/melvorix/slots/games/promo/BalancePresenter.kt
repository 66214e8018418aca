/*
 * Loads the user's last balance when the view first attaches and shows it as an amount string plus
 * a currency symbol, also recording a promo-opened analytics event. Errors other than
 * UnauthorizedException go to the base handleError, so a user who is not logged in gets neither a
 * balance nor an error.
 */
package org.melvorix.slots.games.promo

import org.melvorix.slots.balance.BalanceInteractor
import app.balance2.BalanceItem
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import moxy.InjectViewState
import org.melvorix.slots.util.analytics.AnalyticsTracker
import org.melvorix.ui_common.router.OneXRouter
import app.promo.games.PromoGamesView
import com.melvorix.rx.applySchedulers

@InjectViewState
class BalancePresenter(
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter
) : BasePresenter<BalanceView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBalance()
        AnalyticsTracker.trackPromoOpened()
    }

    /**
     * Public so the fragment can request the balance again; each call adds one more disposable.
     */
    fun loadBalance() {
        val disposable = balanceInteractor.lastBalance()
            .applySchedulers()
            .subscribe(
                { item -> updateBalance(item) },
                { throwable -> handleBalanceError(throwable) }
            )

        addDisposable(disposable)
    }

    private fun updateBalance(item: BalanceItem) {
        with(item) {
            viewState.showBalance(
                balanceValue = money.toString(),
                balanceSymbol = currencySymbol
            )
        }
    }

    private fun handleBalanceError(throwable: Throwable) {
        if (throwable !is UnauthorizedException) {
            handleError(throwable)
        }
    }
}
