/*
 * Runs the screen for choosing cashback games. It loads games either by cashback id or by a search
 * string from the TorsaRiaManager, and passes each list to the view together with the current
 * selection. It saves a chosen pair through the repository under the user's token. Every
 * subscription runs through applySchedulers and is released when the presenter is destroyed. A
 * successful save closes the fragment, and failures are logged.
 */
package com.drarorix.gamesui.features.cashback.presenters

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.base.BasePresenter
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.GpResult
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.toObservableV2
import org.melvorix.slots.toSingleSafe
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesui.features.cashback.views.CashBackChoosingView
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

@InjectViewState
class CashBackChoosingPresenter(
    private val interactor: TorsaRiaManager,
    private val repository: CashBackRepository,
    private val userManager: UserManager,
    private val logManager: ILogManager,
    router: OneXRouter
) : BasePresenter<CashBackChoosingView>(router) {

    /**
     * Handed to the view with every list update; the initial capacity of 2 matches the pair that
     * setGames sends.
     */
    private val selectedGames = ArrayList<TorsaRiaTypeCommon>(2)

    private fun showGamesSet() {
        viewState.finishFragment()
    }

    private fun handleGamesSetError(error: Throwable) {
        // Logging is passed to processError as a callback instead of being called directly, unlike
        // handleGamesListError.
        processError(error) {
            logManager.logError(it)
        }
    }

    private fun showGamesList(games: List<GpResult>) {
        viewState.updateGames(games, selectedGames)
    }

    /**
     * Shared by the cashback-id load and the search, so both paths log the error before the
     * generic handling.
     */
    private fun handleGamesListError(error: Throwable) {
        logManager.logError(error)
        handleError(error)
    }

    private fun handleSearchResult(games: List<GpResult>) {
        // The list is still passed on when it is empty, so earlier results are replaced while the
        // placeholder shows.
        if (games.isEmpty()) {
            viewState.showEmptySearch()
        } else {
            viewState.hideEmptySearch()
        }

        viewState.updateGames(games, selectedGames)
    }

    fun onBackClicked() {
        router.exit()
    }

    fun setGames(games: List<TorsaRiaTypeCommon>) {
        // Only games[0] and games[1] are sent as a pair, and entries after them are ignored; a
        // list with fewer than two throws IndexOutOfBoundsException when the lambda runs.
        userManager.withTokenSingle { token ->
            repository.setCategory(token, games[0] to games[1]).toSingleSafe()
        }
            .applySchedulers()
            .subscribe(
                { showGamesSet() },
                { handleGamesSetError(it) }
            )
            .disposeOnDestroy()
    }

    fun loadGamesByCashback(id: Int) {
        interactor.getGamesByType(true, id)
            .toObservableV2()
            .applySchedulers()
            .subscribe(this::showGamesList, this::handleGamesListError)
            .disposeOnDestroy()
    }

    fun searchGames(searchString: String) {
        interactor
            .getCashBackGames(searchString)
            .toObservableV2()
            .applySchedulers()
            .subscribe(this::handleSearchResult, this::handleGamesListError)
            .disposeOnDestroy()
    }
}
