/*
 * Runs a coin-flip betting screen whose presenter drives it through view callbacks, in either a
 * fixed-bet mode or a raise-bet mode chosen from a two-item spinner. startRotation starts a chain
 * of half-turn animators. Each animator's end callback reads shared fields to decide whether to
 * keep turning: flipCount, the target coinSide set by stopRotation, and resultPending set by
 * stopRotationImmediate. setStepPostponed only stores the coefficient, withdraw and finish flags;
 * showEndDialog applies them later through setStep, and the canFinish flag is read when the coin
 * lands. The target side is saved by ordinal and restored with the view state.
 */
package com.melvorix.torsaria.features.ixlatra

import org.melvorix.ui_common.utils.setThrottledClick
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
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.stringToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.ixlatra.presenters.IxlaTraPresenter
import com.melvorix.torsaria.utils.SpinnerItemSelectedListener
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.torsaria.di.GamesComponent
import games.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_head_and_tail_x.*
import com.melvorix.torsaria.features.ixlatra.models.IxlaTraLimits
import app.di.config2.IxlaTraGameTypeProvider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import io.reactivex.Completable
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.providers.NightModePrefsProvider
import com.melvorix.utils.ColorAssistant
import java.util.Locale

class IxlaTraFragment : BaseCasinoBonusFragment(), IxlaTraView {

    @Inject
    lateinit var ixlaTraPresenterFactory: GamesComponent.IxlaTraPresenterFactory

    @InjectPresenter
    override lateinit var presenter: IxlaTraPresenter

    /**
     * Holds the last sum passed to setWinSum, which resetGame sends to the presenter when the coin
     * lands.
     */
    private var bet = 0F
    /**
     * This is the side the coin must land on. While it is NONE, the chain never finds a stopping
     * side and keeps turning.
     */
    private var coinSide = CoinSide.NONE
    private var raiseBetMode = false
    private var coefficient = 0
    private var canFinish = false
    private var withdrawAvailable = false
    /**
     * This is the array shown in the number picker. It stays null until setLimits runs, and play
     * clicks are ignored while it is null.
     */
    private var limits: FloatArray? = null
    private var flipCount = 0
    /**
     * When set, the next animation end stops the chain without calling the presenter or resetGame.
     */
    private var resultPending = false
    /**
     * Guards animator end callbacks that fire after onDestroy, when the synthetic view references
     * are no longer usable.
     */
    private var isDestroyed = false

    private fun resetGame() {
        presenter.onFlipFinished(bet)
        coinSide = CoinSide.NONE
        flipCount = 0
    }

    private fun createFlipAnimator(): Animator {
        // Each animator turns the coin 180 degrees from its current rotation in 500 ms, so chained
        // animators build up, for example 0 to 180 to 360.
        return ValueAnimator.ofFloat(coin_view.rotation, coin_view.rotation + 180).setDuration(500)
            .apply {
                interpolator = LinearInterpolator()
                addUpdateListener { onFlipAnimationUpdate(it) }
                addListener(
                    AnimatorCallbacks(
                        onEndAction = {
                            if (isDestroyed || view == null) return@AnimatorCallbacks
                            if (resultPending) {
                                resultPending = false
                                coinSide = CoinSide.NONE
                                flipCount = 0
                                flipCount = 0
                                return@AnimatorCallbacks
                            }
                            if (flipCount < FLIP_COUNT_LIMIT) {
                                flipCount++
                                createFlipAnimator().start()
                            } else {
                                // Keep flipping until the coin shows the side of the result
                                val shouldStop = when (coin_view.rotation % 360) {
                                    180F -> coinSide == CoinSide.HEAD
                                    0F -> coinSide == CoinSide.TAIL
                                    else -> false
                                }
                                if (shouldStop) {
                                    // onGameCompleted is called only when the last setStepPostponed
                                    // allowed finishing.
                                    if (canFinish) presenter.onGameCompleted()
                                    resetGame()
                                } else {
                                    createFlipAnimator().start()
                                }
                            }
                        }
                    )
                )
            }
    }

    private fun setupGameSpinner() {
        // The two positions map to modes: 0 is fixed bet and 1 is raise bet.
        spinner_game.setAdapter(object : BaseAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun getItem(position: Int): Any {
                return position
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
                var itemView = convertView
                if (itemView == null) {
                    val inflater = LayoutInflater.from(
                        requireContext()
                    )
                    itemView = inflater.inflate(
                        R.layout.spinner_text_view,
                        parent,
                        false
                    )
                }
                val textView =
                    itemView?.findViewById<TextView>(R.id.text)
                textView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                when (position) {
                    0 -> textView?.setText(R.string.coin_game_fix_bet)
                    1 -> textView?.setText(R.string.coin_game_raise_bet)
                }
                return itemView
            }

            // The drop-down reuses getView, adds a night-mode background, and replaces the white
            // text with the theme's primary text color.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View? {
                var itemView = convertView
                if (itemView == null) {
                    itemView = getView(position, null, parent)
                }
                if ((requireActivity().application as NightModePrefsProvider).isNightMode() && itemView != null) {
                    itemView?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.select_game_type_back
                        )
                    )
                }
                itemView?.findViewById<TextView>(R.id.text)?.setTextColor(
                    ColorAssistant.resolveColor(
                        requireContext(),
                        R.attr.primaryTextColor
                    )
                )
                return itemView
            }
        })
        spinner_game.onItemSelectedListener = SpinnerItemSelectedListener().setOnItemSelected {
            // In raise mode the picker is disabled because the presenter sets the coefficient. The
            // presenter is told whether a landing side is still unknown.
            raiseBetMode = it == 1
            numberPicker.isEnabled = !raiseBetMode
            if (raiseBetMode) {
                presenter.onRaiseModeSelected(coinSide == CoinSide.NONE)
            } else {
                // Returning to fixed mode re-enables bet entry, moves the picker back to index 0
                // and hides withdraw.
                casinoMitaVia.isEnabled = true
                numberPicker.setValueAnimated(0)
                play.setText(R.string.play_button)
                setWithdrawVisible(false)
                presenter.onFixModeSelected()
            }
        }
    }

    private fun setWithdrawVisible(visible: Boolean) {
        // Animates the layout change caused by showing or hiding the withdraw button.
        TransitionManager.beginDelayedTransition(content as ViewGroup)
        withdraw.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.ixlaTraComponent(IxlaTraGameTypeProvider()).inject(this)
    }

    /**
     * In raise mode, the coefficient stored by setStepPostponed is applied. A nonzero value
     * continues the game with no dialog, while 0 resets the display and then ends the game. In
     * fixed mode the game always ends.
     */
    override fun showEndDialog(currentBet: Float) {
        if (raiseBetMode) {
            setStep(coefficient, withdrawAvailable)
            if (coefficient != 0) presenter.continueGame()
        }
        if (!raiseBetMode || coefficient == 0) endGame(currentBet)
    }

    /**
     * The coefficient is used as the picker index. In raise mode, 0 clears the win sum and shows
     * the bet price on the play button. A nonzero value locks the bet control and relabels play.
     */
    override fun setStep(coefficient: Int, withdrawAvailable: Boolean) {
        this.coefficient = coefficient
        setWithdrawVisible(withdrawAvailable)
        numberPicker.setValueAnimated(coefficient)
        if (raiseBetMode) {
            if (coefficient == 0) {
                setWinSum(0f)
                play.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.play_price),
                    formatMoney(presenter.bet.toDouble()),
                    currencySymbol
                )
            } else {
                casinoMitaVia.isEnabled = false
                play.setText(R.string.drop_up)
            }
        }
    }

    override fun setStepPostponed(coefficient: Int, withdrawAvailable: Boolean, canFinish: Boolean) {
        this.coefficient = coefficient
        this.withdrawAvailable = withdrawAvailable
        this.canFinish = canFinish
    }

    override fun startRotation() {
        createFlipAnimator().start()
    }

    override fun finishGame() {
        // The presenter is not notified while it is restoring state, so restoring does not repeat
        // start or finish handling.
        if (!presenter.isInRestoreState(this)) presenter.onGameActionFinished()
        casinoMitaVia.isEnabled = true
    }

    /**
     * Which array is used depends on raiseBetMode at call time: limits in fixed mode, steps in
     * raise mode.
     */
    override fun setLimits(limits: IxlaTraLimits) {
        numberPicker.visibility = View.VISIBLE
        this.limits = when {
            !raiseBetMode -> limits.limits
            else -> limits.steps
        }
        val betValues = this.limits ?: floatArrayOf()
        // Each value is formatted, parsed back to a double, then formatted again with the currency
        // symbol.
        val values =
            (0 until betValues.size).map { betValues[it] }.map { formatMoney(it.toDouble()) }
                .map { MoneyFormatter.formatWithCurrency(it.stringToDouble(), currencySymbol) }.toTypedArray()
        // NumberPicker requires displayedValues to cover the whole min-to-max range. Clearing the
        // old array first prevents a mismatch while maxValue changes.
        numberPicker.displayedValues = null
        numberPicker.maxValue = betValues.size - 1
        numberPicker.wrapSelectorWheel = false
        numberPicker.displayedValues = values
    }

    override fun setPlayEnabled(enabled: Boolean) {
        super.setPlayEnabled(enabled)
        head_tail_picker_x.isEnabled = enabled
        // The picker and bet control accept input only in fixed mode, since raise mode takes its
        // coefficient from the presenter.
        numberPicker.isEnabled = !raiseBetMode && enabled
        withdraw.isEnabled = enabled
        play.isEnabled = enabled
        spinner_game.isEnabled = enabled
        casinoMitaVia.isEnabled = !raiseBetMode && enabled
    }

    override fun startGame() {
        if (!presenter.isInRestoreState(this)) presenter.onGameActionStarted()
        casinoMitaVia.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // coinSide is stored by ordinal and read back by index in onViewStateRestored, so the
        // enum's order must stay fixed.
        outState.putInt("_state", coinSide.ordinal)
        head_tail_picker_x?.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState ?: return
        coinSide = enumValues<CoinSide>().get(savedInstanceState.getInt("_state"))
        head_tail_picker_x.restoreState(savedInstanceState)
        // This restores the picker from the coefficient field, which keeps its value only if this
        // fragment instance survives.
        numberPicker.value = coefficient
    }

    override fun onScreenReady() {
        super.onScreenReady()
        play.setThrottledClick {
            // A click does nothing until limits are loaded and a side is picked. Fixed mode sends
            // the limit value at the picker index, and raise mode sends the current coefficient.
            limits?.let { array ->
                val side = head_tail_picker_x.value
                if (side != null) {
                    if (!raiseBetMode) {
                        presenter.playFixBet(side, array[numberPicker.value])
                    } else {
                        presenter.playRaiseBet(side, coefficient)
                    }
                }
            }
        }
        setupGameSpinner()
        withdraw.setThrottledClick { presenter.withdraw(coefficient) }
    }

    override fun reset() {
        super.reset()
        // After a reset in raise mode, the presenter is told that no landing side is known.
        if (raiseBetMode) presenter.onRaiseModeSelected(true)
    }

    override fun layoutResId() = R.layout.activity_head_and_tail_x

    private fun onFlipAnimationUpdate(animation: ValueAnimator) {
        // Animator updates can arrive after the view is gone, so rotation is written only while a
        // view exists.
        if (view != null) coin_view.rotation = (animation.animatedValue as Float)
    }

    @ProvidePresenter
    fun providePresenter() =
        ixlaTraPresenterFactory.create(findRouter())

    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> = presenter

    override fun loadingSource(): Completable = Completable.complete()

    override fun stopRotationImmediate() {
        // This does not cancel the running animator; the chain stops at the end of the current
        // half-turn.
        resultPending = true
    }

    override fun setWinSum(money: Float) {
        bet = money
    }

    override fun stopRotation(startGame: Boolean) {
        // true maps to HEAD and false to TAIL. The running chain stops once the rotation matches
        // that side.
        coinSide = if (startGame) CoinSide.HEAD else CoinSide.TAIL
    }

    override fun hideLimits() {
        numberPicker.visibility = View.INVISIBLE
    }

    override fun endGame(sum: Float) {
        // The presenter is notified only from the finish dialog's callback.
        showFinishDialog(sum, null) {
            presenter.onGameCompleted()
        }
    }

    enum class CoinSide {
        NONE, HEAD, TAIL
    }

    companion object {

        /**
         * This is the number of extra half-turns before the landing side is checked.
         */
        private const val FLIP_COUNT_LIMIT = 8

        fun newInstance(name: String, gameBonus: LuckyWheelBonus): Fragment =
            IxlaTraFragment().apply {
                this.luckyWheelBonus = gameBonus
                gameName = name
            }
    }
}
