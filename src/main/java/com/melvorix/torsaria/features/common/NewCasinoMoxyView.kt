package com.melvorix.torsaria.features.common

import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Unless a method overrides it, a command keeps only its latest call in the view state, which is
 * replayed when the view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NewCasinoMoxyView: BaseNewView {

    fun showBalance(balance: SimpleBalance)

    /**
     * startGame and finishGame share one custom strategy, so their replay is managed together.
     */
    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun startGame()

    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun finishGame()

    fun showGameInProgress()

    fun setPlayEnabled(enabled: Boolean)

    fun showGameControls()

    fun hideGameControls()

    fun setLoadingVisible(visible: Boolean)

    fun showGameNumber(gameNumber: Long)

    fun showMessage(message: String)

    fun showValue(value: Int)

    /**
     * The empty default lambdas let callers skip dismiss handling.
     */
    fun showFinishDialog(winSum: Float,
                         state: FinishState,
                         gameNumber: Long,
                         onDismiss: () -> Unit = {})

    fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit = {})

    fun showWin(winSum: Float)

    fun showFinishDialogWithListener(
            winSum: Float,
            state: FinishState,
            listener: DialogInterface.OnDismissListener
    )

    /**
     * reset uses its own strategy instead of the interface default.
     */
    @StateStrategyType(CasinoResetStrategy::class)
    fun reset()

    fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType : TorsaRiaType)

    fun showWaitDialog(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(throwable: Throwable)

    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun onGameStarted()

    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun onGameFinished()

    fun enableViews(enabled: Boolean)

    fun updateCurrentBalance(balance: SimpleBalance)

    fun isNotPrimaryBalance()

    fun onAccountChanged()

    fun onUpdateBonusId(bonusId: Long)

    fun onBack()

    fun setBackArrowColor(enabled: Boolean)

    fun setFactors(factor: Float, secondFactor: Float, label: String, gameType: TorsaRiaType)

    fun setMantissa(mantissa: Int)

    /**
     * The key count shares the mantissa command, so only the latest of the two is replayed.
     */
    fun showKeysCount(count: Int)

    fun showFinishDialog(factor: Float)

    fun showFinishDialogWithCallback(winSum: Float, state: FinishState, callback: () -> Unit)

    fun showSimpleFinishDialog(winSum: Float, state: FinishState, listener: DialogInterface.OnDismissListener)

    fun showInsufficientFundsDialog(message: String)
}
