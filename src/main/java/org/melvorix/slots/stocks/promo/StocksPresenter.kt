/*
 * When its view attaches, it logs the screen, shows six empty placeholder banners and then
 * replaces them with the popular banners fetched for the partner, site, language and test-server
 * setting. The list keeps only ACTION_INFO banners when the main config asks for it. It also opens
 * the login and rules screens and loads the balance on demand. mainConfig is read once at
 * construction and serves both the filter and the rules address.
 */
package org.melvorix.slots.stocks.promo

import com.garretia.feature.info.rules.presentation.models.RuleData
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import org.melvorix.slots.balance.BalanceInteractor
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as LoginScreen
import org.melvorix.slots.common.RulesScreen
import org.melvorix.slots.util.analytics.StocksAnalytics
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import bannermodels.BannerModel
import app.content.BannerActionType
import org.melvorix.slots.toSingleSafe

@InjectViewState
class StocksPresenter(
    private val balanceInteractor: BalanceInteractor,
    private val appSettingsManager: AppSettingsManager,
    private val bannersManager: BannersManager,
    private val test: TestPrefsRepository,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<StocksView>(router) {
    /**
     * Read once, so config changes made after construction are not seen here.
     */
    private val mainConfig = mainConfigRepository.getMainConfig()

    /**
     * Runs on every attach, so each reattach logs again and refetches the banners.
     */
    override fun attachView(view: StocksView) {
        super.attachView(view)
        StocksAnalytics.logScreenOpened()
        showPlaceholderBanners()

        bannersManager.getPopularBannerList(
            appSettingsManager.getPartnerId(),
            test.isTestServerEnabled,
            appSettingsManager.getSiteId(),
            appSettingsManager.getLanguageCode()
        ).toSingleSafe().map {
            // Example: with three banners of which one is ACTION_INFO, only that one is shown
            // while isActionInfoOnly is true.
            if (mainConfig.isActionInfoOnly) {
                it.filter { model -> model.actionType == BannerActionType.ACTION_INFO }
            } else {
                it
            }
        }
            .onErrorReturn { listOf() }
            .applySchedulers()
            .subscribe({
                viewState.showBanners(it)
            }) { handleError(it) }.disposeOnDestroy()
    }

    /**
     * Six empty models act as loading placeholders and keep the list non-empty until real data
     * arrives.
     */
    private fun showPlaceholderBanners() {
        val list = mutableListOf<BannerModel>().apply {
            repeat(6) {
                add(BannerModel.empty())
            }
        }
        viewState.showBanners(list)
    }

    fun openAuthorization() {
        // replaceScreen swaps out the current screen, so going back does not return here.
        router.replaceScreen(LoginScreen())
    }

    fun openRules() {
        StocksAnalytics.logRulesOpened(mainConfig.rulesUrl)
        router.navigateTo(RulesScreen(RuleData(mainConfig.rulesUrl)))
    }

    fun loadBalance() {
        balanceInteractor.getBalance()
            .applySchedulers()
            .subscribe({
                viewState.setBalance(it)
            }) {
                // Unauthorized errors are silent; any other error is only printed.
                if (it !is UnauthorizedException) it.printStackTrace()
            }.disposeOnDestroy()
    }
}
