/*
 * Keeps a grid of suit views with one selected suit that holds the current rate, reporting changes
 * through its callback fields. setSuitTypes builds the views once and wires their tap and clear
 * listeners; onMeasure sizes them from the container width, and onLayout places six of them in two
 * rows of three. setBonusRate stores the bonus and rate-selection flags and puts the rate on the
 * selected suit, clearing the others.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.abs
import org.melvorix.ui_common.utils.AndroidUtils

class SuitContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val defaultMargin = AndroidUtils.dpToPx(context, 8f)
    val suitViews = mutableListOf<SuitView>()
    /**
     * Null until a suit is tapped or setBonusRate selects the first child; rate and bonus writes
     * go through this reference.
     */
    var selectedSuitView: SuitView? = null

    private var bonusEnabled = false
    private var rateSelectionActive = false

    var selectionCallback = { _: Double -> }
    var firstSelectionCallback = {}
    var clearAllRatesCallback = {}
    var changeRateCallback = { _: List<PresentationRate> -> }
    var firstRateCallback = {}
    var deactivatedBonusCallback = {}
    /**
     * Horizontal shift worked out in onMeasure and added to each row's left edge in onLayout.
     */
    var xOffset = 0
    var yOffset = 0

    fun setSuitTypes(suitsTypes: List<Int>) {
        if (suitViews.isNotEmpty()) return
        suitsTypes.forEach { suitType ->
            val suitView = SuitView(context)
            suitView.setSize(0)
            suitView.setType(suitType)
            suitViews.add(suitView)
            addView(suitView)
            suitView.onSuitSelectedListener = {
                for (v in suitViews) {
                    v.selectedSuit = v == suitView
                }

                if (rateSelectionActive) {
                    updateSelectionType(it)
                    setSelectedSuit(suitView)
                    selectedSuitView?.let { selectView -> setBonusRate(selectView.suitRate, bonusEnabled, rateSelectionActive) }
                    firstSelectionCallback()
                } else {
                    updateSelectionType(it)
                    selectedSuitView = suitView
                }
                selectionCallback(selectedSuitView?.suitRate ?: 0.0)
            }
            // Reports the whole list as rates, and once every rate is zero also signals the clear
            // and the bonus switching off.
            suitView.onClearRateListener = {
                changeRateCallback(suitViews)
                if (allRatesZero()) {
                    clearAllRatesCallback()
                    deactivatedBonusCallback()
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var offsetX = defaultMargin + xOffset
        var offsetY = defaultMargin

        // Suits are placed in two rows of three.
        repeat(2) { i ->
            for (j in 0 until 3) {
                // Indexes 0..5, so at least six suit views must exist before the first layout.
                val view = suitViews[i * 3 + j]
                view.layout(offsetX, offsetY, offsetX + view.measuredWidth, offsetY + view.measuredHeight)
                offsetX += view.measuredWidth + defaultMargin
            }
            offsetX = defaultMargin + xOffset
            offsetY += defaultMargin + suitViews[0].measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val suitWidth = (measuredWidth * 0.22).toInt()
        // Suits are 20% taller than wide; e.g. a 500 px width gives 110 × 132 px.
        val suitHeight = (suitWidth + suitWidth * 0.2).toInt()
        measureSuits(suitWidth, suitHeight)

        // abs keeps the offset positive; e.g. with a 500 px width, 110 px suits and a 16 px
        // margin, (500 − 394) / 2 = 53.
        xOffset = abs((measuredWidth - (suitWidth * 3 + 4 * defaultMargin)) / 2)
        yOffset = abs((measuredHeight - 2 * (defaultMargin + suitHeight)) / 2)

        setMeasuredDimension(measuredWidth, MeasureSpec.makeMeasureSpec((suitHeight + defaultMargin) * 2, MeasureSpec.EXACTLY))
    }

    private fun measureSuits(width: Int, height: Int) {
        val widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        suitViews.forEach { it.measure(widthSpec, heightSpec) }
    }

    /**
     * If nothing is selected, the first-selection callback fires and the first child is selected;
     * the rate then goes to the selected suit while suits of another type are cleared.
     */
    fun setBonusRate(rate: Double = 0.1, bonus: Boolean, rateSelection: Boolean) {
        bonusEnabled = bonus
        rateSelectionActive = rateSelection
        if (selectedSuitView == null) {
            firstSelectionCallback()
            (getChildAt(0) as? SuitView)?.select()
        }
        suitViews.forEach { suitView ->
            val type = suitView.type
            if (selectedSuitView != null && type == selectedSuitView?.type) {
                setRateToSelect(rate)
            } else {
                suitView.clearRate()
            }
        }
        clearAllRatesCallback()
    }

    /**
     * Checks for all-zero rates before writing, so firstRateCallback fires only when no suit had a
     * rate before this write.
     */
    fun setRateToSelect(rate: Double) {
        notifyFirstRate()
        setRateAndBonusToSelectView(rate)
        notifyRatesChanged()
    }

    private fun notifyFirstRate() {
        if (allRatesZero()) firstRateCallback()
    }

    private fun notifyRatesChanged() {
        changeRateCallback(suitViews)
    }

    fun clearRates() {
        suitViews.forEach {
            it.clearRate()
        }
        clearAllRatesCallback()
    }

    private fun setRateAndBonusToSelectView(rate: Double) {
        selectedSuitView?.let {
            it.bonus = bonusEnabled
            it.suitRate = rate
        }
    }

    /**
     * Fires the first-selection callback when no suit was selected yet, and resets the old suit's
     * look when a different type is tapped.
     */
    private fun updateSelectionType(suitView: SuitView) {
        selectedSuitView.let {
            if (it == null) {
                firstSelectionCallback()
            } else if (it.type != suitView.type) {
                it.setDefaultView()
            }
        }
    }

    private fun setSelectedSuit(suitView: SuitView) {
        selectedSuitView?.let {
            suitView.suitRate = it.suitRate
        }
        selectedSuitView = suitView
        suitView.updateBonusText()
    }

    /**
     * Compares each view's rate to exactly 0.0; an empty list counts as all zero.
     */
    private fun allRatesZero(): Boolean {
        suitViews.forEach {
            if (it.rate != 0.0) {
                return false
            }
        }
        return true
    }
}
