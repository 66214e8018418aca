package com.melvorix.torsaria.features.common

import balance.Balance
import com.melvorix.torsaria.utils.ResultDialogHelper
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.ui_common.router.NavigationRouter
import welmetec.WelmeTecMvpView

/**
 * View of a casino game screen: balance, bet limits, controls lock and the finish and game-over
 * dialogs. Dialogs and navigation run once; the rest keeps its latest call for a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseGameView : WelmeTecMvpView {

    fun showGameInfo(balance: Balance)

    fun showWinResult(maxBet: Float, minBet: Float, currency: String, type: GameType)

    fun showWinAmount(sum: Float, currency: String)

    fun hideWinAmount()

    fun setBetAmount(value: Float)

    fun showMultiplier(multiValue: Int)

    fun setBonusEnabled(isEnabled: Boolean)

    fun setInputEnabled(enabled: Boolean)

    fun setSoundEnabled(enable: Boolean)

    fun setGameId(gameId: Long)

    fun lockControls()

    fun showProgress()

    fun showLoading()

    fun hideButtons()

    fun reset()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetGameField()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideWinDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBetInfo(enable: Boolean, gameType: GameType)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinishDialog(
        sum: Float,
        resultState: ResultDialogHelper.ResultState?,
        onAfterDelay: () -> Unit = {}
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinishDialogWithBonus(
        sum: Float,
        resultState: ResultDialogHelper.ResultState?,
        delay: Long,
        withBonus: Boolean,
        onAfterDelay: () -> Unit = {}
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBonusWinDialog(
        sum: Float,
        state: ResultDialogHelper.ResultState,
        onAfterDelay: () -> Unit = {}
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGameOverDialog(error: String, errorMesage: String, id: Long, needChange: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToGame(gameId: Long, router: NavigationRouter?)
}
