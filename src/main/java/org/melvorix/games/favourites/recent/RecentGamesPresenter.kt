/*
 * Loads the recent games list for RecentGamesView and then marks which of those games are
 * favourites. On each view attach it fetches all games, wraps them as GameItem, keeps up to
 * LAST_GAMES_NUMBER through slotsPrefsManager and hands the result to showLastGames. An empty
 * result switches to the first six games as suggestions. Both branches then fetch favourites, and
 * onFirstViewAttach fetches them once more; each result goes to updateFavorites. Every
 * subscription is held until the presenter is destroyed, through disposeOnDestroy.
 */
package org.melvorix.games.favourites.recent

import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.di.WaitDialogManager
import org.melvorix.slots.games.base.BaseGamesPresenter
import casino.CasinoUrlDataSource
import com.melvorix.onexuser.domain.managers.UserManager
import com.drarorix.gamesmodel.favorites.managers.TorsaRiaFavoritesManager as FavoritesManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesmodel.favorites.models.FavoriteGame
import com.drarorix.gamesmodel.common.models.GpResult as GameInfo
import moxy.InjectViewState
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import org.melvorix.slots.games.main.GameItem
import org.melvorix.slots.util.SlotsPrefsManager
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import org.melvorix.slots.configs.domain.MainConfigRepository
import app.rx.utils.applyObservableSchedulers
import app.rx.utils.applySingleSchedulers
import org.melvorix.slots.toSingleSafe

@InjectViewState
class RecentGamesPresenter(
    torsaRiaManager: TorsaRiaManager,
    torsaRiaFavoritesManager: FavoritesManager,
    userManager: UserManager,
    appSettingsManager: AppSettingsManager,
    testPrefsRepository: TestPrefsRepository,
    casinoUrlDataSource: CasinoUrlDataSource,
    featureGamesManager: FeatureGamesManager,
    slotsPrefsManager: SlotsPrefsManager,
    mainConfigRepository: MainConfigRepository,
    waitDialogManager: WaitDialogManager,
    router: OneXRouter
) : BaseGamesPresenter<RecentGamesView>(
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

    /**
     * Read once when the presenter is built; isConfigFlagEnabled uses this stored value and does
     * not read the repository again.
     */
    private val mainConfig = mainConfigRepository.getMainConfig()

    override fun isConfigFlagEnabled(): Boolean = mainConfig.isFlagEnabled()

    /**
     * Runs on every attach, not only the first, so the list is fetched again each time the view
     * comes back.
     */
    override fun attachView(view: RecentGamesView) {
        super.attachView(view)

        torsaRiaManager.getGames().toSingleSafe()
            .map(::toGameItems)
            .map(::limitLastGames)
            .applySingleSchedulers()
            .subscribe(::showLastGames, ::handleError)
            .disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only the favourites half of the pair is used; onFavoritesRefreshed drops the games half.
        userManager.withUserIdObservable { token, userId -> torsaRiaFavoritesManager.getFavorites(token, userId) }
            .applyObservableSchedulers()
            .subscribe(::onFavoritesRefreshed, ::handleError)
            .disposeOnDestroy()
    }

    private fun limitLastGames(games: List<GameItem>): List<GameItem> =
        slotsPrefsManager.getTopGames(games, LAST_GAMES_NUMBER)

    private fun showLastGames(games: List<GameItem>) {
        // With no recent games, the empty texts are shown and the first six of all games stand in,
        // so the grid is not blank.
        if (games.isEmpty()) {
            viewState.updateEmptyView(false)
            loadSuggestedGames()
        } else {
            // Passing true hides the empty texts in the fragment.
            viewState.updateEmptyView(true)
            viewState.showGames(games)
            loadFavoriteGames()
        }
    }

    private fun loadFavoriteGames() {
        userManager.withUserIdObservable { token, userId -> torsaRiaFavoritesManager.getFavorites(token, userId) }
            .applyObservableSchedulers()
            .subscribe(::onFavoriteGamesLoaded, ::handleError)
            .disposeOnDestroy()
    }

    private fun loadSuggestedGames() {
        torsaRiaManager.getGames().toSingleSafe()
            .map(::mapSuggestedGames)
            .applySingleSchedulers()
            .subscribe(::showSuggestedGames, ::handleError)
            .disposeOnDestroy()
    }

    private fun mapSuggestedGames(games: List<GameInfo>): List<GameItem> {
        // Takes the first six games in the order getGames returns them, with no limit from
        // slotsPrefsManager; a list of three games gives three items.
        return games.take(6).map { GameItem(it, casinoUrlDataSource) }
    }

    private fun showSuggestedGames(games: List<GameItem>) {
        viewState.showGames(games)
        // Needed after showGames, because the fragment clears favourite marks whenever it shows a
        // new list.
        loadFavoriteGames()
    }

    private fun onFavoritesRefreshed(it: Pair<List<FavoriteGame>, List<GameInfo>>) =
        viewState.updateFavorites(it.first)

    private fun onFavoriteGamesLoaded(it: Pair<List<FavoriteGame>, List<GameInfo>>) =
        viewState.updateFavorites(it.first)

    private fun toGameItems(games: List<GameInfo>): List<GameItem> =
        games.map { GameItem(it, casinoUrlDataSource) }

    companion object {
        /**
         * Passed to getTopGames as the cap on the recent list.
         */
        private const val LAST_GAMES_NUMBER = 10
    }
}
