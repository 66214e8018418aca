package com.drarorix.gamesui.features.cashback.presenters

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.base.BasePresenter
import casino.games.GameCategory
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import o5.SocialNetworksInteractor
import org.melvorix.ui_common.router.OneXRouter
import com.drarorix.gamesui.features.cashback.views.CashBackChoosingView
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

/**
 * Lets the user pick cash-back games and saves the choice. Every request is disposed when the
 * presenter is destroyed.
 */
@InjectViewState
class CashBackChoosingPresenter(
    private val interactor: TorsaRiaManager,
    private val repository: SocialNetworksInteractor,
    private val userManager: UserManager,
    private val logManager: ILogManager,
    router: OneXRouter
) : BasePresenter<CashBackChoosingView>(router) {

    /**
     * Passed along with every list update so the view can mark chosen games.
     */
    private val selectedGames = ArrayList<GameCategory>(2)

    private fun showGamesSet() {
        viewState.onGamesSet()
    }

    private fun handleGamesSetError(error: Throwable) {
        // processError gets the error first. Only what it hands to the block is logged.
        processError(error) {
            logManager.log(it)
        }
    }

    private fun showGamesList(games: List<GameCategory>) {
        viewState.updateGames(games, selectedGames)
    }

    private fun handleGamesListError(error: Throwable) {
        logManager.log(error)
        handleError(error)
    }

    private fun handleSearchResult(games: List<GameCategory>) {
        // An empty result only toggles the placeholder. updateGames still runs, so the list is
        // cleared instead of keeping the last results.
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

    fun setGames(games: List<GameCategory>) {
        // The save runs with the user's token. The view is told the games are set only after the
        // request succeeds.
        userManager.requestWithToken { token ->
            repository.setCashBackGames(token, games)
        }
            .applySchedulers()
            .subscribe(
                { showGamesSet() },
                { handleGamesSetError(it) }
            )
            .disposeOnDestroy()
    }

    fun loadGamesByCashback(id: Int) {
        interactor.getGamesCashback(id)
            .applySchedulers()
            .subscribe(this::showGamesList, this::handleGamesListError)
            .disposeOnDestroy()
    }

    fun searchGames(searchString: String) {
        interactor
            .getCashBackGames(searchString)
            .applySchedulers()
            .subscribe(this::handleSearchResult, Throwable::printStackTrace)
            .disposeOnDestroy()
    }
}
