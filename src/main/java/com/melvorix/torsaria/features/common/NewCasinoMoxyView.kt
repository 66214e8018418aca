package com.melvorix.torsaria.features.common

import android.content.DialogInterface
import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.torsaria.utils.FinishCasinoDialogUtils.FinishState
import com.melvorix.torsaria.utils.moxy.CasinoResetStrategy
import com.melvorix.torsaria.utils.moxy.CasinoStartFinishStrategy
import com.melvorix.onexuser.data.models.profile.SimpleBalance
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The view of a casino game; BaseGameView holds the commands of its base screens and presenters.
 * Unless a method overrides it, a command keeps only its latest call in the view state, which is
 * replayed when the view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NewCasinoMoxyView: BaseNewView, BaseGameView {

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

    fun setMantissa(value: Int)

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
    override fun reset()

    fun showGameResult(winSum: Float, coef: Float, coefString: String, gameType : TorsaRiaType)
}
