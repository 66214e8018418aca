/*
 * Runs a three-row slot screen whose presenter drives the round through the view callbacks below.
 * A start click prepares the roulette view and sends the bet to the presenter, which answers with
 * startSpin, stopSpin and finishGame. finishGame lights the winning line circles and fades in one
 * win line. When the fade-in ends, winCallback passes the win symbols to the roulette view.
 * selectedCircles and the roulette view are only wired in onScreenReady, so the presenter's
 * callbacks that use them depend on that having run first.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.features.common.activities.base.BaseCasinoBonusFragment
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotOverrideRouletteView
import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.burning_hot_activity.*
import app.di.services.BurningHotGameProvider
import mvp.findRouter
import org.melvorix.core.data.LuckyWheelBonus
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.removeFromParent
import org.melvorix.ui_common.utils.setThrottledClick
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import res.R

class BurningHotFragment : BaseCasinoBonusFragment(), BurningHotView {

    @Inject
    lateinit var toolbox: BurningHotToolbox
    @Inject
    lateinit var burningHotPresenterFactory: GamesComponent.BurningHotPresenterFactory
    private lateinit var selectedCircles: List<TextView>

    /**
     * Created on first access and then kept for the fragment's lifetime, so the same view is
     * re-added whenever the layout is rebuilt.
     */
    private val rouletteView by lazy { BurningHotOverrideRouletteView(requireContext()) }
    /**
     * Covers every line so that resetting with it clears all five circles.
     */
    private var winLineNumbers = listOf(1, 2, 3, 4, 5)
    // Invoked once the win line has faded in
    private var winCallback: () -> Unit = {}

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.burningHotComponent(BurningHotGameProvider()).inject(this)
    }
    /**
     * Moxy calls this to build the presenter, so the injected factory must already be set by
     * injectDependencies.
     */
    @ProvidePresenter
    fun providePresenter(): BurningHotPresenter = burningHotPresenterFactory.create(findRouter())

    @InjectPresenter
    lateinit var burningHotPresenter: BurningHotPresenter
    /**
     * Gives the base bonus logic the same presenter instance that runs this game.
     */
    override fun getBonusPresenter(): NewLuckyWheelBonusPresenter<*> {
        return burningHotPresenter
    }

    override fun onScreenReady() {
        super.onScreenReady()

        selectedCircles = listOf(
            one_win_line_circle,
            two_win_line_circle,
            three_win_line_circle,
            four_win_line_circle,
            five_win_line_circle
        )

        rouletteView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The lazy view may still sit in a container from an earlier layout. Adding a view that
        // already has a parent throws IllegalStateException.
        rouletteView.removeFromParent()
        view_group_container.addView(rouletteView)

        casinoMitaVia.setOnButtonClick { onStartClick(it) }

        // Resets the presenter first, hides every win circle, then starts the next round.
        btnPlayAgain.setThrottledClick(Timeout.TIMEOUT_1000) {
            burningHotPresenter.resetGame()
            setWinCirclesAlpha(winLineNumbers, 0f)
            burningHotPresenter.playAgain()
        }
        // Restores the pre-game screen (bonus choice, bet input, start dialog) before telling the
        // presenter the prize was taken.
        btnTakePrise.setThrottledClick(Timeout.TIMEOUT_1000) {
            setWinCirclesAlpha(winLineNumbers, 0f)
            onGameEnded()
            setBonusAvailable(true)
            enableButtons(gameFinished = false)
            enableCasinoMitaVia(needShow = true)
            showStartDialog(true)
            burningHotPresenter.takePrize()
        }
        rouletteView.setListener { burningHotPresenter.onSpinFinished() }
        initRoulette()
        // Raises the lines overlay above siblings at the default z of 0, so it draws over the
        // roulette.
        burning_hot_lines.z = 1f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Swaps in a no-op so that a spin ending after destruction does not reach the presenter.
        rouletteView.setListener { }
    }

    override fun getLayoutResId(): Int = R.layout.burning_hot_activity

    private fun initRoulette() {
        toolbox.initDrawables()
        rouletteView.setResources(
            toolbox.getAllDrawables()
        )
    }

    /**
     * The screen waits on this Completable, which finishes once the background image has loaded
     * into its view.
     */
    override fun loadingSource(): io.reactivex.Completable {
        return imageManager.loadImageDisposable(
            url = "/static/img/android/games/background/burninghot/background.webp",
            imageView = background_image_burning_hot
        )
    }

    private fun onStartClick(view: View) {
        // Prepares the roulette before the presenter starts, so the reels are ready for the
        // startSpin callback.
        AndroidUtils.hideKeyboardDelayed(requireContext(), main_burning_hot, 0)
        rouletteView.prepare()
        burningHotPresenter.startGame(casinoMitaVia.value)
    }

    override fun finishGame(
        drawables: Array<Int>,
        map: List<Pair<Int, Int>>,
        newCurrentMoving: Int,
        newCurrentBet: Int,
        winLinesList: List<Int>,
        combination: Array<IntArray>
    ) {
        setWinCirclesAlpha(winLinesList, 1f)

        when (newCurrentMoving) {
            1 -> animateWinLine(win_line_1)
            2 -> animateWinLine(win_line_2)
            3 -> animateWinLine(win_line_3)
            4 -> animateWinLine(win_line_4)
            5 -> animateWinLine(win_line_5)
        }

        // Assigned after animateWinLine has started, which still works because the callback is
        // invoked 400 ms later, at the end of the fade-in.
        winCallback = {
            rouletteView.setWinResources(
                set1NumberWinCombination = drawables,
                setOverWiningResources = map,
                drawables = toolbox.getDefaultDrawables(),
                allDrawables = toolbox.getAllDrawables(),
                winLine = newCurrentMoving,
                winLines = combination
            )
        }
    }

    /**
     * Fades the line in over 400 ms, runs winCallback, then fades it out over 800 ms. The line is
     * visible for about 1.2 s in total.
     */
    private fun animateWinLine(view: ImageView) {
        val setAnimation = AnimatorSet()
        val hideWinLineAnimation = AnimatorSet()

        val alphaAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        setAnimation.duration = 400
        setAnimation.play(alphaAnimation)

        setAnimation.addListener(
            AnimatorCallbacks(
                onStartAction = {},
                onEndAction = {
                    hideWinLineAnimation.duration = 800
                    val hideAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
                    hideWinLineAnimation.play(hideAnimation)
                    winCallback()
                    hideWinLineAnimation.start()
                }
            )
        )
        setAnimation.start()
    }

    override fun animationWinDollars(
        map: List<Pair<Int, Int>>,
        newCurrentMoving: Int,
        combination: Array<IntArray>
    ) {
        rouletteView.setWinResources(
            set1NumberWinCombination = arrayOf(8),
            setOverWiningResources = map,
            drawables = toolbox.getDefaultDrawables(),
            allDrawables = toolbox.getAllDrawables(),
            winLine = 0,
            winLines = combination
        )
    }

    override fun animationWinStars(
        map: List<Pair<Int, Int>>,
        newCurrentMoving: Int,
        combination: Array<IntArray>
    ) {
        // Same as the dollar case but with symbol set 10.
        rouletteView.setWinResources(
            set1NumberWinCombination = arrayOf(10),
            setOverWiningResources = map,
            drawables = toolbox.getDefaultDrawables(),
            allDrawables = toolbox.getAllDrawables(),
            winLine = 0,
            winLines = combination
        )
    }

    override fun showProgress(enabled: Boolean) {
        progress.isVisible = enabled
    }

    override fun enableCasinoMitaVia(needShow: Boolean) {
        casinoMitaVia.isVisible = needShow
    }

    fun setBonusAvailable(isEnabled: Boolean) {
        setBonusEnabled(isEnabled)
    }

    override fun setBetCurrent() {
        burningHotPresenter.setBetValue(casinoMitaVia.value)
    }

    override fun startSpin() {
        casinoMitaVia.isVisible = false
        rouletteView.startSpin()
    }

    override fun clearBetSum() {
        // Empties the text field directly rather than going through the presenter.
        casinoMitaVia.sumEditText.text.clear()
    }

    override fun setBetMinimal() {
        burningHotPresenter.setBetValue(casinoMitaVia.minValue)
    }

    override fun showGameFinishDialog(value: String) {
        tvGameResult.text = value
    }

    /**
     * Both buttons are always re-enabled. Only their visibility and the result text follow
     * gameFinished, so gameFinished=false hides them without disabling them.
     */
    override fun enableButtons(gameFinished: Boolean, startGameIsPossible: Boolean) {
        btnPlayAgain.isEnabled = true
        btnTakePrise.isEnabled = true
        tvGameResult.isVisible = gameFinished
        btnPlayAgain.isVisible = gameFinished
        btnTakePrise.isVisible = gameFinished
        updateBetSum(startGameIsPossible = startGameIsPossible)
    }

    override fun showWinAmount(coef: Float, currency: String) {
        // Visible play-again means a round just finished. Otherwise the amount is ignored and no
        // win state is recorded.
        if (btnPlayAgain.isVisible) {
            updatePlayAgainText(coef, currency)
            burningHotPresenter.updateWinState(isWin = true)
        }
    }

    override fun showStartDialog(needShow: Boolean) {
        start_dialog.isVisible = needShow
    }

    // The account (balance and bonus) choice is locked while a round runs.
    override fun blockAccountSpinner(block: Boolean) = setBonusAvailable(!block)

    /**
     * The coefficient is widened to Double before formatting and is shown together with the given
     * currency text.
     */
    private fun updatePlayAgainText(coef: Float, luckyWheelText: String) {
        val resultString = MoneyFormatter
            .formatAmount(floatToDouble(coef))
        btnPlayAgain.text = getString(R.string.play_more, resultString, luckyWheelText)
    }

    override fun stopSpin(combination: Array<IntArray>) {
        rouletteView.stopSpin(combination, toolbox.getCombinationDrawables(combination))
    }

    private fun updateBetSum(startGameIsPossible: Boolean) {
        // For example, with startGameIsPossible=true and a minimum of 10, the sum view and the
        // play-again label show 10, whatever bet was typed.
        val sum = if (startGameIsPossible) casinoMitaVia.minValue else casinoMitaVia.value
        bet_sum_view_x.value = sum
        updatePlayAgainText(sum, currencySymbol)
    }

    /**
     * Values outside 1..5 are skipped and duplicates just set the same alpha again. For example,
     * [2, 5] with alpha 1 shows circles at index 1 and 4.
     */
    fun setWinCirclesAlpha(winLines: List<Int>, alpha: Float) {
        winLines.forEach {
            when (it) {
                1 -> selectedCircles[0].alpha = alpha
                2 -> selectedCircles[1].alpha = alpha
                3 -> selectedCircles[2].alpha = alpha
                4 -> selectedCircles[3].alpha = alpha
                5 -> selectedCircles[4].alpha = alpha
            }
        }
    }

    companion object {
        /**
         * Sets the bonus and game name on a new instance before it is attached, so the base
         * fragment can read them once it runs.
         */
        fun create(name: String, gameBonus: LuckyWheelBonus): Fragment {
            return BurningHotFragment().apply {
                luckyWheelBonus = gameBonus
                gameName = name
            }
        }
    }
}
