/*
 * Hosts a slot game: the roulette view built by createRouletteView goes into the slots container,
 * and presenter calls become view changes. Pressing play stops the current spin, sends the bet
 * value to baseSlotsPresenter and resets the message and coefficient panel. The presenter then
 * drives startSpin, showCombination and showCombinations. toolbox turns combinations into
 * drawables, coefficient items and a win mask, and supplies drawables to the roulette and both
 * panels. While the presenter reports a restore state, delayed transitions are skipped and the
 * spin start waits for layout.
 */
package com.melvorix.torsaria.features.slots.common

import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.slots.common.presenters.BaseSlotsPresenter
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotsRouletteView
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox

import app.slots.ui.SlotsView

import kotlinx.android.synthetic.main.slots_activity_x.*

import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout

abstract class BaseSlotsActivity<A : SlotsRouletteView<*>> : NewBaseGameWithBonusActivity(), SlotsView {

    /**
     * Set only in initViews; every method that uses it must run after that, since reading an unset
     * lateinit property throws.
     */
    private lateinit var rouletteView: A

    /**
     * Read by updateToolboxes during initViews, so it has to be assigned before initViews runs.
     */
    lateinit var toolbox: SlotsToolbox

    abstract val baseSlotsPresenter: BaseSlotsPresenter

    abstract fun createRouletteView(): A

    override fun getLayoutId(): Int = R.layout.slots_activity_x

    override fun initViews() {
        super.initViews()

        this.rouletteView = createRouletteView().apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        slots.addView(rouletteView)

        casinoMitaVia.setOnPlayButtonClick({ view: View -> onPlayButtonClick(view) }, Timeout.TIMEOUT_1000)
        // Each finished spin is reported to the presenter, which shows the kept result. The
        // listener is cleared again in onDestroy.
        rouletteView.setListener { baseSlotsPresenter.restoreLastResult() }

        // A GONE coefficient panel is left out everywhere: no width, no toolbox and no visibility
        // changes are applied to it.
        if (coefficient_view_x.visibility != View.GONE) {
            // The width depends on the measured content, so wait for layout
            AndroidUtils.whenLaidOut(content, { updateCoefficientWidth() })
        }

        // Both run after the roulette view exists, because updateToolboxes hands it the toolbox
        // drawables.
        showLuckMessage()
        updateToolboxes()
    }

    /**
     * The base version only opens a delayed transition on content, skipped while restoring, so the
     * panel changes an override makes next are animated.
     */
    protected open fun setCoefficientItems(coefficientItem: Array<CoefficientItem>) {
        if (!baseSlotsPresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
    }

    override fun showCombinations(combinations: Array<IntArray>) {
        // A null result ends the call here, leaving the panel and highlights unchanged.
        val coefficientItems = toolbox.calculateCoefficients(combinations) ?: return

        setCoefficientItems(coefficientItems)

        // The mask comes from the same items the panel received, so the highlights match the
        // coefficients shown.
        rouletteView.setHighlights(toolbox.calculateWinMask(coefficientItems, combinations))
    }

    override fun showCombination(combination: Array<IntArray>) {
        rouletteView.spinToResult(combination, toolbox.getCombinationDrawables(combination))
    }

    override fun startSpin() {
        // While restoring, the spin waits until content has been laid out.
        if (baseSlotsPresenter.isInRestoreState(this)) {
            AndroidUtils.whenLaidOut(content, { startRouletteAnimation() })
        } else {
            rouletteView.startSpinning()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listener keeps finished spins from calling the presenter once the activity
        // is destroyed.
        rouletteView.setListener(null)
    }

    override fun setCoefficient2(coefficient: Float) {
        showFinishDialog(coefficient, null)
    }

    private fun resetViewsState() {
        if (!baseSlotsPresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
        // INVISIBLE keeps the space of the message, so the layout below does not jump.
        message.visibility = View.INVISIBLE
        if (coefficient_view_x.visibility != View.GONE) {
            coefficient_view_x.visibility = View.INVISIBLE
        }
    }

    private fun updateToolboxes() {
        rouletteView.setResources(toolbox.getDrawables())

        if (coefficient_view_x.visibility != View.GONE) {
            coefficient_view_x.setToolbox(toolbox)
        }

        expandable_view.setToolbox(toolbox)
    }

    override fun onBackPressed() {
        // When something was collapsed, the press is consumed and the default back handling is
        // skipped.
        if (expandable_view.collapseIfExpanded()) {
            return
        }

        super.onBackPressed()
    }

    private fun onPlayButtonClick(v: View?) {
        // The last spin is cleared before the presenter sees the bet, and the views are reset
        // afterwards.
        rouletteView.stopSpinning()
        baseSlotsPresenter.makeBet(casinoMitaVia.value)
        resetViewsState()
    }

    private fun updateCoefficientWidth() {
        // Integer division: content 1080 px wide gives 540 on a phone and 360 on a tablet.
        coefficient_view_x.layoutParams.width = content.width / if (AndroidUtils.isTablet(this)) 3 else 2
        coefficient_view_x.requestLayout()
    }

    private fun showLuckMessage() {
        if (!baseSlotsPresenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
        message.visibility = View.VISIBLE
        message.setText(R.string.diamonds_slots_get_luck)
        if (coefficient_view_x.visibility != View.GONE) {
            coefficient_view_x.visibility = View.INVISIBLE
        }
    }

    private fun startRouletteAnimation() {
        rouletteView.startSpinning()
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = baseSlotsPresenter
}
