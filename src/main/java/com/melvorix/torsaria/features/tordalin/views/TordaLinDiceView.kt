package com.melvorix.torsaria.features.tordalin.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.bet.BetCondition

/**
 * Stand-in (W11-T2): the dice area of the TordaLin (hot dice) screen, written from its callers
 * (TordaLinFragment: setGameCallBack / setGetMoneyState / showAction). A row shows the dice of the
 * last throw; below it one button per choice of [BetCondition] that is sent to the server
 * (MORE, LESS, MORE_OR_EQUAL, LESS_OR_EQUAL) and one for GET_MONEY.
 * When a round is finished (WIN or LOSE) the choices are locked and FINISH_GAME is reported, which
 * makes the presenter show the final state; otherwise the money state listener is told so the
 * screen can show the potential win.
 */
class TordaLinDiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var gameCallBack: (BetCondition) -> Unit = {}
    private var getMoneyState: () -> Unit = {}

    private val diceRow = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private val choiceButtons: Map<BetCondition, Button>

    init {
        orientation = VERTICAL
        addView(diceRow)
        val choices = LinearLayout(context).apply { gravity = Gravity.CENTER }
        choiceButtons = linkedMapOf(
            BetCondition.MORE to ">",
            BetCondition.LESS to "<",
            BetCondition.MORE_OR_EQUAL to "\u2265",
            BetCondition.LESS_OR_EQUAL to "\u2264",
            BetCondition.GET_MONEY to "$"
        ).mapValues { (condition, sign) ->
            Button(context).apply {
                text = sign
                setOnClickListener { onChoice(condition) }
                choices.addView(this)
            }
        }
        addView(choices)
    }

    fun setGameCallBack(callBack: (BetCondition) -> Unit) {
        gameCallBack = callBack
    }

    fun setGetMoneyState(listener: () -> Unit) {
        getMoneyState = listener
    }

    /**
     * Shows the dice of action [actionNumber]. With [finish] the round is over: the choices are
     * locked and FINISH_GAME is reported.
     */
    fun showAction(dices: List<Int>, actionNumber: Int, finish: Boolean) {
        diceRow.removeAllViews()
        dices.forEach { value ->
            diceRow.addView(TextView(context).apply {
                text = value.toString()
                gravity = Gravity.CENTER
            })
        }
        tag = actionNumber
        setChoicesEnabled(!finish)
        if (finish) gameCallBack(BetCondition.FINISH_GAME) else getMoneyState()
    }

    private fun onChoice(condition: BetCondition) {
        // One choice per throw: the buttons stay locked until the next action arrives.
        setChoicesEnabled(false)
        gameCallBack(condition)
    }

    private fun setChoicesEnabled(enabled: Boolean) {
        choiceButtons.values.forEach { it.isEnabled = enabled }
    }
}
