/*
 * Runs a games lobby screen that adds promotional banners and a balance to the shared game-list
 * behaviour of BaseGamesPresenter. On attach, placeholder banners are shown while a popular-banner
 * request runs through applySchedulers, and the result then replaces them. Taps on game banners
 * branch on sign-in state, and other banners open directly. The balance loads only when
 * loadBalance is called, and each subscription is handed to connect().
 */
package org.melvorix.games.stock.stocks

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.balance.BalanceInteractor
import com.drarorix.gamesui.di.FeatureGamesManager
import app.balance2.BalanceItem
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.configs.getGameId
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.games.base.BaseGamesPresenter
import javax.inject.Inject
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.games.common.AppScreensGames.PromoFragmentScreen as PromoScreen
import org.melvorix.slots.common.AppScreens.NewsPagerFragmentScreen as TranslationScreen
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import app.content.BannerActionType as BannerAction
import app.content.Banner as CasesModule
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

/**
 * Only the banner and balance sources are kept here; router, torsaRiaManager, appSettingsManager
 * and test used below are inherited members of the base presenter.
 */
@InjectViewState
class StocksPresenter @Inject constructor(
    private val bannersManager: BannersManager,
    private val balanceInteractor: BalanceInteractor,
    waitDialogManager: WaitDialogManager,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    router: OneXRouter
) : BaseGamesPresenter<StocksView>(
        torsaRiaManager,
        torsaRiaFavoritesManager,
        userManager,
        appSettingsManager,
        casinoUrlDataSource,
        testPrefsRepository,
        featureGamesManager,
        slotsPrefsManager,
        waitDialogManager,
        router
) {

    // Shows six empty banners until the real ones are loaded
    override fun showLoadingPlaceholders() {
        // The base placeholders run first, and this override only adds the banner list after them.
        super.showLoadingPlaceholders()
        viewState.showBanners(
            List(6) {
                CasesModule.empty()
            }
        )
    }

    override fun attachView(view: StocksView) {
        super.attachView(view)
        // The request is rebuilt on every attach, so reattaching the view fetches banners again;
        // onErrorReturn turns request failures into an empty list, so showBanners receives an
        // empty list in place of the error.
        bannersManager.getPopularBannerList(
                appSettingsManager.getPartnerId(),
                test.isTestServerEnabled,
                appSettingsManager.getSiteId(),
                appSettingsManager.getLanguageCode()
        ).toSingleSafe()
            .onErrorReturn { emptyList() }
            .applySchedulers()
            .subscribe(
                ::showBanners,
                ::handleBannersError
            ).connect()
    }

    private fun showBanners(list: List<CasesModule>) {
        viewState.showBanners(list)
    }

    private fun handleBannersError(e: Throwable) {
        handleError(e)
    }

    fun openPromoScreen() {
        router.navigateTo(PromoScreen())
    }

    fun openTranslationScreen(translateId: String, show: Boolean) {
        router.navigateTo(TranslationScreen(translateId, show))
    }

    /**
     * Three cases: a game banner for a signed-in user opens after the game list is fetched to find
     * its name; a game banner without sign-in goes to onTorsaRiaClicked with the type derived from
     * lotteryId and an empty name; any other action opens the banner with an empty name.
     */
    fun onBannerClick(banner: CasesModule) {
        if (banner.actionType == BannerAction.ACTION_ONE_X_GAME) {
            if (AuthUtils.isAuthorized()) {
                // If the game-list fetch fails, handleError receives the error and the banner is
                // not opened.
                torsaRiaManager.getGames().toSingleSafe().applySchedulers().subscribe({
                    showBannerWithGame(it, banner)
                }, ::handleError).connect()
            } else {
                onTorsaRiaClicked(TorsaRiaTypeCommon.fromGameId(banner.lotteryId), "")
            }
        } else {
            viewState.openBanner(banner, "")
        }
    }

    /**
     * Takes the first game whose type id equals the banner's lotteryId; for example, lotteryId 7
     * with no game of id 7 leaves gameName empty, and the banner still opens.
     */
    private fun showBannerWithGame(gpResults: List<GpResult>, banner: CasesModule) {
        var gameName = ""
        gpResults.firstOrNull { currentGame ->
            currentGame.gameType.getGameId() == banner.lotteryId
        }?.let {
            gameName = it.gameName
        }
        viewState.openBanner(banner, gameName)
    }

    fun loadBalance() {
        balanceInteractor.getBalance()
            .applySchedulers()
            .subscribe(::showBalance, ::logBalanceError)
            .connect()
    }

    private fun showBalance(balance: String) {
        viewState.setBalance(balance)
    }

    private fun logBalanceError(e: Throwable) {
        // An UnauthorizedException is dropped without output, and any other error is only printed;
        // in both cases setBalance is not called, so the view keeps what it showed before.
        when (e) {
            is UnauthorizedException -> {
            }
            else -> e.printStackTrace()
        }
    }
}
