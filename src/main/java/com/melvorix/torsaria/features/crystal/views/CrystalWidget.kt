package com.melvorix.torsaria.features.crystal.views

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.bet2.Bonus
import com.melvorix.torsaria.features.crystal.models.results.CrystalResult

/**
 * One played crystal game: the fields of its rounds as rows of crystal names, the win sum, and
 * the buttons to play again, to take the result and to stop. Plain text, no crystal art.
 */
class CrystalWidget(
    context: Context,
    private val onEndGame: () -> Unit,
    private val onRestartGame: () -> Unit,
    private val onStopGame: () -> Unit,
    result: CrystalResult,
    currencySymbol: String,
    bonus: Bonus
) : LinearLayout(context) {

    private val roundsView = TextView(context)
    private val winView = TextView(context)
    private val playAgainButton = Button(context)
    private val endButton = Button(context)
    private val stopButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        roundsView.setTextColor(Color.WHITE)
        winView.setTextColor(Color.WHITE)
        roundsView.text = result.rounds.joinToString("\n\n") { round ->
            round.field.joinToString("\n") { column -> column.joinToString(" ") { it.name } }
        }
        winView.text = if (bonus.isDefault) "${result.winSum} $currencySymbol" else "${result.winSum}"
        endButton.text = "OK"
        endButton.setOnClickListener { onEndGame() }
        stopButton.text = "X"
        stopButton.setOnClickListener { onStopGame() }
        playAgainButton.visibility = GONE
        playAgainButton.setOnClickListener { onRestartGame() }
        addView(roundsView)
        addView(winView)
        addView(endButton)
        addView(stopButton)
        addView(playAgainButton)
    }

    fun setPlayAgainButton(winAmount: Float, currency: String) {
        playAgainButton.text = "$winAmount $currency"
        playAgainButton.visibility = VISIBLE
    }

    fun setFieldEnabled(enabled: Boolean) {
        endButton.isEnabled = enabled
        stopButton.isEnabled = enabled
        playAgainButton.isEnabled = enabled
    }
}
