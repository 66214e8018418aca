package org.melvorix.slots.feature.stockGames.stocks.presentation

import app.component.GamesImageLoader
import app.content.Banner
import app.content.BannerActionType
import app.di.factory.TorsaRiaFilterInteractor
import app.di.stocks.PromoView
import app.favorites.FavoritesRepository
import app.prefs.TestPrefsRepository
import app.rx.utils.applySingleSchedulers
import casino.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as CommonGameType
import com.drarorix.gamesmodel.common.configs.getGameId
import com.garretia.domain.info.banners.BannersInteractor
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import common.model.TestRepository
import connection.ConnectionObserver
import moxy.InjectViewState
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.navigation.BannerNavigator
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * The promotions list: the banners of the user's country, and a tapped banner opened through the
 * banner navigator (a 1xGames banner needs login and gets its game's name, as on the games screen).
 * Constructor order is the one app.di.stocks.StocksPresenterFactory calls.
 */
@InjectViewState
class StocksPresenter(
    private val bannersInteractor: BannersInteractor,
    private val bannerNavigator: BannerNavigator,
    userInteractor: UserInteractor,
    favoriteInteractor: FavoritesRepository,
    shortcutManger: GameShortcutCreator,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: TokenManager,
    appSettingsManager: GameInfo,
    test: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: GamesImageLoader,
    slotsPrefsManager: GameStorage,
    favoriteLogger: FavoriteAnalytics,
    gamesLogger: GamesAnalytics,
    router: NavigationRouter,
    testRepository: TestRepository,
    luckyWheelBonusMapper: ConnectionObserver,
    errorHandler: ErrorHandler,
) : BaseGamesPresenter<PromoView>(
    userInteractor,
    favoriteInteractor,
    torsaRiaManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    shortcutManger,
    favoriteLogger,
    gamesLogger,
    router,
    testRepository,
    luckyWheelBonusMapper,
    errorHandler
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBanners()
    }

    /**
     * One placeholder banner shows until the list arrives; a failed request gives an empty list.
     */
    private fun loadBanners() {
        viewState.showBanners(listOf(Banner.empty()))
        viewState.setLoading(true)
        bannersInteractor.getBanners()
            .onErrorReturn { emptyList() }
            .applySingleSchedulers()
            .doFinally { viewState.setLoading(false) }
            .subscribe({ viewState.showBanners(it) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * The adapter's click: only a 1xGames banner needs login and a game-name lookup; other banners
     * open with an empty name.
     */
    fun openBannerInfo(banner: Banner) {
        if (banner.actionType == BannerActionType.ACTION_ONE_X_GAME) {
            userInteractor.isAuthorized()
                .applySingleSchedulers()
                .subscribe({ logged ->
                    if (logged) loadBannerGame(banner) else viewState.onLoginRequired()
                }, ::handleError)
                .unsubscribeOnDestroy()
        } else {
            viewState.onBannerClick(banner, "")
        }
    }

    private fun loadBannerGame(banner: Banner) {
        torsaRiaManager.getGames()
            .applySingleSchedulers()
            .subscribe({ list ->
                val game = list.find {
                    CommonGameType.fromId(it.gameType.getGameId()) == CommonGameType.fromId(banner.lotteryId)
                }
                viewState.onBannerClick(banner, game?.gameName ?: "")
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onBannerClick(banner: Banner) {
        bannerNavigator.handleBanner(router, banner)
    }
}
