package org.melvorix.slots.account.cashback.games.presenters

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.managers.UserManager
import org.melvorix.slots.base.BasePresenter
import fu.CasinoUrlDataSource
import gu.Game
import hu.GameId
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import n5.CashBackResponse
import o5.SocialNetworksInteractor
import org.melvorix.slots.games.main.GameItem
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.configs.domain.MainConfigRepository
import org.melvorix.slots.MainConfig
import org.melvorix.slots.account.cashback.games.view.CashBackChoosingView
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager

@InjectViewState
class CashBackChoosingPresenter(
    private val interactor: TorsaRiaManager,
    private val repository: SocialNetworksInteractor,
    private val userManager: UserManager,
    private val logManager: ILogManager,
    private val casinoUrlDataSource: CasinoUrlDataSource,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) :
    BasePresenter<CashBackChoosingView>(router) {

    private val mainConfig: MainConfig = mainConfigRepository.getMainConfig()
    /**
     * The two is only the starting capacity; an ArrayList grows past it, so it does not cap how
     * many games can be chosen.
     */
    private val chosenGames = ArrayList<GameId>(MAX_COUNT_GAMES)

    fun loadGames(category: Int) {
        interactor.getGamesCashback(category)
            .map { it.mapGames() }
            .applySchedulers()
            .subscribe({
                showGames(it)
            }, {
                handleGamesError(it)
            })
            .disposeOnDestroy()
    }

    fun setGames(games: List<GameId>) {
        // userManager supplies the value passed as the first argument of setCashBackGames; the
        // games list goes through unchanged.
        userManager.withTokenSingle { repository.setCashBackGames(it, games) }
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

    fun isEnabled(): Boolean = mainConfig.isCashbackEnabled()

    private fun List<Game>.mapGames() =
        this.map { GameItem(it, casinoUrlDataSource) }

    private fun showGames(list: List<GameItem>) {
        // The chosen ids go out with every loaded list, so the view can mark which games are
        // already selected.
        viewState.updateGames(list, chosenGames)
    }

    private fun handleGamesError(throwable: Throwable) {
        logManager.log(throwable)
        processError(throwable)
    }

    private fun onGamesSet(result: CashBackResponse.Result) {
        viewState.onGamesSaved()
    }

    private fun handleError(error: Throwable) {
        // This two-argument call resolves to the inherited overload, not to this method, so it
        // does not recurse.
        handleError(error) { logManager.log(it) }
    }

    companion object {
        private const val MAX_COUNT_GAMES = 2
    }
}
