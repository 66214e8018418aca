/*
 * Abstract screen base that hosts a cell field, a win-sum label and a take-money button, and
 * reports the game's end through onGameEnd. The label and button start hidden after inflation,
 * appear in handleResult, and are hidden again by onWin or onGameEndDelayed before the outcome is
 * sent.
 */
package com.melvorix.torsaria.features.cell.base.views

import android.content.Context
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView
import org.melvorix.ui_common.utils.setInvisible
import com.melvorix.viewcomponents.BaseFrameLayout
import games.pickgame.PickGameState
import app.ui.ids.ViewIds

abstract class CellGameLayout(context: Context) : BaseFrameLayout(context) {
    abstract val gameField: BaseCellFieldWidget

    abstract fun setGameState(result: PickGameState?, gameStates: Array<CellState>)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepts only multi-pointer gestures, so single-finger touches still reach the child
        // field.
        return ev.pointerCount > 1
    }

    /**
     * Defaults to a no-op, so ending a game before a listener is set does nothing.
     */
    var onGameEnd: (Float, GameOutcome) -> Unit = { _, _ -> }

    abstract val currentWinSum: TextView
    abstract val takeMoneyButton: Button

    protected fun notifyGameEnd(winningAmount: Float, outcome: GameOutcome) {
        onGameEnd.invoke(winningAmount, outcome)
    }

    open fun handleResult(result: PickGameState) {
        currentWinSum.setInvisible(false)
        takeMoneyButton.setInvisible(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        id = ViewIds.game_field_view
        currentWinSum.setInvisible(true)
        takeMoneyButton.setInvisible(true)
    }

    fun onWin(sum: Float) {
        currentWinSum.setInvisible(true)
        takeMoneyButton.setInvisible(true)
        notifyGameEnd(sum, GameOutcome.WIN)
    }

    fun onGameEndDelayed() {
        currentWinSum.setInvisible(true)
        takeMoneyButton.setInvisible(true)
        // The loss is reported 2000 ms later through the view's message queue, always with an
        // amount of 0.
        postDelayed({
            notifyGameEnd(0f, GameOutcome.LOSE)
        }, 2_000)
    }

    enum class GameOutcome {
        WIN, LOSE
    }
}
