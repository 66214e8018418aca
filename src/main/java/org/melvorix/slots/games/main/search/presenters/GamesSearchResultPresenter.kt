/*
 * Runs game searches for the search screen and sends the resulting GameItem list, plus an empty
 * flag, to the view. Both searches are scoped by the category id stored under "last_category_id"
 * in prefs, falling back to 0. loadSearchResults shows the search results as they come and routes
 * errors to handleError. loadFilteredGames combines one category's games with the search results,
 * keeps only their overlap, and on error shows an empty result. openPendingGame opens a game held
 * in pendingGameStorage once the user is authorized.
 */
package org.melvorix.slots.games.main.search.presenters

import org.melvorix.slots.games.base.BaseGamesPresenter
import com.melvorix.di.WaitDialogManager
import casino.CasinoUrlDataSource
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.configs.models.Settings as MainConfig
import io.reactivex.Observable
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesui.di.FeatureGamesManager
import gamemodels.GameModel
import gamescreens.GameScreen
import org.melvorix.slots.games.main.search.FilteredGamesView as GamesSearchResultView
import moxy.InjectViewState
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.util.AuthUtils
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.utils.Prefs as SearchPrefs
import org.melvorix.slots.configs.domain.MainConfigRepository
import com.melvorix.rx.applySchedulers
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.settings.prefs.TestPrefsRepository

@InjectViewState
class GamesSearchResultPresenter(
    private val prefs: SearchPrefs,
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    casinoUrlDataSource: CasinoUrlDataSource,
    test: TestPrefsRepository,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    mainConfigRepository: MainConfigRepository,
    waitDialogManager: WaitDialogManager,
    router: OneXRouter
) : BaseGamesPresenter<GamesSearchResultView>(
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
     * getConfig is called once, during construction, and isFeatureEnabled answers from that stored
     * result.
     */
    private val mainConfig: MainConfig = mainConfigRepository.getConfig()

    override fun onFirstViewAttach() {}

    override fun isFeatureEnabled(): Boolean {
        return mainConfig.featureEnabled
    }

    fun openPendingGame() {
        val game = pendingGameStorage.getPendingGame()
        // -1 in the first value means nothing is pending; if the user is not authorized, the entry
        // stays stored for a later call.
        if (game.first != -1 && AuthUtils.isAuthorized()) {
            openGame(GameScreen.create(game.first, false), game.second ?: "")
            // Cleared only after the game is opened, so a pending game is opened once.
            pendingGameStorage.clearPendingGame()
        }
    }

    fun loadSearchResults(searchString: String) {
        // The search is scoped by the stored category rather than by a parameter; with nothing
        // stored, the id is 0.
        val lastCategoryId = prefs.getInt("last_category_id", 0)
        val disposable = torsaRiaManager.searchGames(searchString, lastCategoryId)
            .map(::mapGames)
            .applySchedulers()
            .subscribe(::showGames, ::handleError)
        addDisposable(disposable)
    }

    private fun mapGames(games: List<GameModel>): List<GameItem> {
        return games.map { GameItem(it, casinoUrlDataSource) }
    }

    private fun showGames(games: List<GameItem>) {
        viewState.setEmptyResult(games.isEmpty())
        viewState.setGames(games)
    }

    /**
     * categoryId picks the category list, while the search itself still uses the stored last
     * category id, so the two ids can differ.
     */
    fun loadFilteredGames(searchString: String, categoryId: Int) {
        val lastCategoryId = prefs.getInt("last_category_id", 0)
        // getGamesByCategory emits one list, so zip pairs it with the first search emission and
        // emits at most one combined list; if either request fails, the whole flow fails.
        val gameFlow =
            Observable.zip(
                torsaRiaManager.getGamesByCategory(false, categoryId)
                    .toObservable(),
                torsaRiaManager.searchGames(searchString, lastCategoryId),
                ::filterGames
            )
                .map(::mapSearchResults)

        val disposable = gameFlow
            .applySchedulers()
            .subscribe(::showSearchResults) { error ->
                error.printStackTrace()
                // A failure in either request ends as an empty result rather than going to
                // handleError.
                viewState.setEmptyResult(true)
            }

        addDisposable(disposable)
    }

    // Keeps the category games that are also among the search results
    private fun filterGames(
        categoryGames: List<GameModel>,
        filteredGames: List<GameModel>
    ): List<GameModel> {
        // Order follows categoryGames: category [A, B, C] and search [C, A] give [A, C]. Matching
        // relies on GameModel equality through contains, and each category game scans the whole
        // search list.
        return categoryGames.filter { 
            filteredGames.contains(it)
        }
    }

    private fun mapSearchResults(result: List<GameModel>): List<GameItem> {
        return result.map { GameItem(it, casinoUrlDataSource) }
    }

    private fun showSearchResults(games: List<GameItem>) {
        viewState.setEmptyResult(games.isEmpty())
        viewState.setGames(games)
    }
}
