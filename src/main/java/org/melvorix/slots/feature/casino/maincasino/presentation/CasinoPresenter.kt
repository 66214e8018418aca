package org.melvorix.slots.feature.casino.maincasino.presentation

import app.balance.BalanceInteractor
import app.config6.ConfigProvider
import app.content.Banner
import app.content.BannerActionType
import app.di.factory.TorsaRiaFilterInteractor
import app.presentation.info.PopupBannersUseCase
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingObservable
import app.shortcut.ShortcutGameHolder
import app.ui.casino.GamesView
import casino.favourites.CasinoFavouritesInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.TestRepository
import geo.GeoLocation
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.navigation.BannerNavigator
import org.melvorix.slots.presentation.account.AccountInteractor
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Presenter of the main casino tab: the paged games of one category (from BaseCasinoPresenter),
 * the banner carousel, the balance or login button, search, filter and the rules document.
 */
@InjectViewState
class CasinoPresenter(
    balanceInteractor: BalanceInteractor,
    private val accountInteractor: AccountInteractor,
    private val popupBannersUseCase: PopupBannersUseCase,
    private val filterInteractor: TorsaRiaFilterInteractor,
    private val geoLocation: GeoLocation,
    private val shortcutGameHolder: ShortcutGameHolder,
    private val casinoFilterDataSource: CasinoFilterDataSource,
    router: NavigationRouter,
    private val testRepository: TestRepository,
    private val bannerNavigator: BannerNavigator,
    userInteractor: UserInteractor,
    casinoInteractor: CasinoFavouritesInteractor,
    private val configProvider: ConfigProvider,
    category: GameCategory,
    shortcutManager: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler
) : BaseCasinoPresenter<GamesView>(
    userInteractor,
    balanceInteractor,
    casinoInteractor,
    category,
    shortcutManager,
    favoriteLogger,
    router,
    mainScreenLogger,
    errorHandler,
) {

    private val searchQueries = PublishSubject.create<String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        mainScreenLogger.logCategory(category)
        loadBanners()
        subscribeSearch()
    }

    private fun loadBanners() {
        popupBannersUseCase.getPopupBanners(false)
            .map { it.first }
            .onErrorReturn { emptyList() }
            .applySingleSchedulers()
            .subscribe({ banners ->
                viewState.showCategories(banners)
                viewState.selectItem(banners.size)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    override fun onGamesUpdated(games: List<FavoriteGame>) {
        viewState.showGameList(games)
        viewState.showContent()
    }

    override fun onFavouriteChanged(favourite: FavoriteGame) {
        viewState.openGame(favourite)
    }

    /**
     * Shows the balance for a logged-in user and the login button otherwise.
     */
    fun onViewResumed() {
        userInteractor.checkLoginState()
            .applySingleSchedulers()
            .subscribe(viewState::setRefreshing, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun updateBalance() {
        balanceInteractor.getBalance()
            .applySingleSchedulers()
            .subscribe({ viewState.showBalance(it.money.toString(), it.currencySymbol) }, { error ->
                if (error !is UnauthorizedException) handleError(error)
            })
            .unsubscribeOnDestroy()
    }

    fun onLoginClick() = navigateToLogin()

    fun onLogoClick() = Unit

    fun openFilter(category: GameCategory) {
        router.navigateTo(AppScreens.CasinoFilterScreen(category))
    }

    fun onSearchQueryChanged(query: String) {
        searchQueries.onNext(query)
    }

    private fun subscribeSearch() {
        searchQueries
            .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe({ query -> viewState.showMessage(query, category) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun openSearch(query: String, category: GameCategory) {
        mainScreenLogger.logSearchButton()
        router.navigateTo(AppScreens.ObneMexScreen(query, category))
    }

    /**
     * A one-x-game banner needs a logged-in user and opens under its game's name; other banners
     * open as they are.
     */
    fun onBannerClick(banner: Banner) {
        mainScreenLogger.logBanner(banner.title)
        if (banner.actionType != BannerActionType.ACTION_ONE_X_GAME) {
            viewState.openBannerGame(banner, "")
            return
        }
        userInteractor.checkLoginState()
            .flatMap { authorized ->
                if (authorized) {
                    filterInteractor.getGameName(TorsaRiaTypeCommon.fromGameId(banner.lotteryId))
                        .map<String?> { it }
                } else {
                    Single.just<String?>(null)
                }
            }
            .applySingleSchedulers()
            .subscribe({ gameName ->
                if (gameName == null) viewState.showAuthRequired() else viewState.openBannerGame(banner, gameName)
            }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun openBannerGame(banner: Banner, gameName: String) {
        bannerNavigator.handleBanner(router, banner, gameName)
    }

    fun loadDocument(dir: File) {
        accountInteractor.getDocumentRules(dir)
            .applyObservableSchedulers()
            .loadingObservable(viewState::setLoading)
            .subscribe(viewState::shareFile, ::handleError)
            .unsubscribeOnDestroy()
    }

    private companion object {
        const val SEARCH_DELAY_MS = 500L
    }
}
