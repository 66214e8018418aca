/*
 * Loads the games of one category, turns each GameModel into a GameItem bound to the casino URL
 * source, and hands the list, an empty flag and a count to the view. loadGames stores the list
 * size in gamesCount through doOnSuccess before showGames runs, so showGames and the later
 * showGamesCount both report that stored number. openPendingGame opens a game held in
 * pendingGameStorage once the user is authorized, and openSearch passes the query and the category
 * on to the search screen.
 */
package org.melvorix.slots.games.main.search.presenters

import org.melvorix.slots.games.base.BaseGamesPresenter
import com.melvorix.di.WaitDialogManager
import casino.CasinoUrlDataSource
import org.melvorix.slots.games.main.categories.views.CategoryGamesResultView
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.configs.models.Settings as MainConfig
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesui.di.FeatureGamesManager
import gamemodels.GameModel
import gamescreens.GameScreen
import moxy.InjectViewState
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import org.melvorix.slots.common.GamesSearchScreen
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.rx.applySchedulers
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.settings.prefs.TestPrefsRepository

@InjectViewState
class CategoryGamesResultPresenter(
    torsaRiaManager: TorsaRiaManager,
    waitDialogManager: WaitDialogManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter,
) : BaseGamesPresenter<CategoryGamesResultView>(
    torsaRiaManager,
    torsaRiaFavoritesManager,
    userManager,
    appSettingsManager,
    casinoUrlDataSource,
    test,
    featureGamesManager,
    slotsPrefsManager,
    waitDialogManager,
    router
) {

    /**
     * getConfig is called once, when the presenter is built, and isFeatureEnabled keeps answering
     * from that result.
     */
    private val mainConfig: MainConfig = mainConfigRepository.getConfig()
    /**
     * Size of the last successfully loaded list; it stays 0 until a load succeeds and keeps its
     * old value when a load fails.
     */
    private var gamesCount = 0

    /**
     * Left empty, so nothing is requested until the view calls loadGames.
     */
    override fun onFirstViewAttach() {}

    override fun isFeatureEnabled(): Boolean {
        return mainConfig.featureEnabled
    }

    fun openPendingGame() {
        val game = pendingGameStorage.getPendingGame()
        // A first value of -1 means no game is waiting, and a missing second value becomes an
        // empty string; an unauthorized user leaves the entry stored, so a later call after login
        // can still open it.
        if (game.first != -1 && AuthUtils.isAuthorized()) {
            openGame(
                GameScreen.create(game.first, false),
                game.second ?: ""
            )
            // Cleared only after openGame is called, so the same pending game is not opened again
            // on the next call.
            pendingGameStorage.clearPendingGame()
        }
    }

    fun loadGames(categoryId: Int) {
        val disposable = torsaRiaManager.getGamesByCategory(false, categoryId)
            .map(::mapGames)
            .doOnSuccess(::updateGamesCount)
            .applySchedulers()
            .subscribe(::showGames) { error ->
                error.printStackTrace()
                // gamesCount is not reset here, so showGamesCount may still report the size of an
                // earlier list.
                viewState.setEmptyResult(true)
            }
        addDisposable(disposable)
    }

    private fun mapGames(games: List<GameModel>): List<GameItem> {
        return games.map { GameItem(it, casinoUrlDataSource) }
    }

    private fun updateGamesCount(games: List<GameItem>) {
        gamesCount = games.size
    }

    private fun showGames(games: List<GameItem>) {
        viewState.setEmptyResult(games.isEmpty())
        viewState.setGames(games)
        // Sends gamesCount rather than games.size; both match because updateGamesCount already ran
        // on this same list.
        viewState.setCountGames(gamesCount)
    }

    fun openSearch(query: String, categoryId: Int) {
        router.navigateTo(GamesSearchScreen(query, categoryId))
    }

    /**
     * Re-sends the stored count without reloading; before any successful load this is 0.
     */
    fun showGamesCount() {
        viewState.setCountGames(gamesCount)
    }
}
