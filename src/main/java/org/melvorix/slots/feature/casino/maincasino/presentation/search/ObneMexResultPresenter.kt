/*
 * Loads the games of one category that match the search query and hands them to the results view.
 * The first request runs without a loading indicator. If it fails, retrySearch sends the same
 * request again, with the indicator shown while it loads. Either success path logs the search,
 * replaces the shared games list, pushes it to the view and shows the placeholder only when it is
 * empty. Favourite changes refresh one item instead of reloading.
 */
package org.melvorix.slots.feature.casino.maincasino.presentation.search

import app.balance.BalanceInteractor
import casino.favourites.CasinoFavouritesInteractor
import casino.games.FavoriteGame
import casino.games.GameCategory
import bririza.BririZa2
import com.melvorix.onexuser.domain.user.UserInteractor
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics
import org.melvorix.slots.feature.casino.base.presentation.BaseCasinoPresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import shortcuts.GameShortcutCreator

/**
 * Only searchQuery is kept here; every other dependency goes to BaseCasinoPresenter, which also
 * owns games, category and viewState.
 */
@InjectViewState
class ObneMexResultPresenter(
    private val searchQuery: String,
    userInteractor: UserInteractor,
    balanceInteractor: BalanceInteractor,
    router: NavigationRouter,
    casinoInteractor: CasinoFavouritesInteractor,
    category: GameCategory,
    shortcutManger: GameShortcutCreator,
    favouriteLogger: FavoriteAnalytics,
    mainScreenLogger: MainScreenAnalytics,
    errorHandler: ErrorHandler
) : BaseCasinoPresenter<BririZa2>(
    userInteractor,
    balanceInteractor,
    casinoInteractor,
    category,
    shortcutManger,
    favouriteLogger,
    router,
    mainScreenLogger,
    errorHandler
) {

    // Falls back to the general games request filtered by the search query
    private fun retrySearch(e: Throwable) {
        // Zero page arguments are passed, so only the query narrows the games.
        casinoInteractor.getCategoryGames(0, 0, category, queryText = searchQuery)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({
                mainScreenLogger.logSearchButton()
                // Clearing first makes the result replace the list rather than append to it.
                games.clear()
                games.addAll(it)
                viewState.showItems(games)
                viewState.showProgress(games.isEmpty())
            }, this::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * For an empty list, the placeholder is shown and the grid is emptied.
     */
    private fun handleGames(list: List<FavoriteGame>) {
        mainScreenLogger.logSearchButton()
        viewState.showProgress(list.isEmpty())
        games.clear()
        games.addAll(list)
        viewState.showItems(games)
    }

    /**
     * If this first attempt fails, its error is not shown; it only starts one retry, and only a
     * failure of that retry reaches handleError.
     */
    override fun loadUserAndGames() {
        with(casinoInteractor.getCategoryGames(0, 0, category, queryText = searchQuery)) {
            applySingleSchedulers().subscribe(
                { handleGames(it) },
                {
                    retrySearch(it)
                }
            ).unsubscribeOnDestroy()
        }
    }

    /**
     * Closes the whole chain of screens rather than stepping back once.
     */
    fun goBack() = router.closeAll()

    /**
     * Updates just the changed game's cell.
     */
    override fun onFavouriteChanged(favourite: FavoriteGame) {
        viewState.showItem(favourite)
    }
}
