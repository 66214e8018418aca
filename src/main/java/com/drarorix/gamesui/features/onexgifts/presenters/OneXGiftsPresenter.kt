/*
 * Backs the gifts quests screen. It loads gift info and turns a quest click into a game launch. A
 * click first resolves the game name, then the view decides. Native games open there, while web
 * games come back through onWebGameClicked. That method fetches the wallets and picks a path by
 * how many there are. Subscriptions are tied to the presenter's lifetime, and errors go to
 * handleError.
 */
package com.drarorix.gamesui.features.onexgifts.presenters

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.games.managers.TorsaRiaManager
import com.drarorix.gamesui.di.FeatureGamesManager
import com.drarorix.gamesui.features.BasePresenter
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.onexgifts.views.OneXGiftsView
import com.melvorix.di.WaitDialogManager
import com.melvorix.torsaria.features.santa.repositories.SantaRepository
import com.melvorix.torsaria.toSingleSafe
import com.melvorix.onexuser.data.models.exceptions.UnauthorizedException
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter

@InjectViewState
class OneXGiftsPresenter(
    private val featureGamesManager: FeatureGamesManager,
    private val santaRepository: SantaRepository,
    private val torsaRiaManager: TorsaRiaManager,
    private val userManager: UserManager,
    private val waitDialogManager: WaitDialogManager,
    router: OneXRouter
) : BasePresenter<OneXGiftsView>(router) {

    /**
     * Chooses by wallet count. An empty list shows an error. Exactly one wallet, for example
     * [walletId 42], starts the game with 42 at once. Two or more open a picker dialog.
     */
    private fun showWalletsForWebGame(
        walletsForGame: List<WalletForGame>,
        gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb
    ) {
        when (walletsForGame.size) {
            0 -> viewState.showNoBalancesError()
            1 -> viewState.startWebGameActivity(walletsForGame[0].walletId, gameType.gameTypeId)
            else -> viewState.showBalancesListDialog(walletsForGame, gameType.gameTypeId)
        }
    }

    fun updateTorsaRia(type: TorsaRiaTypeCommon) {
        userManager
            .userId
            // an unauthorized user continues with user id -1
            .onErrorReturn {
                // Any other error is rethrown and ends in the error handler. The id itself is not
                // used by flatMap.
                if (it is UnauthorizedException) -1L else throw it
            }
            .flatMap {
                // The name request starts only after userId has emitted or been mapped to -1.
                torsaRiaManager.getGameName(type).toSingleSafe()
            }
            .applySchedulers()
            .subscribe({
                // The type passed in is handed back unchanged, so the view can branch on native or
                // web.
                viewState.updateGameClick(it, type)
            }, {
                // A failure is passed to the common error handling.
                handleError(it)
            })
            .disposeOnDestroy()
    }

    /**
     * The info is loaded on every attach, so a view that is attached again also gets fresh quests.
     */
    override fun attachView(view: OneXGiftsView) {
        super.attachView(view)
        loadGiftsInfo()
    }

    fun onWebGameClicked(gameType: TorsaRiaTypeCommon.TorsaRiaTypeWeb) {
        featureGamesManager
            .getWallets()
            .applySchedulers()
            .setStartTerminateWatcher(waitDialogManager::showWaitDialog)
            .subscribe({
                showWalletsForWebGame(it, gameType)
            }, {
                handleError(it)
            })
            .disposeOnDestroy()
    }

    /**
     * Called from attachView and from the fragment's visibility hint, so it can run several times.
     * Each result replaces the whole quest list through updateInfo.
     */
    fun loadGiftsInfo() {
        santaRepository
            .getActualInfo()
            .compose(unsubscribeOnDestroyRx1())
            .applySchedulers()
            .subscribe({
                viewState.updateInfo(it)
            }, {
                handleError(it)
            })
    }
}
