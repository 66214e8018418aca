package org.melvorix.slots.feature.homeGames

import app.balance.BalanceInteractor
import app.banner.service.CategoryLoader
import app.component.GamesImageLoader
import app.config6.ConfigProvider
import app.content.Banner
import app.di.factory.TorsaRiaFilterInteractor
import app.favorites.FavoritesRepository
import app.home.injection.CategoryView
import app.luckywheel.model.LuckyWheelBonusModel
import app.prefs.TestPrefsRepository
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.shortcut.ShortcutGameHolder
import app.shortcut.ShortcutType
import casino.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.garretia.domain.info.banners.BannersInteractor
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import common.model.TestRepository
import connection.ConnectionObserver
import geo.GeoLocation
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * The home tab: the game grid of the base presenter, plus categories, banners, the balance or
 * login button in the toolbar, and the game search.
 */
@InjectViewState
class HomePresenter(
    private val bannersInteractor: BannersInteractor,
    geoLocation: GeoLocation,
    private val balanceInteractor: BalanceInteractor,
    private val shortcutGameHolder: ShortcutGameHolder,
    private val categoryLoader: CategoryLoader,
    userInteractor: UserInteractor,
    favoritesRepository: FavoritesRepository,
    shortcutCreator: GameShortcutCreator,
    gamesFilterInteractor: TorsaRiaFilterInteractor,
    userManager: UserManager,
    gameInfo: GameInfo,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    gamesImageLoader: GamesImageLoader,
    gameStorage: GameStorage,
    configProvider: ConfigProvider,
    favoriteAnalytics: FavoriteAnalytics,
    gamesAnalytics: GamesAnalytics,
    router: NavigationRouter,
    errorHandler: ErrorHandler,
    testRepository: TestRepository,
    connectionObserver: ConnectionObserver,
) : BaseGamesPresenter<CategoryView>(
    userInteractor,
    favoritesRepository,
    gamesFilterInteractor,
    userManager,
    gameInfo,
    casinoUrlDataSource,
    testPrefsRepository,
    gamesImageLoader,
    gameStorage,
    shortcutCreator,
    favoriteAnalytics,
    gamesAnalytics,
    router,
    testRepository,
    connectionObserver,
    errorHandler,
) {

    private val searchQueries = PublishSubject.create<String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCategories()
        loadBanners()
        openShortcutGame()
        // The search opens once typing pauses, and not again for the same text.
        searchQueries
            .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({ router.navigateTo(AppScreens.GamesSearchResultScreen(it)) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Read on every resume: shows the balance for a signed-in user, the login button otherwise.
     */
    fun updateBalance() {
        userInteractor.checkLoginState()
            .applySingleSchedulers()
            .subscribe({ authorized ->
                viewState.updateAuthorizationState(authorized)
                if (authorized) loadBalance()
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onBalanceClicked() = loadBalance()

    private fun loadBalance() {
        balanceInteractor.getBalance()
            .applySingleSchedulers()
            .subscribe({ viewState.showCategoryDetails(it.money.toString(), it.currencySymbol) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun updateGames() = loadGames()

    private fun loadCategories() {
        categoryLoader.loadCategories()
            .applySingleSchedulers()
            .subscribe({ viewState.showCategories(it) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onRetryClicked() = loadCategories()

    /**
     * A game's home-screen shortcut (ShortcutType.HOME) started the app: MainActivity kept the game
     * and opened this tab, which opens the game once, as GamesMainPresenter does for its own shortcuts
     * (the other kinds are left to their screens).
     */
    private fun openShortcutGame() {
        shortcutGameHolder.getGame()?.takeIf { it.type == ShortcutType.HOME }?.let {
            onGameClicked(TorsaRiaTypeCommon.fromGameId(it.gameId.toInt()), it.gameName, LuckyWheelBonusModel.empty())
            shortcutGameHolder.clear()
        }
    }

    fun onCategoryClicked(id: String, title: String) {
        router.navigateTo(AppScreens.CategoryGamesScreen(id.toIntOrNull() ?: 0, title))
    }

    /**
     * A failed banner load leaves the banner list empty (the view hides it).
     */
    private fun loadBanners() {
        bannersInteractor.getBannersByLocation(BANNERS_LOCATION)
            .onErrorReturn { emptyList() }
            .applySingleSchedulers()
            .subscribe({ viewState.showBanners(it) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onBannerClicked(banner: Banner) {
        viewState.onBannerClick(banner, banner.title)
    }

    fun onTorsaRiaClicked(type: TorsaRiaTypeCommon, gameName: String, bonus: LuckyWheelBonusModel) =
        onGameClicked(type, gameName, bonus)

    /**
     * A banner that is not a game opens its linked page.
     */
    fun openGame(link: String, needsAuth: Boolean) {
        router.navigateTo(AppScreens.NewsScreen(link, needsAuth))
    }

    fun onLoginClicked() = navigateToAuth()

    /** The logo leads nowhere on the home tab. */
    fun onLogoClicked() = Unit

    fun onSearchQueryChanged(query: String) {
        searchQueries.onNext(query)
    }

    private companion object {
        const val SEARCH_DELAY_MS = 500L
        /** The banner place of the home screen, as GamesMainPresenter loads it. */
        const val BANNERS_LOCATION = 11
    }
}
