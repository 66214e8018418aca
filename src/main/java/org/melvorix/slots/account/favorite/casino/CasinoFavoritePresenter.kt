/*
 * Drives CasinoFavoriteView for one games section and falls back to six popular games when there
 * are no favourites or no signed-in user. The first attach shows six placeholders. loadFavorites
 * resolves country and user id, fetches the favourites and caches them, and onFavoritesLoaded
 * either shows them or requests popular games. Toggling a favourite redraws from the cache after
 * the server call; deleting all refetches. Each subscription runs through applySchedulers and is
 * disposed when the presenter is destroyed.
 */
package org.melvorix.slots.account.favorite.casino

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException

import com.melvorix.onexuser.domain.managers.UserManager

import org.melvorix.slots.casino.base.model.AggregatorGameWrapper

import org.melvorix.slots.casino.maincasino.repository.CasinoRepository as CasinoInteractor

import org.melvorix.slots.casino.base.mappers.EnAggregatorType

import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher

import io.reactivex.Completable
import io.reactivex.Single
import moxy.InjectViewState

import org.melvorix.slots.common.NavigationScreen as ShowStartScreen
import org.melvorix.slots.main.BottomNavigationFragment
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter

import org.melvorix.slots.configs.domain.MainConfigRepository

import org.melvorix.slots.casino.base.BaseCasinoPresenter

import org.melvorix.slots.casino.base.mappers.EnAggregatorType as SortType
import casinomodels.Game
import casinomodels.GameDetails
import casinomodels.GamesCategory

@InjectViewState
class CasinoFavoritePresenter(
        userManager: UserManager,
        private val casinoInteractor: CasinoInteractor,
        category: GamesCategory,
        router: OneXRouter) :
        BaseCasinoPresenter<CasinoFavoriteView>(
                userManager, casinoInteractor, category, router
        ) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showPlaceholders()
    }

    /**
     * The popular list is limited to 6 games of this section. onAllGamesLoaded clears their
     * favourite flags.
     */
    private fun loadAllGames() = casinoInteractor.getAllGames(limit = 6, games = category, type = SortType.POPULAR)
            .applySchedulers()
            .subscribe(::onAllGamesLoaded, ::handleError)
            .disposeOnDestroy()

    /**
     * Sets the title first. For example, 3 favourites give setTitle(loggedIn, true) followed by
     * setFavoriteGames. 0 favourites give setTitle(loggedIn, false), then a popular-games request
     * whose result sets the title again.
     */
    private fun onFavoritesLoaded(favourites: List<Game>) {
        viewState.setTitle(
                AuthUtils.isLoggedIn(),
                favourites.isNotEmpty(),
                category
        )
        if (favourites.isNotEmpty())
            viewState.setFavoriteGames(favourites)
        else loadAllGames()
    }

    /**
     * An UnauthorizedException means there is no signed-in user, so popular games are requested
     * with an empty query and account 0. Progress shows while that request runs. Every other error
     * goes to handleError.
     */
    private fun onGetGamesError(t: Throwable) {
        if (t is UnauthorizedException) {
            casinoInteractor.getAllGames(limit = 6, games = category, type = SortType.POPULAR, queryText = "", accountId = 0L)
                    .applySchedulers()
                    .setStartTerminateWatcher(viewState::showProgress)
                    .subscribe(::onAllGamesLoaded, ::handleError)
                    .disposeOnDestroy()
        } else handleError(t)
    }

    /**
     * Flags are cleared on the loaded objects themselves, so the adapter shows them as not
     * favourite. hasGames=false keeps the empty-state texts above these suggestions.
     */
    private fun onAllGamesLoaded(games: List<Game>) {
        games.forEach {
            it.isFavorite = false
        }
        viewState.setTitle(AuthUtils.isLoggedIn(), false, category)
        viewState.setGames(games)
    }

    // Fills the list with six copies of one empty game while real data loads
    private fun showPlaceholders() {
        val games = ArrayList<Game>()
        // One shared instance is added six times, so all six items are the same object.
        val placeholder = Game(
                GameDetails(0),
                "",
                false
        )
        repeat(6) {
            games.add(placeholder)
        }
        viewState.setGames(games)
        // true/true hides the empty-state texts while the placeholders are on screen.
        viewState.setTitle(true, true, category)
    }

    /**
     * For add and remove, an unauthorized failure shows the view's unauthorized state instead of
     * the generic error.
     */
    private fun handleRemoveError(it: Throwable) {
        if (it is UnauthorizedException) {
            viewState.showUnauthorized()
        } else handleError(it)
    }

    fun deleteAllFavorites() {
        // On completion it refetches through loadFavorites, which also refreshes cachedFavorites.
        casinoInteractor.deleteAllFavorites().applySchedulers()
                .subscribe(::loadFavorites, ::handleError)
                .disposeOnDestroy()
    }

    fun openStartScreen() {
        // Categories other than LIVE_CASINO and SLOTS do nothing.
        when (category) {
            GamesCategory.LIVE_CASINO -> {
                router.navigateTo(
                        ShowStartScreen(
                                BottomNavigationFragment.StartScreen.LIVE_CASINO
                        )
                )
            }
            GamesCategory.SLOTS -> {
                router.navigateTo(
                        ShowStartScreen(
                                BottomNavigationFragment.StartScreen.DEFAULT
                        )
                )
            }
            else -> {}
        }
    }

    fun loadFavorites() {
        casinoInteractor.getFavorites(category).applySchedulers()
                .subscribe(::onFavoritesLoaded, ::onGetGamesError)
                .disposeOnDestroy()
    }

    /**
     * Branches on the game's current flag: a favourite is removed, anything else is added. Both
     * branches redraw from cachedFavorites without refetching. Removing the last favourite leaves
     * an empty list, so onFavoritesLoaded then requests popular games.
     */
    fun toggleFavorite(favourite: Game) {
        if (favourite.isFavorite) {
            casinoInteractor.removeFavorite(favourite).applySchedulers()
                    .subscribe(
                            {
                                onFavoritesLoaded(
                                        casinoInteractor.getCachedFavorites()
                                )
                            },
                            ::handleRemoveError
                    )
                    .disposeOnDestroy()
        } else {
            casinoInteractor.addFavorite(favourite).applySchedulers()
                    .subscribe(
                            {
                                onFavoritesLoaded(
                                        casinoInteractor.getCachedFavorites()
                                )
                            },
                            ::handleRemoveError
                    )
                    .disposeOnDestroy()
        }

    }

    /**
     * The favourites of the last load, kept up to date with the user's adds and removes (the
     * repository keeps no copy of them).
     */
    @Volatile
    private var cachedFavorites: List<Game> = emptyList()

    /** The signed-in user's favourites of one section (the repository asks by country and user id). */
    private fun CasinoInteractor.getFavorites(category: GamesCategory): Single<List<Game>> =
            getUserIdCountry()
                    .flatMap { (country, userId) -> getFavoriteGames(country, userId, category) }
                    .doOnSuccess { cachedFavorites = it }

    private fun CasinoInteractor.getCachedFavorites(): List<Game> = cachedFavorites

    /**
     * The flag and the cache change only after the server call completes. The append does not
     * check for an entry with the same id.
     */
    private fun CasinoInteractor.addFavorite(game: Game): Completable =
            addFavorite(game.id).doOnComplete {
                game.isFavorite = true
                cachedFavorites = cachedFavorites + game
            }

    /**
     * Drops every cached entry whose id matches the game's id.
     */
    private fun CasinoInteractor.removeFavorite(game: Game): Completable =
            removeFavorite(game.id).doOnComplete {
                cachedFavorites = cachedFavorites.filter { it.id != game.id }
            }
}
