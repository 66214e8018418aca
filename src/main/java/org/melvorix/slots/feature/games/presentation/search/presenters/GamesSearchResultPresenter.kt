/*
 * Backs the search result screen, either across all games or limited to one category. Each search
 * maps the found games to GameItem and pushes them to the view with a flag for an empty result,
 * but keeps no count. searchCategoryGames intersects the category's games with the search hits,
 * keeping category order. checkAuthorization replays a stored last-game selection once the user is
 * authorized, then clears it.
 */
package org.melvorix.slots.feature.games.presentation.search.presenters

import casino.CasinoUrlDataSource
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import com.melvorix.onexuser.domain.user.UserInteractor
import app.config6.ConfigProvider
import app.favorites.FavoritesRepository
import app.component.GamesImageLoader
import com.drarorix.gamesmodel.common.models.GpResult as Game
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType
import io.reactivex.Observable
import app.luckywheel.model.LuckyWheelBonusModel
import connection.ConnectionObserver
import moxy.InjectViewState
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.slots.domain.GameStorage
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BaseGamesPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.prefs.TestPrefsRepository
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import obnemex.ObneMexResultView
import common.model.GameInfo
import common.model.TestRepository
import shortcuts.GameShortcutCreator

@InjectViewState
class GamesSearchResultPresenter(
    userInteractor: UserInteractor,
    favoriteInteractor: FavoritesRepository,
    torsaRiaManager: TorsaRiaFilterInteractor,
    userManager: TokenManager,
    appSettingsManager: GameInfo,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: GamesImageLoader,
    slotsPrefsManager: GameStorage,
    mainConfigRepository: ConfigProvider,
    shortcutManger: GameShortcutCreator,
    favoriteLogger: FavoriteAnalytics,
    gamesLogger: GamesAnalytics,
    router: NavigationRouter,
    testRepository: TestRepository,
    errorHandler: ErrorHandler,
    luckyWheelBonusMapper: ConnectionObserver
) : BaseGamesPresenter<ObneMexResultView>(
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
     * if the config changes later.
     */
    private val mainConfig = mainConfigRepository.getPaymentConfig()

    /**
     * Nothing is searched on attach; results appear only after searchGames or searchCategoryGames
     * is called.
     */
    override fun onFirstViewAttach() {
    }

    override fun isBonusEnabled() = mainConfig.gamesTitle

    fun onBackClick() {
        router.closeAll()
    }

    fun checkAuthorization() {
        // The stored selection is read before the asynchronous authorization check, so the
        // subscriber works on this snapshot.
        val gameInfoClick = slotsPrefsManager.getLastGame()
        userInteractor.isAuthorized()
            .applySingleSchedulers()
            .subscribe({ isAuthorized: Boolean ->
                if (gameInfoClick.first != -1) {
                    // A game is launched only for an existing selection (first is not -1) and an
                    // authorized user; otherwise the selection stays stored.
                    if (isAuthorized) {
                        onGameClicked(
                            GameType.fromGameId(gameInfoClick.first),
                            gameInfoClick.second ?: "",
                            LuckyWheelBonusModel.getEmpty()
                        )
                        // Cleared after launching, so a repeated call does not reopen the same
                        // game.
                        slotsPrefsManager.clearGameSelection()
                    }
                }
            }, ::handleError)
            .disposeOnDestroy()
    }

    fun searchGames(searchString: String) {
        // Every list the search emits replaces the shown games; unlike the category screen, no
        // counter is updated.
        torsaRiaManager.searchTorsaRia(searchString)
            .map { it.map { game -> GameItem(game, casinoUrlDataSource) } }
            .applyObservableSchedulers()
            .subscribe({
                viewState.showNoResult(it.isEmpty())
                viewState.showGames(it)
            }, ::handleError)
            .disposeOnDestroy()
    }

    fun searchCategoryGames(searchString: String, categoryId: Int) {
        // The category Single becomes an Observable that emits once, so zip pairs it with the
        // first search emission only and yields at most one combined list.
        Observable.zip(
            torsaRiaManager.getGames(false, categoryId).toObservable(),
            torsaRiaManager.searchTorsaRia(searchString),
            // keep only the category's games that match the search
            { categoryGames: List<Game>, filteredGames: List<Game> ->
                categoryGames.filter {
                    // Matching relies on Game equality, and each category game scans the whole
                    // search list; e.g. category [A, B, C] and hits [C, A] give [A, C].
                    it in filteredGames
                }
            }
        )
            .map { it.map { game -> GameItem(game, casinoUrlDataSource) } }
            .applyObservableSchedulers()
            .subscribe({
                // An empty intersection, even when both source lists are non-empty, shows the
                // no-result state.
                viewState.showNoResult(it.isEmpty())
                viewState.showGames(it)
            }, ::handleError)
            .disposeOnDestroy()
    }
}
