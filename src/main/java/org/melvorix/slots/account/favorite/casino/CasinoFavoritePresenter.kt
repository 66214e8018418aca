package org.melvorix.slots.account.favorite.casino

import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException

import favorites.CasinoFavoriteView

import balance.BalanceInteractor

import org.melvorix.slots.casino.maincasino.repository.CasinoRepository as CasinoInteractor

import shortcuts.ShortcutManager

import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher

import moxy.InjectViewState

import org.melvorix.slots.common.ShowStartScreen
import org.melvorix.slots.main.BottomNavigationFragment
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter

import org.melvorix.slots.configs.domain.MainConfigRepository

import org.melvorix.slots.casino.base.BaseCasinoPresenter

import casinosort.SortType
import casinomodels.Game
import casinomodels.GameDetails
import casinomodels.GamesCategory

@InjectViewState
class CasinoFavoritePresenter(
        private val mainConfigRepository: MainConfigRepository,
        router: OneXRouter,
        balanceInteractor: BalanceInteractor,
        casinoInteractor: CasinoInteractor,
        category: GamesCategory,
        shortcutManger: ShortcutManager) :
        BaseCasinoPresenter<CasinoFavoriteView>(
                balanceInteractor, casinoInteractor, category, shortcutManger, router
        ) {

    /**
     * Placeholders fill the grid until the fragment's onResume triggers loadFavorites.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateNavigationVisibility()
        showPlaceholders()
    }

    private fun updateNavigationVisibility() {
        val visible = mainConfigRepository.mainConfig.isCasinoVisible
        viewState.setNavigationButtonVisible(visible)
    }

    /**
     * Used as a suggestion list when there are no favorites: up to six popular games of the
     * current category.
     */
    private fun loadAllGames() = casinoInteractor.getAllGames(limit = 6, category = category, sortType = SortType.POPULAR)
            .applySchedulers()
            .subscribe(::onAllGamesLoaded, ::handleError)
            .disposeOnDestroy()

    private fun onFavoritesLoaded(favourites: List<Game>) {
        viewState.showEmptyState(
                AuthUtils.isLoggedIn(),
                favourites.isNotEmpty(),
                category
        )
        viewState.setDeleteMenuVisible(favourites.isNotEmpty())
        // An empty favorites list leaves the delete menu hidden and loads popular games in its
        // place.
        if (favourites.isNotEmpty())
            viewState.showGamesList(favourites)
        else loadAllGames()
    }

    /**
     * Unauthorized users still get six popular games, fetched with an empty query and provider 0
     * behind a wait dialog. Other errors go to handleError.
     */
    private fun onGetGamesError(t: Throwable) {
        if (t is UnauthorizedException) {
            casinoInteractor.getAllGamesFiltered(limit = 6, category = category, sortType = SortType.POPULAR, query = "", providerId = 0L)
                    .applySchedulers()
                    .setStartTerminateWatcher(viewState::showProgress)
                    .subscribe(::onAllGamesLoaded, ::handleError)
                    .disposeOnDestroy()
        } else handleError(t)
    }

    /**
     * Suggested games are marked as not favorite, so tapping one adds it. hasGames is false, so
     * the empty-state text stays visible above them.
     */
    private fun onAllGamesLoaded(games: List<Game>) {
        games.forEach {
            it.isFavorite = false
        }
        viewState.showEmptyState(AuthUtils.isLoggedIn(), false, category)
        viewState.showGames(games)
    }

    // Fills the list with six copies of one empty game while real data loads
    private fun showPlaceholders() {
        val games = ArrayList<Game>()
        val placeholder = Game(
                GameDetails(0),
                "",
                false
        )
        repeat(6) {
            games.add(placeholder)
        }
        viewState.showGames(games)
        // Passing authorized and hasGames as true hides the empty-state text while placeholders
        // show.
        viewState.showEmptyState(true, true, category)
    }

    private fun handleRemoveError(it: Throwable) {
        if (it is UnauthorizedException) {
            viewState.showAuthRequired()
        } else handleError(it)
    }

    /**
     * On success the list reloads from the interactor. Errors here go to handleError, not
     * handleRemoveError.
     */
    fun deleteAllFavorites() {
        casinoInteractor.deleteAll().applySchedulers()
                .subscribe(::loadFavorites, ::handleError)
                .disposeOnDestroy()
    }

    fun openStartScreen() {
        // Only LIVE_CASINO and SLOTS navigate; any other category ignores the tap.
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
        }
    }

    override fun loadFavorites() {
        casinoInteractor.getFavorites(category).applySchedulers()
                .subscribe(::onFavoritesLoaded, ::onGetGamesError)
                .disposeOnDestroy()
    }

    /**
     * The game's current flag decides between remove and add. On success the view is refreshed
     * from cached favorites without a new request. UnauthorizedException asks the user to log in.
     */
    override fun toggleFavorite(favourite: Game) {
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

}
