/*
 * Runs the search for the fragment and feeds the result to its view state. loadInitialData first
 * asks the repository for all games matching searchQuery. If that request fails, it retries with a
 * filtered request that shows progress while it runs, and only an error there goes to handleError.
 * Both paths replace the shared games list rather than append to it.
 */
package org.melvorix.slots.casino.search

import org.melvorix.slots.casino.base.model.CategoryCasinoGames
import org.melvorix.slots.casino.maincasino.repository.CasinoRepository
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import org.melvorix.slots.casino.search.ObneMexResultView
import moxy.InjectViewState
import org.melvorix.slots.util.analytics.AnalyticsTracker
import org.melvorix.slots.util.analytics.trackEvent
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import casinomodels.Game

@InjectViewState
class ObneMexResultPresenter(
    userManager: UserManager,
    casinoRepository: CasinoRepository,
    category: CategoryCasinoGames,
    router: OneXRouter,
) : BaseCasinoPresenter<ObneMexResultView>(
    userManager, casinoRepository, category, router
) {

    /**
     * Must be assigned before loadInitialData runs, or reading it throws; createPresenter in the
     * fragment sets it.
     */
    lateinit var searchQuery: String

    override fun loadInitialData() {
        casinoRepository.getAllGames(0, 0, category, queryText = searchQuery)
            .applySchedulers()
            .subscribe({
                AnalyticsTracker.trackEvent()
                val isNoResult = it.isEmpty()
                viewState.setEmptyResult(isNoResult)
                // Clearing first keeps a repeated load from adding to the previous results.
                games.clear()
                games += it
                viewState.setGames(games)
            }, {
                // On failure, repeat the search through the second request with a wait dialog
                casinoRepository.getAllGamesFiltered(
                    0, 0, category, productName = "", productId = 0L, searchString = searchQuery
                )
                    .applySchedulers()
                    .setStartTerminateWatcher(viewState::showProgress)
                    .subscribe({
                        AnalyticsTracker.trackEvent()
                        games.clear()
                        games += it
                        viewState.setGames(games)
                        // On this path the empty flag is sent after the list and is computed from
                        // games rather than from the response.
                        viewState.setEmptyResult(games.isEmpty())
                    }, ::handleError).disposeOnDestroy()
            })
            .disposeOnDestroy()
    }

    override fun onFavoriteUpdated(favourite: Game) {
        // Only the one changed game is pushed to the view.
        viewState.updateGame(favourite)
    }
}
