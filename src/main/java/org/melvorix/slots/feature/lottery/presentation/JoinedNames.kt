package org.melvorix.slots.feature.lottery.presentation

import app.banners.interactor.BannersInteractor
import app.config6.ConfigProvider
import app.content.Banner
import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.PromoAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.BannerNavigator
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Presenter of the current lottery screen, built by LotteryPresenterFactory. The rules follow the
 * older twin (stocks.lottery.LotteryPresenter): on every attach the auth state is checked, banners
 * load only for authorized users and the login banner shows for the others.
 */
@InjectViewState
class LotteryPresenter(
    private val bannersInteractor: BannersInteractor,
    private val promoAnalytics: PromoAnalytics,
    private val userInteractor: UserInteractor,
    private val router: NavigationRouter,
    private val bannerNavigator: BannerNavigator,
    private val configProvider: ConfigProvider,
    errorHandler: ErrorHandler
) : BasePresenter<LotteryView>(errorHandler) {

    override fun attachView(view: LotteryView) {
        super.attachView(view)
        checkAuth()
        promoAnalytics.trackLottery()
    }

    private fun checkAuth() {
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ onAuthChecked(it) }, { handleError(it) })
            .disposeOnDetach()
    }

    private fun onAuthChecked(isAuth: Boolean) {
        if (isAuth) {
            loadBanners()
        }
        viewState.setUnauthBannerVisible(!isAuth)
    }

    private fun loadBanners() {
        bannersInteractor.getFilteredBanners()
            .applySingleSchedulers()
            .subscribe({ viewState.showBanners(it) }, { handleError(it) })
            .disposeOnDetach()
    }

    fun openLogin() {
        router.navigateTo(AppScreens.LoginScreen())
    }

    fun openBanner(banner: Banner) {
        bannerNavigator.handleBanner(router, banner)
    }
}
