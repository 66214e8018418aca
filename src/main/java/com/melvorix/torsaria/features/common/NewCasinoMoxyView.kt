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

    /*
     * Each command stands under two names (the view states of the games use either): each name's
     * default calls the other, so a view or view state overrides one name of each pair.
     */
    override fun showProgress(show: Boolean): Unit = showWaitDialog(show)

    override fun showError(throwable: Throwable): Unit = onError(throwable)

    fun showBalance(balance: SimpleBalance): Unit = updateCurrentBalance(balance)

    /**
     * startGame and finishGame share one custom strategy, so their replay is managed together.
     */
    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun startGame(): Unit = onGameStarted()

    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun finishGame(): Unit = onGameFinished()

    fun showGameInProgress(): Unit = isNotPrimaryBalance()

    fun setPlayEnabled(enabled: Boolean): Unit = enableViews(enabled)

    fun showGameControls(): Unit = onAccountChanged()

    fun hideGameControls(): Unit = onBack()

    fun setLoadingVisible(visible: Boolean): Unit = setBackArrowColor(visible)

    fun showGameNumber(gameNumber: Long): Unit = onUpdateBonusId(gameNumber)

    fun showMessage(message: String): Unit = showInsufficientFundsDialog(message)

    fun showValue(value: Int): Unit = setMantissa(value)

    /**
     * The empty default lambdas let callers skip dismiss handling.
     */
    fun showFinishDialog(winSum: Float,
                         state: FinishState,
                         gameNumber: Long,
                         onDismiss: () -> Unit = {})

    fun showFinishDialog(winSum: Float, state: FinishState, callback: () -> Unit = {}): Unit =
        showFinishDialogWithCallback(winSum, state, callback)

    fun showWin(winSum: Float): Unit = showFinishDialog(winSum)

    fun showFinishDialogWithListener(
            winSum: Float,
            state: FinishState,
            listener: DialogInterface.OnDismissListener
    ): Unit = showSimpleFinishDialog(winSum, state, listener)

    /**
     * reset uses its own strategy instead of the interface default.
     */
    @StateStrategyType(CasinoResetStrategy::class)
    fun reset()

    fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType : TorsaRiaType): Unit =
        setFactors(winSum, coef, coefString, gameType)

    fun showWaitDialog(show: Boolean): Unit = showProgress(show)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(throwable: Throwable): Unit = showError(throwable)

    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun onGameStarted(): Unit = startGame()

    @StateStrategyType(CasinoStartFinishStrategy::class)
    fun onGameFinished(): Unit = finishGame()

    fun enableViews(enabled: Boolean): Unit = setPlayEnabled(enabled)

    fun updateCurrentBalance(balance: SimpleBalance): Unit = showBalance(balance)

    fun isNotPrimaryBalance(): Unit = showGameInProgress()

    fun onAccountChanged(): Unit = showGameControls()

    fun onUpdateBonusId(bonusId: Long): Unit = showGameNumber(bonusId)

    fun onBack(): Unit = hideGameControls()

    fun setBackArrowColor(enabled: Boolean): Unit = setLoadingVisible(enabled)

    fun setFactors(factor: Float, secondFactor: Float, label: String, gameType: TorsaRiaType): Unit =
        showGameResult(factor, secondFactor, label, gameType)

    fun setMantissa(mantissa: Int): Unit = showKeysCount(mantissa)

    /**
     * The key count shares the mantissa command, so only the latest of the two is replayed.
     */
    fun showKeysCount(count: Int): Unit = setMantissa(count)

    fun showFinishDialog(factor: Float): Unit = showWin(factor)

    fun showFinishDialogWithCallback(winSum: Float, state: FinishState, callback: () -> Unit): Unit =
        showFinishDialog(winSum, state, callback)

    fun showSimpleFinishDialog(winSum: Float, state: FinishState, listener: DialogInterface.OnDismissListener): Unit =
        showFinishDialogWithListener(winSum, state, listener)

    fun showInsufficientFundsDialog(message: String): Unit = showMessage(message)
}
