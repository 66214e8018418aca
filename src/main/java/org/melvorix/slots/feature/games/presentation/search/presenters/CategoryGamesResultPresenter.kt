/*
 * Backs a screen that lists the games of one category and can hand off to a search screen for that
 * category. loadPage fetches the category's games, wraps each in a GameItem and pushes the list, a
 * no-result flag and a count to the view. The count is cached in countGames so refreshGamesCount
 * can show it again without another fetch. checkAuthorizationForGameInfo replays a stored
 * last-game selection once the user is authorized, then clears it.
 */
package org.melvorix.slots.feature.games.presentation.search.presenters

import casino.GameStateView
import casino.CasinoUrlDataSource
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import app.config6.ConfigProvider
import app.favorites.FavoritesRepository
import app.component.GamesImageLoader
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import app.luckywheel.model.LuckyWheelBonusModel
import connection.ConnectionObserver
import moxy.InjectViewState
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.prefs.TestPrefsRepository
import app.rx.utils.applySingleSchedulers
import common.model.GameInfo
import common.model.TestRepository
import shortcuts.GameShortcutCreator

@InjectViewState
class CategoryGamesResultPresenter(
    userInteractor: UserInteractor,
    favoriteInteractor: FavoritesRepository,
    torsaRiaManager: TorsaRiaFilterInteractor,
    shortcutManger: GameShortcutCreator,
    userManager: TokenManager,
    appSettingsManager: GameInfo,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: GamesImageLoader,
    slotsPrefsManager: GameStorage,
    mainConfigRepository: ConfigProvider,
    favoriteLogger: FavoriteAnalytics,
    gamesLogger: GamesAnalytics,
    router: NavigationRouter,
    testRepository: TestRepository,
    errorHandler: ErrorHandler,
    luckyWheelBonusMapper: ConnectionObserver
) : BaseGamesPresenter<GameStateView>(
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
    /**
     * Read once at construction, so isBonusEnabled keeps returning this snapshot's gamesTitle even
     * if the provider's config changes later.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()
    /**
     * Size of the most recent successful loadPage result; stays 0 until one succeeds.
     */
    private var countGames = 0

    /**
     * Nothing is fetched on attach, so loadPage must be called explicitly for the list to appear.
     */
    override fun onFirstViewAttach() {
    }

    override fun isBonusEnabled() = mainConfig.gamesTitle

    fun onBackClick() {
        router.closeAll()
    }

    fun openSearch(query: String, categoryId: Int) {
        router.navigateTo(AppScreens.GamesSearchResultScreen(query, categoryId))
    }

    fun checkAuthorizationForGameInfo() {
        // The stored selection is read once, before the asynchronous check, so the subscriber acts
        // on this snapshot rather than on later changes.
        val gameInfoClick = slotsPrefsManager.getLastGame()
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ isAuthorized: Boolean ->
                if (gameInfoClick.first != -1) {
                    // A game is launched only when a selection exists (first is not -1) and the
                    // user is authorized; otherwise the stored selection is left in place for a
                    // later call.
                    if (isAuthorized) {
                        onGameClicked(
                            GameType.fromGameId(gameInfoClick.first),
                            gameInfoClick.second ?: "",
                            LuckyWheelBonusModel.getEmpty()
                        )
                        // Cleared only after the launch, so calling this again does not reopen the
                        // same game.
                        slotsPrefsManager.clearGameSelection()
                    }
                }
            }, ::handleError)
            .disposeOnDestroy()
    }

    /**
     * Re-sends the cached count without reloading; shows 0 if no load has succeeded yet.
     */
    fun refreshGamesCount() {
        viewState.showCounter(countGames)
    }

    fun loadPage(categoryId: Int) {
        // The count is stored in doOnSuccess as well as shown, so refreshGamesCount later sees it;
        // e.g. 12 games give showNoResult(false), twelve items and showCounter(12).
        torsaRiaManager.getGames(false, categoryId)
            .map { it.map { game -> GameItem(game, casinoUrlDataSource) } }
            .doOnSuccess { countGames = it.size }
            .applySingleSchedulers()
            .subscribe({
                // An empty category gives showNoResult(true), an empty list and a counter of 0.
                viewState.showNoResult(it.isEmpty())
                viewState.showGames(it)
                viewState.showCounter(countGames)
            }, ::handleError)
            .disposeOnDestroy()
    }
}
