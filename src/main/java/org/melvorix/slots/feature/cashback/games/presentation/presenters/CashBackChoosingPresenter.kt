/*
 * Presenter for the screen where cashback games are chosen. loadGames asks the filter interactor
 * for cashback games by the given number, wraps each one in a GameItem with the URL data source,
 * and passes the list to the view together with selectedGameTypes. setGames sends the chosen types
 * to the cashback interactor under the user's token and shows the empty state once that succeeds.
 * Both subscriptions are disposed when the presenter is destroyed.
 */
package org.melvorix.slots.feature.cashback.games.presentation.presenters

import app.cashback2.CashBackInteractor
import casino.CasinoUrlDataSource
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import app.config6.ConfigProvider
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import moxy.InjectViewState
import app.di.factory.TorsaRiaFilterInteractor
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applyCompletableSchedulers
import app.rx.utils.applySingleSchedulers
import app.config5.SettingsConfig
import app.cashback.injection.GamesListView

@InjectViewState
class CashBackChoosingPresenter(
    private val interactor: TorsaRiaFilterInteractor,
    private val userManager: TokenManager,
    private val logManager: Logger2,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    private val cashBackInteractor: CashBackInteractor,
    private val router: NavigationRouter,
    mainConfigRepository: ConfigProvider,
    errorHandler: ErrorHandler,
) : BasePresenter<GamesListView>(errorHandler) {

    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()
    /**
     * Passed unchanged with every showGames call, so the view always receives this same list
     * instance.
     */
    private val selectedGameTypes = ArrayList<GameType2>(2)

    fun loadGames(current: Int) {
        // Mapping to GameItem happens on the Single before scheduling. Failures are logged and
        // then handled by the base presenter.
        interactor.getCashBackGames(current)
            .map { games -> games.map { game -> GameItem(game, casinoUrlDataSource) } }
            .applySingleSchedulers()
            .subscribe(::showGames, ::logAndHandleError)
            .disposeOnDestroy()
    }

    /**
     * Logging comes first so the error is recorded before the base presenter reacts to it.
     */
    private fun logAndHandleError(e: Throwable) {
        logManager.logError(e)
        handleError(e)
    }

    private fun showGames(gameItems: List<GameItem>) {
        viewState.showGames(gameItems, selectedGameTypes)
    }

    fun setGames(games: List<GameType2>) {
        // withTokenCompletable supplies the user token as it to updateGames. On success onGamesSet
        // runs.
        userManager.withTokenCompletable { cashBackInteractor.updateGames(it, games) }
            .applyCompletableSchedulers()
            .subscribe(::onGamesSet, ::handleSetGamesError)
            .disposeOnDestroy()
    }

    private fun handleSetGamesError(e: Throwable) {
        // Passes logError to the base handler as its block, not as a direct call.
        handleError(e, logManager::logError)
    }

    private fun onGamesSet() {
        viewState.showEmptyState()
    }

    /**
     * Reads the gamesTitle flag from the payment config, which is fetched once at construction.
     */
    fun isCashbackEnabled(): Boolean = mainConfig.gamesTitle

    fun goBack() {
        router.closeAll()
    }
}
