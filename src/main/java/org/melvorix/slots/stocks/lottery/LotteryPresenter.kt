/*
 * Drives the lottery screen. On every view attach it checks authorization, loads banners only for
 * authorized users, toggles the unauthorized banner and logs a screen event. Balance requests come
 * from the fragment's menu, and the balance string is tidied before it reaches the view. Login and
 * rules navigation go through the router, and the rules URL comes from the main config.
 */
package org.melvorix.slots.stocks.lottery

import app.content.BannerActionType
import com.garretia.domain.info.banners.models.BannerModel
import com.garretia.feature.info.rules.presentation.models.RuleData
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.common.RulesScreen
import org.melvorix.slots.util.analytics.StocksAnalytics as Analytics
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class LotteryPresenter(
    private val lotteryInteractor: LotteryInteractor,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<LotteryView>(router) {

    /**
     * Fetched once at construction and reused by both the banner filter and openRules.
     */
    private val mainConfig = mainConfigRepository.getMainConfig()

    private fun loadBanners() {
        lotteryInteractor.loadBanners()
            .map {
                // With filtering enabled, only banners whose action type is ACTION_OPEN_TABS reach
                // the view, so an all-other list arrives empty and shows the empty-state
                // container.
                if (mainConfig.isFilterEnabled)
                    it.filter { banner ->
                        banner.actionType == BannerActionType.ACTION_OPEN_TABS
                    }
                else it
            }
            .applySchedulers()
            .subscribe(
                { showBanners(it) },
                { handleBannersError(it) }
            ).addToDisposable()
    }

    private fun handleBannersError(e: Throwable) {
        handleError(e)
    }

    private fun showBanners(banners: List<BannerModel>) {
        viewState.showBanners(banners)
    }

    private fun checkAuth() {
        lotteryInteractor.isAuthorized()
            .applySchedulers()
            .subscribe({ onAuthChecked(it) }, { handleError(it) })
            .addToDisposable()
    }

    /**
     * Unauthorized users trigger no banner request, and the unauthorized banner is visible exactly
     * when isAuth is false.
     */
    private fun onAuthChecked(isAuth: Boolean) {
        if (isAuth) {
            loadBanners()
        }
        viewState.setupUnauthView(!isAuth)
    }

    fun openLogin() {
        router.navigateTo(LoginScreen())
    }

    fun openRules() {
        Analytics.logRulesOpened(mainConfig.rulesUrl)
        router.navigateTo(RulesScreen(RuleData(mainConfig.rulesUrl)))
    }

    fun updateBalance() {
        lotteryInteractor.balance
            .applySchedulers()
            .subscribe(
                { onUpdateSuccess(it) },
                { onUpdateError(it) }
            )
            .addToDisposable()
    }

    private fun onUpdateSuccess(balance: String) {
        // Removes each whitespace character other than CR or LF that sits right before a digit.
        // For example, "1 234,50 USD" becomes "1234,50 USD", while the space before the currency
        // letters stays.
        val money = balance.replace(Regex("[^\\S\\r\\n](?=[0-9])"), "")
        viewState.setBalance(money)
    }

    private fun onUpdateError(throwable: Throwable) {
        handleError(throwable)
    }

    /**
     * Unlike onFirstViewAttach, this runs on every attach, so the auth check, any banner load and
     * the analytics event repeat after each reattach.
     */
    override fun attachView(view: LotteryView) {
        super.attachView(view)
        checkAuth()
        Analytics.logLotteryScreen()
    }

}
