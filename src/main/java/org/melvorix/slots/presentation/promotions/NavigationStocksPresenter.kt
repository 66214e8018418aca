package org.melvorix.slots.presentation.promotions

import app.balance.BalanceInteractor
import app.config6.ConfigProvider
import app.injection.stocks.MessageView
import app.rx.utils.applySingleSchedulers
import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.PromoAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Toolbar of the promotions tab (NavigationStocksFragment): the balance for a signed-in user, the
 * login button for a guest, and the promotions rules. In MessageView, setLoading carries the login
 * state and showMessage the balance value and currency symbol.
 */
@InjectViewState
class NavigationStocksPresenter(
    private val balanceInteractor: BalanceInteractor,
    private val userInteractor: UserInteractor,
    private val promoAnalytics: PromoAnalytics,
    private val router: NavigationRouter,
    private val configProvider: ConfigProvider,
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

    /** The logo leads nowhere on this tab. */
    fun onLogoClick() = Unit

    fun onRulesClick() {
        val ruleId = configProvider.getPaymentConfig().rulePromoId
        promoAnalytics.trackRuleName(ruleId)
        router.navigateTo(AppScreens.RulesScreen(RuleData(ruleId)))
    }
}
