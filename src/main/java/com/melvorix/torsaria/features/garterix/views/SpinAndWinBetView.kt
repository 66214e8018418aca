package com.melvorix.torsaria.features.garterix.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.garterix.models.BetUser
import com.melvorix.torsaria.features.garterix.models.CoeffBetState
import com.melvorix.torsaria.features.garterix.views.enums.ButtonBetColor
import com.melvorix.torsaria.features.garterix.views.enums.GarteRixScreenState

/**
 * The bets of a spin and win round (spin_and_win_bet_view): one row per colour with its stake,
 * each with a close button that takes the bet off. The bet sent for a colour is its multiplier
 * with the stake. When the last bet is taken off, the screen goes back to choosing a colour.
 */
class SpinAndWinBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private class Bet(val color: ButtonBetColor, var sum: Double)

    private val bets = mutableListOf<Bet>()

    private var currency: String = ""

    private var closeVisible: Boolean = true

    /** A free bet is placed: replaceFreeBetToMinimal replaces it with the minimum stake when it has been used. */
    private var freeBet: Boolean = false

    private var screenState: (GarteRixScreenState) -> Unit = {}

    init {
        orientation = VERTICAL
    }

    /** The bets as the server takes them: the colour's multiplier and the stake. */
    val playerBets: List<BetUser>
        get() = bets.map { BetUser(it.color.getMultiplier(), it.sum.toFloat()) }

    fun setScreenState(listener: (GarteRixScreenState) -> Unit) {
        screenState = listener
    }

    fun setFreeBet(freeBet: Boolean) {
        this.freeBet = freeBet
    }

    /** Places the stake of the chosen colour button (a colour already bet on takes the new stake). */
    fun placeBet(choiceButton: SpinChoiceButton, currency: String) {
        this.currency = currency
        val bet = bets.firstOrNull { it.color == choiceButton.color }
        if (bet != null) bet.sum = choiceButton.sum.toDouble() else bets.add(Bet(choiceButton.color, choiceButton.sum.toDouble()))
        closeVisible = true
        render()
    }

    /** Takes every bet off. */
    fun clearBets() {
        bets.clear()
        closeVisible = true
        render()
    }

    /** While the wheel spins the bets can't be taken off. */
    fun setInvisibleCloseView() {
        closeVisible = false
        render()
    }

    /** A used free bet: each bet stays on its colour with the minimum stake. */
    fun replaceFreeBetToMinimal(minBet: Double, currency: String) {
        if (!freeBet) return
        freeBet = false
        this.currency = currency
        bets.forEach { it.sum = minBet }
        render()
    }

    /** The round is over (its per-bet results carry no values): the bets may be changed again. */
    @Suppress("UNUSED_PARAMETER")
    fun onRoundFinished(results: List<CoeffBetState>) {
        closeVisible = true
        render()
    }

    private fun render() {
        removeAllViews()
        bets.forEach { bet ->
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundColor(bet.color.resolveColor(context))
            }
            row.addView(TextView(context).apply {
                text = "x${bet.color.getMultiplier()}  ${MoneyFormatter.formatAmount(bet.sum)} $currency"
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            if (closeVisible) {
                row.addView(ImageView(context).apply {
                    setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                    setOnClickListener { remove(bet) }
                })
            }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun remove(bet: Bet) {
        bets.remove(bet)
        render()
        if (bets.isEmpty()) screenState(GarteRixScreenState.DEFAULT)
    }
}
