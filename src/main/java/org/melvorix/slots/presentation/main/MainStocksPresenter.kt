package org.melvorix.slots.presentation.main

import app.balance.BalanceInteractor
import app.injection.stocks.MessageView
import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Toolbar of the STOCKS tab root (MainStocksFragment): the balance for a signed-in user, the login
 * button for a guest. In MessageView, setLoading carries the login state and showMessage the
 * balance value and currency symbol.
 */
@InjectViewState
class MainStocksPresenter(
    private val router: NavigationRouter,
    private val balanceInteractor: BalanceInteractor,
    private val userInteractor: UserInteractor,
    errorHandler: ErrorHandler
) : BasePresenter<MessageView>(errorHandler) {

    /**
     * The login state is read again on every resume, so the toolbar follows a login or logout
     * made on another tab.
     */
    fun onResume() {
        userInteractor.checkLoginState()
            .applySingleSchedulers()
            .subscribe(viewState::setLoading, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun updateBalance() {
        balanceInteractor.getBalance()
            .applySingleSchedulers()
            .subscribe({ viewState.showMessage(it.money.toString(), it.currencySymbol) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onLoginClick() {
        router.navigateTo(AppScreens.LoginScreen())
    }
}
