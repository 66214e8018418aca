package org.melvorix.slots.feature.favouritesGames.recent

import app.component.GamesImageLoader
import app.config6.ConfigProvider
import app.di.factory.TorsaRiaFilterInteractor
import app.favorites.FavoritesRepository
import app.favourites.recent.ProgressView
import app.luckywheel.model.LuckyWheelBonusModel
import app.prefs.TestPrefsRepository
import app.rx.utils.applySingleSchedulers
import casino.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.onexuser.domain.user.UserInteractor
import common.model.GameInfo
import common.model.TestRepository
import connection.ConnectionObserver
import moxy.InjectViewState
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import shortcuts.GameShortcutCreator

/**
 * Presenter of the recent games tab (built by app/favourites/recent/RecentGamesPresenterFactory,
 * in that constructor order). As in the older twin (org.melvorix.games.favourites.recent) the list
 * is the games played last, at most LAST_GAMES_NUMBER, newest first (GameStorage play times).
 */
@InjectViewState
class RecentGamesPresenter(
    testRepository: TestRepository,
    userInteractor: UserInteractor,
    favoritesRepository: FavoritesRepository,
    filterInteractor: TorsaRiaFilterInteractor,
    userManager: UserManager,
    gameInfo: GameInfo,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    gamesImageLoader: GamesImageLoader,
    gameStorage: GameStorage,
    configProvider: ConfigProvider,
    gameShortcutCreator: GameShortcutCreator,
    favoriteAnalytics: FavoriteAnalytics,
    gamesAnalytics: GamesAnalytics,
    router: NavigationRouter,
    errorHandler: ErrorHandler,
    connectionObserver: ConnectionObserver
) : BaseGamesPresenter<ProgressView>(
    userInteractor,
    favoritesRepository,
    filterInteractor,
    userManager,
    gameInfo,
    casinoUrlDataSource,
    testPrefsRepository,
    gamesImageLoader,
    gameStorage,
    gameShortcutCreator,
    favoriteAnalytics,
    gamesAnalytics,
    router,
    testRepository,
    connectionObserver,
    errorHandler
) {

    private val mainConfig = configProvider.getPaymentConfig()

    override fun isBonusEnabled(): Boolean = mainConfig.gamesTitle

    fun openGame(type: GameType, gameName: String, bonus: LuckyWheelBonusModel) =
        onGameClicked(type, gameName, bonus)

    /**
     * The empty-state texts are hidden while loading; after it they stay hidden only when there
     * are recent games to show.
     */
    override fun loadGames() {
        viewState.showProgress(true)
        torsaRiaManager
            .getGames()
            .map { list -> list.map { GameItem(it, casinoUrlDataSource) } }
            .map { slotsPrefsManager.topGamesByTime(it, LAST_GAMES_NUMBER) }
            .applySingleSchedulers()
            .subscribe(::showLastGames) {
                viewState.showProgress(false)
                if (it !is UnauthorizedException) handleError(it)
            }
            .unsubscribeOnDestroy()
    }

    private fun showLastGames(games: List<GameItem>) {
        viewState.showProgress(games.isNotEmpty())
        viewState.showGames(games)
    }

    companion object {
        private const val LAST_GAMES_NUMBER = 10
    }
}
