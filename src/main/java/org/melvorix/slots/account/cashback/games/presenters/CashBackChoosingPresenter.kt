/*
 * Lets the user pick cashback games. loadGames fetches one category's games, wraps each result as
 * a GameItem tied to the casino URL source and hands them to the view along with the chosen-games
 * list. setGames sends the first two picked games to the cashback repository under the user's
 * token and closes the screen on success. Both requests switch threads through applySchedulers and
 * are disposed when the presenter is destroyed.
 */
package org.melvorix.slots.account.cashback.games.presenters

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.base.BasePresenter
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
import com.drarorix.gamesmodel.common.models.GpResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import com.drarorix.gamesmodel.cashback.models.CashBackInfoResponse
import org.melvorix.slots.toObservableV2
import org.melvorix.slots.toSingleSafe
import com.drarorix.gamesmodel.cashback.repositories.CashBackRepository
import org.melvorix.slots.games.main.GameItem
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.configs.models.Settings
import org.melvorix.slots.account.cashback.games.view.CashBackChoosingView
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

@InjectViewState
class CashBackChoosingPresenter(
    private val interactor: TorsaRiaManager,
    private val repository: CashBackRepository,
    private val userManager: UserManager,
    private val logManager: ILogManager,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) :
    BasePresenter<CashBackChoosingView>(router) {

    private val mainConfig: Settings = mainConfigRepository.getSettings()
    /**
     * Sized for MAX_COUNT_GAMES entries. The same list instance is handed to the view on every
     * showGames call.
     */
    private val chosenGames = ArrayList<TorsaRiaTypeCommon>(MAX_COUNT_GAMES)

    fun loadGames(category: Int) {
        interactor.getGamesByType(true, category)
            .toObservableV2()
            .map { it.mapGames() }
            .applySchedulers()
            .subscribe({
                showGames(it)
            }, {
                handleGamesError(it)
            })
            .disposeOnDestroy()
    }

    fun setGames(games: List<TorsaRiaTypeCommon>) {
        // Indexes games[0] and games[1], so the list needs at least two entries. Any further
        // entries are not sent.
        userManager.withTokenSingle { repository.setCategory(it, games[0] to games[1]).toSingleSafe() }
            .applySchedulers()
            .subscribe(
                {
                    onGamesSet(it)
                },
                {
                    handleError(it)
                }
            )
            .disposeOnDestroy()
    }

    /**
     * Reads the gamesTitle flag from the settings loaded once at construction.
     */
    fun isEnabled(): Boolean = mainConfig.gamesTitle

    private fun List<GpResult>.mapGames() =
        this.map { GameItem(it, casinoUrlDataSource) }

    private fun showGames(list: List<GameItem>) {
        viewState.updateGames(list, chosenGames)
    }

    private fun handleGamesError(throwable: Throwable) {
        logManager.logError(throwable)
        processError(throwable)
    }

    /**
     * The response value is not read, so any successful save just closes the screen.
     */
    private fun onGamesSet(result: CashBackInfoResponse.Value) {
        viewState.finishFragment()
    }

    private fun handleError(error: Throwable) {
        // Delegates to the base overload and passes logging as the callback for the error.
        handleError(error) { logManager.logError(it) }
    }

    companion object {
        private const val MAX_COUNT_GAMES = 2
    }
}
