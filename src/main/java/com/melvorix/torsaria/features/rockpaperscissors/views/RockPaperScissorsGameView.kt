package com.melvorix.torsaria.features.rockpaperscissors.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The player's hand and the opponent's hand as words (ids as in [RockPaperScissorsType.fromId]).
 * A tap on the view is passed to the listener.
 */
class RockPaperScissorsGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onAction()
    }

    private val playerView = TextView(context)
    private val opponentView = TextView(context)
    private var listener: Listener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        listOf(playerView, opponentView).forEach {
            it.setTextColor(Color.WHITE)
            it.gravity = Gravity.CENTER
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        }
        setOnClickListener { listener?.onAction() }
        reset()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun updateState(playerChoice: Int, opponentChoice: Int) {
        playerView.text = RockPaperScissorsType.fromId(playerChoice).name
        opponentView.text = RockPaperScissorsType.fromId(opponentChoice).name
    }

    /**
     * The round's hands, the winning side's text green and the losing side's red; a draw keeps
     * both white.
     */
    fun showResult(playerChoice: Int, opponentChoice: Int) {
        updateState(playerChoice, opponentChoice)
        val player = RockPaperScissorsType.fromId(playerChoice)
        val opponent = RockPaperScissorsType.fromId(opponentChoice)
        val playerWins = beats(player, opponent)
        val opponentWins = beats(opponent, player)
        playerView.setTextColor(if (playerWins) Color.GREEN else if (opponentWins) Color.RED else Color.WHITE)
        opponentView.setTextColor(if (opponentWins) Color.GREEN else if (playerWins) Color.RED else Color.WHITE)
    }

    fun reset() {
        playerView.text = "?"
        opponentView.text = "?"
        playerView.setTextColor(Color.WHITE)
        opponentView.setTextColor(Color.WHITE)
    }

    private fun beats(first: RockPaperScissorsType, second: RockPaperScissorsType): Boolean =
        (first == RockPaperScissorsType.ROCK && second == RockPaperScissorsType.SCISSORS) ||
            (first == RockPaperScissorsType.SCISSORS && second == RockPaperScissorsType.PAPER) ||
            (first == RockPaperScissorsType.PAPER && second == RockPaperScissorsType.ROCK)
}
