/*
 * Hosts a slot-game screen. It adjusts the layout, puts a custom spinning reel view into the slot
 * frame, and sends bet, play-again and take-prize clicks to the presenter. The presenter drives
 * the screen back through the view-interface overrides. These start and stop the spin, show
 * combinations, sums, info text and win lines, and toggle the buttons and the bet input. When the
 * reel animation ends, the reel view's listener tells the presenter so the round can continue.
 * Symbol images come from the injected toolbox, which must load its resources before the reel view
 * receives them.
 */
package com.melvorix.torsaria.features.slots.solnobex

import com.melvorix.torsaria.di.solnobex.SolnoBexModule
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.solnobex.views.SolnoBexOverrideRouletteView
import com.melvorix.torsaria.features.slots.solnobex.views.SolnoBexToolbox

import io.reactivex.Completable


import javax.inject.Inject

import com.melvorix.torsaria.features.slots.solnobex.SolnoBexView

import kotlinx.android.synthetic.main.lucky_slot_activity.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setThrottledClick

import u9.LayoutIds
import u9.StringIds
import app.ui.ids.ViewIds

import com.melvorix.torsaria.di.GamesComponent

class SolnoBexActivity : NewBaseGameWithBonusActivity(), SolnoBexView {

    @InjectPresenter
    lateinit var solnoBexPresenter: SolnoBexPresenter

    @Inject
    lateinit var toolbox: SolnoBexToolbox

    /**
     * Built on first access, which happens in initViews; it uses the activity as its context and
     * is added to the slot frame there.
     */
    private val rouletteView by lazy {
        SolnoBexOverrideRouletteView(this)
    }
    /**
     * Holds the five coefficient labels once initViews runs; setWinLinesAlpha indexes this list,
     * so it must be filled before resetGame is called.
     */
    private var coefViews: List<TextView> = listOf()
    /**
     * Indices 0 to 4 into coefViews; resetGame uses them to bring every label back to full
     * opacity.
     */
    private var defaultWinLines = listOf(0, 1, 2, 3, 4)

    /**
     * Builds the game component with a fresh module and injects this activity, which fills
     * toolbox.
     */
    override fun injectDependencies(gamesComponent: GamesComponent) = gamesComponent
        .createSolnoBexComponent(SolnoBexModule()).inject(this)

    override fun getLayoutId() = LayoutIds.lucky_slot_activity

    override fun initViews() {
        super.initViews()
        // Low-density screens: re-anchor the slots container to the hdpi guide line
        if (resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            with(slots_container) {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.bottomToTop = this@SolnoBexActivity.findViewById<View>(ViewIds.hdpi_line).id
                // Assigning the params back is what makes the new bottom anchor take effect.
                layoutParams = lp
            }
        }
        coefViews = listOf(coef_x1, coef_x2, coef_x3, coef_x4, coef_x5)
        // Runs only after coefViews is set, because resetGame changes label alpha through that
        // list.
        resetGame()

        casinoMitaVia.setOnButtonClick { onPlayClicked(it) }
        rouletteView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        slots_frame.addView(rouletteView)
        // Both buttons are disabled first so repeated taps cannot start a second round. The stake
        // is the presenter's calculateBet of the current input, the same figure
        // updatePlayAgainText puts on this button.
        btnPlayAgain.setThrottledClick(function = {
            btnTakePrise.isEnabled = false
            btnPlayAgain.isEnabled = false
            solnoBexPresenter.startGame(solnoBexPresenter.calculateBet(casinoMitaVia.value))
        })

        // Ends the round and returns the screen to its betting state. setButtonsEnabled(false)
        // re-enables both buttons but hides them, resetGame restores labels and texts, and the
        // bonus and bet input are shown again.
        btnTakePrise.setThrottledClick(function = {
            btnPlayAgain.isEnabled = false
            finishGame()
            setButtonsEnabled(enable = false)
            resetGame()
            setBonusEnabled(enabled = true)
            setBetVisible(visible = true)
        })
        // Fires when the reel animation stops, so the presenter only continues the round after the
        // visible spin has finished.
        rouletteView.setListener {
            solnoBexPresenter.onSpinFinished()
        }
        initRoulette()
    }

    private fun initRoulette() {
        // Resources must be initialised before getSlotResources is read on the next line.
        toolbox.initResources()
        rouletteView.setResources(toolbox.getSlotResources())
    }

    @ProvidePresenter
    fun providePresenter(): SolnoBexPresenter =
        solnoBexPresenter

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> =
        solnoBexPresenter

    override fun setPlayAgainEnabled(enabled: Boolean) {
        btnPlayAgain.isEnabled = enabled
    }

    override fun showProgress(show: Boolean) {
        progress.setVisibleOrGone(show)
    }

    override fun showStartDialog(show: Boolean) {
        start_dialog.setVisibleOrGone(show)
    }

    override fun showSum(text: String) {
        tv_sum.text = text
    }

    override fun showInfoText(text: String) {
        tv_lucky_slot_info_text.text = text
    }

    override fun showCombination(combination: Array<IntArray>) {
        // Converts the presenter's integer grid to images through the toolbox; the reels stop on
        // those images.
        rouletteView.stopSpin(toolbox.toResources(combination))
    }

    override fun setDefaultCombination(slots: Array<IntArray>) {
        rouletteView.setDefaultResources(slots, toolbox.getSlotResources())
    }

    override fun spinRoulette() {
        rouletteView.startSpin()
    }

    override fun setSumVisible(visible: Boolean) {
        tv_sum.setVisibleOrGone(visible)
    }

    override fun clearSumInput() {
        casinoMitaVia.sumEditText.text.clear()
    }

    override fun setCoefVisible(visible: Boolean) {
        coef_x5.setInvisible(visible)
        coef_x20.setVisibleOrGone(visible)
    }

    override fun resetGame() {
        casinoMitaVia.setVisibleOrGone(true)
        start_dialog.setVisibleOrGone(true)
        setWinLinesAlpha(defaultWinLines, 1f)
        setButtonsEnabled(enable = false)
        setInfoTextPosition(down = false)
        showInfoText(resources.getString(StringIds.lucky_slot_bet_sum_for_line))
        showSum("")
        setSumVisible(true)
    }

    /**
     * Each entry must be a valid index into coefViews (0 to 4); any other value throws an index
     * exception.
     */
    override fun setWinLinesAlpha(winLines: List<Int>, alpha: Float) {
        for (index in winLines) {
            coefViews[index].alpha = alpha
        }
    }

    override fun setBonusEnabled(enabled: Boolean) {
        enableBonusView(enabled)
    }

    override fun setButtonsEnabled(enable: Boolean) {
        // Both buttons are re-enabled; the flag only controls their visibility
        btnPlayAgain.isEnabled = true
        btnTakePrise.isEnabled = true
        btnPlayAgain.setVisibleOrGone(enable)
        btnTakePrise.setVisibleOrGone(enable)
        if(enable) updatePlayAgainText()
    }

    private fun updatePlayAgainText() {
        // The label shows the stake a play-again tap will submit, with the currency symbol as the
        // second format argument.
        btnPlayAgain.text = String.format(getString(StringIds.play_more),
            solnoBexPresenter.calculateBet(casinoMitaVia.value).toString(), currencySymbol)
    }

    override fun setBetVisible(visible: Boolean) {
        casinoMitaVia.setVisibleOrGone(visible)
    }

    override fun setInfoTextPosition(down: Boolean) {
        with(tv_lucky_slot_info_text) {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // Each branch clears the opposite constraint so only one anchor is active. With down,
            // the text sits above the winning table; otherwise it sits below tv_sum.
            if (down) {
                lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
                lp.bottomToTop = this@SolnoBexActivity.findViewById<ConstraintLayout>(ViewIds.winning_table_container).id
            } else {
                lp.topToBottom = this@SolnoBexActivity.findViewById<View>(ViewIds.tv_sum).id
                lp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            }
            layoutParams = lp
        }
    }

    override fun loadBackground(): Completable = imageManager.loadImageDisposable(
        "/static/img/android/games/background/solnobex/back_android.webp",
        background_image_lucky_slot
    )

    private fun onPlayClicked(view: View) {
        // Hides the keyboard before starting. The raw input value is passed here, while play again
        // passes calculateBet of it.
        AndroidUtils.hideKeyboardDelayed(this, main_lucky_slot, 0)
        solnoBexPresenter.startGame(casinoMitaVia.value)
    }

    override fun showWinLines(winLinesResult: List<Triple<Int, Int, Int>>) {
        // Pairs the toolbox's win-line images with the presenter's result triples for the reel
        // view to draw.
        rouletteView.setResForWinLines(toolbox.getWinLineResources(), winLinesResult)
    }
}
