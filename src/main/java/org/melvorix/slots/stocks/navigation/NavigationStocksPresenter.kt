/*
 * Loads the balance through BalanceInteractor and hands the string to the view state, keeping the
 * subscription until the presenter is destroyed.
 */
package org.melvorix.slots.stocks.navigation

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.slots.balance.BalanceInteractor
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class NavigationStocksPresenter(
    private val balanceInteractor: BalanceInteractor,
    router: OneXRouter,
) : BasePresenter<NavigationStocksView>(router) {

    fun loadBalance() {
        balanceInteractor.getBalance()
            .applySchedulers()
            .subscribe({
                viewState.setBalance(it)
            }) {
                // Unauthorized errors are ignored silently; any other error is only printed, and
                // the view is left unchanged.
                if (it !is UnauthorizedException) it.printStackTrace()
            }
            .disposeOnDestroy()
    }
}
