package com.melvorix.torsaria.features.slots.common

import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.activities.base.NewBaseGameWithBonusActivity
import com.melvorix.torsaria.features.common.presenters.NewLuckyWheelBonusPresenter
import com.melvorix.torsaria.features.common.utils.GameCommonUtils
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotsRouletteView
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox

import gamepresenter.SlotsPresenter
import gameview.SlotsGameView

import kotlinx.android.synthetic.main.slots_activity_x.*

import org.melvorix.ui_common.utils.AndroidUtils

abstract class BaseSlotsActivity<A : SlotsRouletteView<*>> : NewBaseGameWithBonusActivity(), SlotsGameView {

    private lateinit var rouletteView: A

    lateinit var toolbox: SlotsToolbox

    abstract override val presenter: SlotsPresenter

    abstract fun createRouletteView(): A

    override fun getLayoutId(): Int = R.layout.slots_activity_x

    override fun initViews() {
        super.initViews()

        // The roller is built by the subclass and fills the whole slots container. It must be
        // assigned before updateToolboxes, which reads this lateinit field.
        this.rouletteView = createRouletteView().apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        slots.addView(rouletteView)

        casinoMitaVia.setOnPlayButtonClick({ view: View -> onPlayButtonClick(view) }, 1000)
        // Each finished spin is reported to the presenter. The listener is cleared again in
        // onDestroy.
        rouletteView.setListener { presenter.onRouletteStopped() }

        if (coefficient_view_x.visibility != View.GONE) {
            // The width depends on the measured content, so wait for layout
            AndroidUtils.whenLaidOut(content, { updateCoefficientWidth() })
        }

        showLuckMessage()
        // Subclasses must set toolbox before this runs, or reading the lateinit property throws.
        updateToolboxes()
    }

    protected open fun setCoefficientItems(coefficientItem: Array<CoefficientItem>) {
        if (!presenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
    }

    override fun showWinCombinations(combinations: Array<IntArray>) {
        // A null result leaves the coefficient list and highlights unchanged.
        val coefficientItems = toolbox.getCoefficientItems(combinations) ?: return

        setCoefficientItems(coefficientItems)

        rouletteView.highlight(toolbox.getHighlights(coefficientItems, combinations))
    }

    override fun showCombination(combination: Array<IntArray>) {
        rouletteView.setCombination(combination, toolbox.getCombinationDrawables(combination))
    }

    override fun stopRoulette() {
        // While restoring, stopping waits until content has been laid out.
        if (presenter.isInRestoreState(this)) {
            AndroidUtils.whenLaidOut(content, { stopRouletteAnimation() })
        } else {
            rouletteView.stopAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        rouletteView.setListener(null)
    }

    override fun showGameResult(sum: Float) {
        GameCommonUtils.showResult(this, sum, null)
    }

    private fun resetViewsState() {
        if (!presenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
        message.visibility = View.INVISIBLE
        // A GONE coefficient view stays GONE. Only a shown one is hidden here.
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
        // Back collapses an expanded view first and leaves only when nothing was expanded.
        if (expandable_view.collapseIfExpanded()) {
            return
        }

        super.onBackPressed()
    }

    private fun onPlayButtonClick(v: View?) {
        // The spin starts before the presenter sees the bet, and the views are reset afterwards.
        rouletteView.startSpin()
        presenter.onPlayClicked(casinoMitaVia.value)
        resetViewsState()
    }

    private fun updateCoefficientWidth() {
        // With content 1080 px wide, this gives 540 on a phone and 360 on a tablet.
        coefficient_view_x.layoutParams.width = content.width / if (AndroidUtils.isTablet(this)) 3 else 2
        coefficient_view_x.requestLayout()
    }

    private fun showLuckMessage() {
        if (!presenter.isInRestoreState(this)) {
            TransitionManager.beginDelayedTransition(content)
        }
        message.visibility = View.VISIBLE
        message.setText(R.string.diamonds_slots_get_luck)
        if (coefficient_view_x.visibility != View.GONE) {
            coefficient_view_x.visibility = View.INVISIBLE
        }
    }

    private fun stopRouletteAnimation() {
        rouletteView.stopAnimation()
    }

    override fun getGamePresenter(): NewLuckyWheelBonusPresenter<*> = presenter
}
