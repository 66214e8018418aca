package com.melvorix.torsaria.features.dalvoto.presenters

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.di.WaitDialogManager
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.melvorix.torsaria.features.common.presenters.base.BasePresenter
import com.melvorix.torsaria.features.dalvoto.views.BoughtBonusGamesView
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository
import com.melvorix.torsaria.utils.ConnectionStatusProvider
import gameresult.GameResultInfo
import moxy.InjectViewState
import org.melvorix.slots.toSingleSafe
import org.melvorix.ui_common.router.OneXRouter

/**
 * The bought-games panel of a promo game (BoughtBonusGamesDialog / BoughtBonusGamesFragment): the
 * rotations the user bought and has not played yet, the shop that sells them and the prompt to buy
 * when none is left. The count is the promo balance of the game, which the promo games service
 * keeps under the user's id (as DalvoToViewModel reads the user's promo balance).
 */
@InjectViewState
class BoughtBonusGamesPresenter(
    router: OneXRouter,
    private val connectionStatusProvider: ConnectionStatusProvider,
    private val userManager: UserManager,
    private val promoRepository: PromoTorsaRiaRepository,
    private val type: TorsaRiaType,
    waitDialogManager: WaitDialogManager
) : BasePresenter<BoughtBonusGamesView>(router) {

    /** Whether the screen lets the panel be used (the game is not running a round). */
    private var screenEnabled = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadRotations(showHint = true)
    }

    /** The buy button: the game's shop opens (it needs the network). */
    fun onBuyGameClick() {
        if (screenEnabled && connectionStatusProvider.isConnected()) {
            viewState.showShopDialog(type)
        }
    }

    /** A round starts with a bought rotation: the panel steps aside until its result. */
    fun onPlayStarted() {
        screenEnabled = false
    }

    /** A round ended: the count left is read again; with none left the user is asked to buy. */
    fun onGameFinished(result: GameResultInfo) = onRoundFinished()

    /** A round ended (the panel shows its result itself). */
    fun onRoundFinished() {
        screenEnabled = true
        loadRotations(showHint = false)
    }

    /** The round was dropped (an error or a cancelled screen): the panel shows the count again. */
    fun onGameReset() {
        screenEnabled = true
        loadRotations(showHint = true)
    }

    fun onScreenEnabledChanged(enabled: Boolean) {
        screenEnabled = enabled
    }

    /**
     * showHint: the panel shows the start hint with the count; after a played round it keeps the
     * round's result instead.
     */
    private fun loadRotations(showHint: Boolean) {
        userManager.userId
            .flatMap { userId ->
                userManager.withTokenSingle { token ->
                    promoRepository.getBalance(token, type.getGameId(), userId).toSingleSafe()
                }
            }
            .applySchedulers()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe({ balance ->
                viewState.showBoughtGames(balance.rotationCount, showHint)
                if (balance.rotationCount == 0) viewState.showEmptyGamesCountPopup()
            }, { handleError(it) })
            .also { disposeOnDestroy(it) }
    }
}
