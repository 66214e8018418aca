/*
 * Shows the end-of-round panel for the new year bonus game, with a layout that the base class
 * inflates from the resource returned below. showOneMore puts the panel in a single-button "one
 * more attempt" state. showResult shows the coefficient, the formatted win, and the play-again and
 * new-bet buttons. setListener wires the play-again and new-bet buttons, while showOneMore binds
 * its own button on each call. Both show methods make the whole view visible, and hide makes it
 * gone.
 */
package com.melvorix.torsaria.features.getbonus.views.newyear

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.bet2.Bonus
import app.luckywheel.model.BonusType

import com.google.android.material.button.MaterialButton
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R

import imageloader.ImageLoader

import org.melvorix.ui_common.utils.Timeout
import common.model.defaultString
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.viewcomponents.BaseFrameLayout

class NewYearEndGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout(context, attrs, defStyle) {

    override fun getLayoutView(): Int =
        R.layout.new_year_end_game_view

    fun showOneMore(continueClick: () -> Unit) {
        findViewById<MaterialButton>(R.id.play_again).isGone = true
        findViewById<MaterialButton>(R.id.bet_button).isGone = true
        findViewById<MaterialButton>(R.id.one_more).isVisible = true
        findViewById<TextView>(R.id.coef_description).isGone = true
        // The coefficient text is cleared as well as hidden, so no earlier result text is left on
        // the label.
        findViewById<TextView>(R.id.coef_description).text = String.defaultString()
        findViewById<TextView>(R.id.win_description).text = context.getText(R.string.one_more_attempt)

        // The click handler is set again on each call, so only the newest continueClick runs. Taps
        // are throttled by the 500 timeout.
        findViewById<MaterialButton>(R.id.one_more)
            .setThrottledClick(Timeout.TIMEOUT_500) {
                continueClick()
            }

        isVisible = true
    }

    fun showResult(
        win: Float,
        replay: Float,
        coef: Int,
        currencySymbol: String,
        bonus: Bonus,
        replayAvailable: Boolean
    ) {
        findViewById<MaterialButton>(R.id.one_more).isGone = true
        val description = findViewById<TextView>(R.id.coef_description)
        // A coef of zero or less hides the label.
        if (coef > 0) {
            description.text = description.context.getString(R.string.new_year_end_game_coef, coef)
            description.isVisible = true
        } else {
            description.isGone = true
        }
        val winDescription = findViewById<TextView>(R.id.win_description)
        // The win is widened to Double and formatted together with the currency symbol before it
        // goes into the status string.
        winDescription.text = winDescription.context.getString(
            R.string.new_year_end_game_win_status,
            MoneyFormatter.formatWithCurrency(win.floatToDouble(), currencySymbol)
        )
        winDescription.isVisible = true

        // A FREE_BET bonus never offers a replay, even when replayAvailable is true.
        if (bonus.bonusType != BonusType.FREE_BET && replayAvailable) {
            findViewById<MaterialButton>(R.id.play_again).isVisible = true
            // This must run after the button is made visible, because setupReplayButtonText only
            // writes text to a visible button.
            setupReplayButtonText(replay, currencySymbol)
        } else {
            findViewById<MaterialButton>(R.id.play_again).isVisible = false
        }
        findViewById<MaterialButton>(R.id.bet_button).isVisible = true
        isVisible = true
    }

    fun setListener(actionPlay: () -> Unit, actionNewBet: () -> Unit) {
        // Both buttons keep these handlers across showResult calls, so this only needs calling
        // once, before the user can tap.
        findViewById<MaterialButton>(R.id.play_again).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            actionPlay()
        }
        findViewById<MaterialButton>(R.id.bet_button).setGlobalThrottledClick(Timeout.TIMEOUT_500) {
            actionNewBet()
        }
    }

    // Shows the replay amount on the play-again button, only while that button is visible
    fun setupReplayButtonText(amount: Float, currency: String) {
        if (findViewById<MaterialButton>(R.id.play_again).isVisible) {
            // The amount is formatted without a currency, and the currency is passed separately
            // into the play_more string.
            val replayAmount = MoneyFormatter.formatAmount(amount.floatToDouble())
            findViewById<MaterialButton>(R.id.play_again).text =
                context.getString(R.string.play_more, replayAmount, currency)
        }
    }

    fun hide() {
        isGone = true
    }

    fun showGiftImage(giftTypes: GiftType, imageManager: ImageLoader) {
        // The gift type supplies the image path, which the loader puts into the winning_gift image
        // view.
        imageManager.loadImage(giftTypes.getImagePath(), findViewById(R.id.winning_gift))
    }
}
