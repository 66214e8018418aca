/*
 * Shows a five-line slot game whose flow is driven by BurningHotPresenter through the
 * BurningHotView callbacks. Tapping play prepares the reels and sends the current bet to the
 * presenter. The presenter then calls startSpin and stopSpin, and the reel view's finish listener
 * reports back through onSpinFinished. finishGame marks the winning line circles, fades the line
 * in and then swaps in the win drawables. The take-prize and play-again buttons reset the circles
 * and hand control back to the presenter. initViews must run before any callback that touches
 * selectedCircles or the reel view's listener.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.di.slots.burninghot.BurningHotModule
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotOverrideRouletteView
import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2

import javax.inject.Inject

import kotlinx.android.synthetic.main.burning_hot_activity.*


import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setSafeClickListener
import org.melvorix.ui_common.utils.setVisibleOrGone

import com.melvorix.torsaria.di.GamesComponent

import io.reactivex.Completable

class BurningHotActivity : NewBaseGameWithBonusActivity(), BurningHotView {

    /**
     * Built on first use with this activity as its context, then added to view_group_container in
     * initViews.
     */
    private val rouletteView: BurningHotOverrideRouletteView by lazy {
        BurningHotOverrideRouletteView(this)
    }

    @Inject
    lateinit var toolbox: BurningHotToolbox

    private lateinit var selectedCircles: List<TextView>

    @Inject
    @InjectPresenter
    lateinit var burningHotPresenter: BurningHotPresenter

    /**
     * Passed to setWinCirclesAlpha to clear every line's circle at once.
     */
    private val allLines = listOf(1, 2, 3, 4, 5)

    @ProvidePresenter
    fun provideBurningHotPresenter(): BurningHotPresenter = burningHotPresenter

    // Run after a win line has faded in, before it fades out again
    private var winAnimationAction: (() -> Unit) = {}

    /**
     * Fades the icon from alpha 0 to 1 over 400 ms. When that ends, it runs winAnimationAction and
     * fades back to 0 over 800 ms. The action is read only at that moment, so a value assigned
     * right after this call still applies.
     */
    private fun highlightWinLine(winLineIcon: ImageView) {
        val fadeInAnimatorSet = AnimatorSet()
        val fadeOutAnimatorSet = AnimatorSet()

        val fadeInAnimator = ObjectAnimator.ofFloat(winLineIcon, View.ALPHA, FULL_ALPHA, FULL_OPACITY)
        fadeInAnimatorSet.duration = 400L
        fadeInAnimatorSet.play(fadeInAnimator)
        fadeInAnimatorSet.addListener(
            AnimatorListenerAdapter2(
                onStart = {},
                onEnd = {
                    fadeOutAnimatorSet.duration = 800L
                    val fadeOutAnimator = ObjectAnimator.ofFloat(winLineIcon, View.ALPHA, FULL_OPACITY, FULL_ALPHA)
                    fadeOutAnimatorSet.play(fadeOutAnimator)
                    winAnimationAction()
                    fadeOutAnimatorSet.start()
                }
            )
        )
        fadeInAnimatorSet.start()
    }

    private fun updateResources() {
        // The toolbox prepares its resources before its reel drawables are read.
        toolbox.prepareResources()
        rouletteView.setResources(toolbox.reelDrawables())
    }

    private fun onPlayButtonClick(view: View) {
        AndroidUtils.hideKeyboardDelayed(this, main_burning_hot, 0)
        rouletteView.prepareSpin()
        burningHotPresenter.onPlayClicked(casinoMitaVia.value)
    }

    private fun updatePlayAgainButton(minValue: Boolean) {
        // For example, with minValue true and a minimum of 10, both the bet view and the button
        // label show 10, not the typed value.
        val eventSum = if (minValue) casinoMitaVia.minValue else casinoMitaVia.value
        bet_sum_view_x.value = eventSum
        btnPlayAgain.text = String.format(
            getString(R.string.play_more),
            eventSum.toString(),
            currencySymbol
        )
    }

    override fun finishGame(
        drawables: Array<Int>,
        map: List<Pair<Int, Int>>,
        get: Int,
        winSum: Int,
        winLinesList: List<Int>,
        combination: Array<IntArray>
    ) {
        // Circles for every winning line become fully visible, while only the line numbered by get
        // is animated.
        setWinCirclesAlpha(winLinesList, 1f)
        // A get outside 1..5 starts no fade, so the winAnimationAction set below is not run by
        // this call.
        when (get) {
            1 -> highlightWinLine(win_line_1)
            2 -> highlightWinLine(win_line_2)
            3 -> highlightWinLine(win_line_3)
            4 -> highlightWinLine(win_line_4)
            5 -> highlightWinLine(win_line_5)
        }

        // Assigned after the fade starts, which still works because the fade's end callback reads
        // this field 400 ms later.
        winAnimationAction = {
            rouletteView.setWinResources(
                drawables,
                map,
                toolbox.winDrawables(),
                toolbox.reelDrawables(),
                get,
                combination
            )
        }
    }

    override fun animationWinStars(
        map: List<Pair<Int, Int>>,
        winSum: Int,
        combination: Array<IntArray>
    ) {
        rouletteView.setWinResources(
            arrayOf(10),
            map,
            toolbox.winDrawables(),
            toolbox.reelDrawables(),
            0,
            combination
        )
    }

    override fun animationWinDollars(
        map: List<Pair<Int, Int>>,
        winSum: Int,
        combination: Array<IntArray>
    ) {
        // The same as animationWinStars, with a different fixed drawable value.
        rouletteView.setWinResources(
            arrayOf(8),
            map,
            toolbox.winDrawables(),
            toolbox.reelDrawables(),
            0,
            combination
        )
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> {
        return burningHotPresenter
    }

    fun setBetEnabled(enabled: Boolean) {
        setViewsEnabled(enabled)
    }

    override fun initViews() {
        super.initViews()

        selectedCircles = listOf(
            one_win_line_circle,
            two_win_line_circle,
            three_win_line_circle,
            four_win_line_circle,
            five_win_line_circle
        )

        rouletteView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view_group_container.addView(rouletteView)
        // The bet control's button starts a round through onPlayButtonClick.
        casinoMitaVia.setOnButtonClick { onPlayButtonClick(it) }

        // Clears the circles and disables take-prize so the round cannot also be cashed out while
        // the presenter replays.
        btnPlayAgain.setSafeClickListener {
            burningHotPresenter.onPlayAgainClicked()
            setWinCirclesAlpha(allLines, 0f)
            btnTakePrise.isEnabled = false
            burningHotPresenter.playAgain()
        }
        // Locks play-again, ends the game and returns to the start state with betting enabled. The
        // presenter is told last, after the views are reset.
        btnTakePrise.setSafeClickListener {
            setWinCirclesAlpha(allLines, 0f)
            btnPlayAgain.isEnabled = false
            finishGame()
            setBetEnabled(true)
            enableButtons(false)
            enableCasinoMitaVia(true)
            showStartDialog(true)
            burningHotPresenter.onTakePrizeClicked()
        }

        // Each finished spin is reported to the presenter, which then decides whether to call
        // finishGame.
        rouletteView.setListener { burningHotPresenter.onSpinFinished() }
        updateResources()
        // Raises the lines overlay above the reel view that was added to the container.
        burning_hot_lines.z = 1F
    }

    override fun enableButtons(visible: Boolean, minValue: Boolean) {
        // Both buttons are re-enabled each time, undoing the locks set in the click handlers
        // above.
        btnPlayAgain.isEnabled = true
        btnTakePrise.isEnabled = true
        tvGameResult.setVisibleOrGone(visible)
        btnPlayAgain.setVisibleOrGone(visible)
        btnTakePrise.setVisibleOrGone(visible)
        updatePlayAgainButton(minValue)
    }

    override fun startSpin() {
        casinoMitaVia.setVisibleOrGone(false)
        rouletteView.startSpin()
    }

    override fun clearBetSum() {
        casinoMitaVia.sumEditText.text.clear()
    }

    override fun enableCasinoMitaVia(visible: Boolean) {
        casinoMitaVia.setVisibleOrGone(visible)
    }

    override fun stopSpin(combination: Array<IntArray>) {
        // The toolbox maps the final combination to the drawables that the reels stop on.
        rouletteView.stopSpin(combination, toolbox.combinationDrawables(combination))
    }

    override fun showGameFinishDialog(value: String) {
        tvGameResult.text = value
    }

    /**
     * Line numbers outside 1..5 are skipped. A repeated number only sets the same alpha again.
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

    override fun getLayoutId(): Int {
        return R.layout.burning_hot_activity
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.createBurningHotComponent(BurningHotModule()).inject(this)
    }

    override fun showProgress(visible: Boolean) {
        progress.setVisibleOrGone(visible)
    }

    override fun setBetMinimal() {
        burningHotPresenter.playWithSum(casinoMitaVia.minValue)
    }

    override fun setBetCurrent() {
        burningHotPresenter.playWithSum(casinoMitaVia.value)
    }

    override fun showStartDialog(visible: Boolean) {
        start_dialog.setVisibleOrGone(visible)
    }

    // The account (balance and bonus) choice is locked while a round runs.
    override fun blockAccountSpinner(block: Boolean) = setBetEnabled(!block)

    override fun loadBackground(): Completable {
        return imageManager.loadImageDisposable(
            "/static/img/android/games/background/burninghot/background.webp",
            background_image_burning_hot
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the spin-finish listener with one that does nothing, so a later callback no
        // longer calls onSpinFinished.
        rouletteView.setListener {}
    }

    companion object {
        /**
         * Used as the transparent end of the fade (0), with FULL_OPACITY as the visible end (1).
         */
        private const val FULL_ALPHA = 0f
        private const val FULL_OPACITY = 1f
    }
}
