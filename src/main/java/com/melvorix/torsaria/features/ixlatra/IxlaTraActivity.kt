/*
 * Runs a coin-flip game screen with two modes chosen in a spinner: a fixed bet, picked from a list
 * of amounts, and a raise bet that moves through steps. The presenter drives the screen through
 * the IxlaTraView callbacks. setLimits fills the number picker, startRotation starts a chain of
 * half-turn animations, and stopRotation or stopRotationImmediate decide when that chain ends. The
 * mode flag, the current step, the target coin side, the flip counter and the reset and destroyed
 * flags are shared between these callbacks, the click handlers and the animation end listener. The
 * target side survives recreation through the saved-state bundle.
 */
package com.melvorix.torsaria.features.ixlatra

import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.torsaria.di.ixlatra.IxlaTraModule
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter
import com.melvorix.torsaria.utils.SpinnerItemSelectedListener
import com.melvorix.torsaria.di.GamesComponent
import io.reactivex.Completable
import kotlinx.android.synthetic.main.activity_head_and_tail_x.*
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraLimits as GameLimits
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.providers.NightModePrefsProvider
import com.garretia.utilities.MoneyFormatter
import org.melvorix.ui_common.utils.setThrottledClick
import com.melvorix.utils.ColorAssistant
import java.util.Locale

class IxlaTraActivity : NewBaseGameWithBonusActivity(), IxlaTraView {

    @InjectPresenter
    override lateinit var presenter: IxlaTraPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    fun casinoPresenter() = presenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = casinoPresenter()

    /**
     * Null until setLimits runs, and play clicks do nothing while it is null; in fixed mode the
     * picker's current index selects an entry here.
     */
    private var coefficients: FloatArray? = null
    /**
     * Stored by setWinSum and handed to the presenter in resetGame when the coin lands.
     */
    var coefficient: Float = 0f
    /**
     * True while the spinner is on its second row (raise bet).
     */
    var raiseBetMode: Boolean = false
    /**
     * The raise-mode step. It is sent with withdraw and raise-bet plays and pushed back into the
     * picker on restore.
     */
    var pickerValue: Int = 0
    var bonusAllowed: Boolean = false
    var withdrawVisible: Boolean = false
    /**
     * Counts the half-turns chained after the first one; a round cannot stop before this reaches
     * 8.
     */
    private var flipCount = 0
    /**
     * Set by stopRotationImmediate and consumed by the next animation end, which drops the round
     * without reporting it.
     */
    private var needsReset = false
    /**
     * Stops the animation chain once the activity is gone.
     */
    private var destroyed = false
    /**
     * The face the presenter wants shown; NONE keeps the coin spinning.
     */
    private var coinSide = CoinSide.NONE

    override fun setLimits(limits: GameLimits) {
        numberPicker?.visibility = View.VISIBLE

        // Reads raiseBetMode at call time, so the mode has to be set before the limits arrive for
        // the right list to be used.
        coefficients = if (raiseBetMode) limits.steps else limits.limits

        val coeffNumberArray: FloatArray = coefficients ?: FloatArray(0)

        val coeffStringList = coeffNumberArray.indices
            .map(coeffNumberArray::get)
            .map { formatAmount(it.toDouble()) }
        val coefficients = coeffStringList.map {
            MoneyFormatter.formatWithCurrency(it.toDouble(), currencySymbol)
        }
        // Old labels are cleared first so the picker is never left with a new range and a label
        // array of the old length. For example, three values give indexes 0..2 and maxValue 2.
        numberPicker?.displayedValues = null
        numberPicker?.maxValue = coeffNumberArray.size - 1
        numberPicker?.wrapSelectorWheel = false
        numberPicker?.setDisplayedValues(coefficients.toTypedArray())
    }

    override fun setWinSum(coefficient: Float) {
        this.coefficient = coefficient
    }

    override fun endGame(coefficient: Float) {
        showFinishDialog(coefficient, null) {
            presenter.onGameCompleted()
        }
    }

    /**
     * In raise mode the postponed step is applied first. A non-zero step continues the game
     * without a dialog, for example step 2 calls setStep(2) and then continueGame. Step 0, or
     * fixed mode, shows the finish dialog.
     */
    override fun showEndDialog(coefficient: Float) {
        if (raiseBetMode) {
            setStep(pickerValue, withdrawVisible)
            if (pickerValue != 0) {
                presenter.continueGame()
            }
        }
        if (!raiseBetMode || pickerValue == 0) {
            endGame(coefficient)
        }
    }

    /**
     * Only stores the values; showEndDialog applies them later through setStep, and bonusAllowed
     * is read when the flip chain stops.
     */
    override fun setStepPostponed(value: Int, withdrawVisible: Boolean, bonusAllowed: Boolean) {
        pickerValue = value
        this.withdrawVisible = withdrawVisible
        this.bonusAllowed = bonusAllowed
    }

    override fun startRotation() {
        flip().start()
    }

    override fun stopRotationImmediate() {
        // Does not cancel the running animation: the current half-turn finishes and then the chain
        // ends without calling onFlipFinished.
        needsReset = true
    }

    override fun stopRotation(head: Boolean) {
        // Sets only the target face; the chain keeps running until the minimum flips are done and
        // that face is showing.
        coinSide = when (head) {
            true -> CoinSide.HEAD
            else -> CoinSide.TAIL
        }
    }

    override fun setPlayEnabled(enabled: Boolean) {
        super.setPlayEnabled(enabled)
        head_tail_picker_x.isEnabled = enabled
        // The picker and casinoMitaVia stay disabled in raise mode even when enabled is true.
        numberPicker?.isEnabled = !raiseBetMode && enabled
        withdraw?.isEnabled = enabled
        play?.isEnabled = enabled
        spinner_game?.isEnabled = enabled
        casinoMitaVia.isEnabled = !raiseBetMode && enabled
    }

    fun loadData(): Completable {
        return Completable.complete()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun setStep(pickerValue: Int, withdrawVisible: Boolean) {
        this.pickerValue = pickerValue
        updateWithdrawVisible(withdrawVisible)
        numberPicker.setValueAnimated(pickerValue)

        // In raise mode step 0 starts a fresh round: the win sum is cleared and play shows the bet
        // price. Any other step locks casinoMitaVia and relabels play.
        if (raiseBetMode) {
            if (pickerValue == 0) {
                setWinSum(0f)
                play.text = java.lang.String.format(
                    Locale.ENGLISH,
                    getString(R.string.play_price),
                    formatAmount(casinoPresenter().bet.toDouble()),
                    currencySymbol
                )
            } else {
                casinoMitaVia.isEnabled = false
                play.setText(R.string.drop_up)
            }
        }
    }

    public override fun startGame() {
        super.startGame()
        // The presenter is not told about the action again while the game is being restored.
        if (!casinoPresenter().isInRestoreState(this)) {
            casinoPresenter().onGameActionStarted()
        }
        casinoMitaVia.isEnabled = false
    }

    fun onGameEnded() {
        if (!casinoPresenter().isInRestoreState(this)) {
            casinoPresenter().onGameActionFinished()
        }
        casinoMitaVia.isEnabled = true
    }

    override fun hideLimits() {
        numberPicker.visibility = View.INVISIBLE
    }

    override fun initViews() {
        super.initViews()
        play.setThrottledClick {
            // A play needs both the loaded coefficients and a picked side. Fixed mode sends the
            // coefficient at the picker index, for example index 1 of [a, b, c] sends b. Raise
            // mode sends the current step.
            coefficients?.let { coeffs ->
                head_tail_picker_x.value?.let {
                    if (!raiseBetMode) {
                        presenter.playFixBet(it, coeffs[numberPicker.value])
                    } else {
                        presenter.playRaiseBet(it, pickerValue)
                    }
                }
            }
        }

        setupSpinner()

        withdraw.setThrottledClick {
            presenter.withdraw(pickerValue)
        }
    }

    override fun reset() {
        super.reset()
        if (raiseBetMode) {
            // Re-announces raise mode after a reset so the presenter resumes it.
            presenter.onRaiseModeSelected(true)
        }
    }

    private fun setupSpinner() {
        // The adapter has a fixed two-row list: row 0 is the fixed bet and row 1 is the raise bet.
        spinner_game.adapter = object : BaseAdapter() {
            override fun getView(position: Int, view: View?, parent: ViewGroup): View {
                // Reuses the recycled row when there is one and inflates a new one otherwise.
                var themeView = view ?: LayoutInflater.from(this@IxlaTraActivity)
                    .inflate(R.layout.spinner_text_view, parent, false)

                val tvGame: TextView? = themeView?.findViewById(R.id.text)
                tvGame?.setTextColor(ContextCompat.getColor(this@IxlaTraActivity, R.color.white))

                when (position) {
                    0 -> tvGame?.setText(R.string.coin_game_fix_bet)
                    1 -> tvGame?.setText(R.string.coin_game_raise_bet)
                }
                return themeView
            }

            override fun getCount(): Int = 2

            override fun getItem(position: Int): Any = position

            override fun getItemId(position: Int): Long = position.toLong()

            override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View? {
                // Dropdown rows are built by getView and then given dropdown colours.
                val itemView = view ?: getView(position, null, parent)

                // The night theme adds a background to dropdown rows.
                if ((application as NightModePrefsProvider).isNightModeEnabled()) {
                    itemView?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@IxlaTraActivity,
                            R.color.select_game_type_back
                        )
                    )
                }

                val tvGame = itemView?.findViewById<TextView>(R.id.text)
                tvGame?.setTextColor(
                    ColorAssistant.resolveColor(
                        this@IxlaTraActivity,
                        R.attr.primaryTextColor
                    )
                )

                return itemView
            }
        }

        spinner_game.onItemSelectedListener = SpinnerItemSelectedListener().setOnItemSelected({ position ->
            raiseBetMode = position == 1
            numberPicker.isEnabled = !raiseBetMode

            if (raiseBetMode) {
                presenter.onRaiseModeSelected(coinSide == CoinSide.NONE)
            } else {
                casinoMitaVia.isEnabled = true
                numberPicker.setValueAnimated(0)
                play.setText(R.string.play)
                updateWithdrawVisible(false)
                presenter.onFixModeSelected()
            }
        })
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createIxlaTraComponent(IxlaTraModule()).inject(this)
    }

    protected override fun getLayoutId(): Int = R.layout.activity_head_and_tail_x

    /**
     * Turns the coin by 180 degrees from its current rotation, so rotation grows by 180 on each
     * flip and is never reset.
     */
    private fun flip(): Animator = ValueAnimator.ofFloat(
        coin_view.rotation,
        coin_view.rotation + 180
    ).apply {
        duration = 500
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
            coin_view.rotation = animation.animatedValue as Float
        }

        addListener(AnimatorCallbacks(onEndAction = end@{
            // A half-turn that ends after onDestroy starts nothing new.
            if (destroyed) return@end
            if (needsReset) {
                needsReset = false
                coinSide = CoinSide.NONE
                flipCount = 0
                return@end
            }

            // Spin a fixed number of times, then keep going until the coin shows the chosen side
            if (flipCount < 8) {
                // Each flip is a half-turn of 180 degrees over 500 ms. The first comes from
                // startRotation and eight more follow, so a round turns at least 9 × 500 = 4500 ms.
                flipCount++
                flip().start()
            } else if (
                (coin_view.rotation % 360f == 180f && coinSide == CoinSide.HEAD) ||
                (coin_view.rotation % 360f == 0f && coinSide == CoinSide.TAIL)
            ) {
                // Reached when rotation mod 360 is 180 for HEAD or 0 for TAIL. Starting from 0,
                // nine flips end at 1620, and 1620 mod 360 is 180, so HEAD stops there while TAIL
                // needs one more flip. The multiples of 180 stay exact as floats, so the equality
                // tests hold.
                if (bonusAllowed) {
                    presenter.onGameCompleted()
                }
                resetGame()
            } else {
                // While coinSide is NONE neither test matches, so the coin keeps flipping until
                // stopRotation or stopRotationImmediate is called.
                flip().start()
            }
        }))
    }

    private fun resetGame() {
        // Reports the stored win sum, then clears the side and the counter for the next round.
        casinoPresenter().onFlipFinished(coefficient)
        coinSide = CoinSide.NONE
        flipCount = 0
    }

    private fun updateWithdrawVisible(visible: Boolean) {
        // Starting the transition before the visibility change animates the withdraw button in or
        // out.
        TransitionManager.beginDelayedTransition(content as ViewGroup)
        withdraw.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the side from the ordinal saved in onSaveInstanceState.
        coinSide = CoinSide.values()[savedInstanceState.getInt("_state")]
        head_tail_picker_x.restoreState(savedInstanceState)
        // Puts the picker back to the activity's current pickerValue field.
        numberPicker.value = pickerValue
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as an ordinal, so the order of the CoinSide entries must stay the same for restore
        // to read it back.
        outState.putInt("_state", coinSide.ordinal)
        head_tail_picker_x.saveState(outState)
    }

    enum class CoinSide { NONE, HEAD, TAIL }

    companion object
}
