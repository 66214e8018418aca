/*
 * Shows one scratch-card round for a result that is already known. When it is built, it binds the
 * result to the field, hides both buttons, asks the player to erase the cover and waits until the
 * protective layer reports that it is fully erased. showResult then calls onFieldErased, draws the
 * win lines, shows the buttons and writes a status line whose coefficient depends on the bonus
 * type. The end and restart actions go back to the owner through the callbacks passed in the
 * constructor.
 */
package com.melvorix.torsaria.features.scratchcard.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.bet2.Bonus
import app.luckywheel.model.BonusType
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardGameStatus as GameResult
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.viewcomponents.BaseFrameLayout
import res.LayoutIds
import res.StringRes
import app.ui.ids.ViewIds

@SuppressLint("ViewConstructor")
class ScratchCardWidget(context: Context,
                        private val onEndGame: () -> Unit,
                        private val onRestartGame: (result: ScratchCardResult, bet: Float) -> Unit,
                        private val onFieldErased: () -> Unit,
                        private val result: ScratchCardResult,
                        private val bet: Float,
                        private val currencySymbol: String,
                        private val bonus: Bonus) : BaseFrameLayout(context) {

    init {
        findViewById<ScratchCardFieldWidget>(ViewIds.scratchCardField)
                .bindResult(result)
        findViewById<Button>(ViewIds.newBetButton).apply {
            visibility = View.INVISIBLE
        }
        findViewById<Button>(ViewIds.playAgainButton).apply {
            visibility = View.INVISIBLE
        }
        context.apply {
            findViewById<TextView>(ViewIds.currentStatusView).text = getString(StringRes.erase_protective)
        }
        // showResult runs only when the erasable layer reports that the whole cover is erased.
        findViewById<ErasableMapWidget>(ViewIds.protectiveLayer).setOnMapErased(this::showResult)
    }

    private fun showResult() {
        // The owner is told before any result views change.
        onFieldErased()
        findViewById<ScratchCardFieldWidget>(ViewIds.scratchCardField).apply {
            showWinLines(result.winLines)
        }
        findViewById<Button>(ViewIds.newBetButton).apply {
            setThrottledClick(function = onEndGame)
            visibility = View.VISIBLE
        }
        // The text and the click are set even for a free bet, where the button stays hidden.
        setPlayAgainButton(bet, currencySymbol)
        // A free bet cannot be replayed
        if (bonus.bonusType != BonusType.FREE_BET) findViewById<Button>(ViewIds.playAgainButton).apply {
            visibility = View.VISIBLE
        }
        val winSumStr = MoneyFormatter.formatAmount(result.winSum.floatToDouble())
        // For example, a DOUBLE_BONUS round that is WON with coeff 1.5 shows 3.0. A RETURN_HALF
        // round shows 0.5 only if its status is LOSE and its winSum is still above zero. Every
        // other case shows result.coeff.
        findViewById<TextView>(ViewIds.currentStatusView).text = if (result.winSum > 0.0f) {
            val coeff = if (bonus.bonusType == BonusType.DOUBLE_BONUS && result.status == GameResult.WON) {
                (result.coeff * 2).toString()
            } else if (bonus.bonusType == BonusType.RETURN_HALF && result.status == GameResult.LOSE) {
                "0.5"
            } else {
                result.coeff.toString()
            }
            context.getString(StringRes.win_status,
                    context.getString(StringRes.factor, coeff),
                    winSumStr,
                    currencySymbol)
        } else {
            // A win sum of zero or less shows the lose status, with no amount.
            context.getString(StringRes.game_lose_status)
        }
    }

    /**
     * Both buttons change together, even when a button is hidden.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        findViewById<Button>(ViewIds.newBetButton)
                .isEnabled = enabled
        findViewById<Button>(ViewIds.playAgainButton)
                .isEnabled = enabled
    }

    /**
     * The click replays this widget's own result with the bet given here. Calling this again
     * replaces both the label and the click handler.
     */
    fun setPlayAgainButton(bet: Float, currency: String) {
        val playAgainText = MoneyFormatter.formatAmount(bet.floatToDouble())
        findViewById<Button>(ViewIds.playAgainButton).apply {
            text = context.getString(StringRes.play_more,
                    playAgainText,
                    currency)
            setThrottledClick(function = { onRestartGame(result, bet) })
        }
    }

    override fun getLayoutView(): Int = LayoutIds.activity_scratch_card_game

}
