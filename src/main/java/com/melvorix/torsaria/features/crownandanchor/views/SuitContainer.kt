/*
 * Builds the suit views once from type codes, lays them out in two centred rows of three, and
 * turns taps and rate changes into callbacks. One view at a time is selected. In bonus mode a tap
 * carries the current rate to the tapped suit and reapplies the bonus; otherwise a tap only moves
 * the selection. Each rate change reports the full list through changeRateCallback, and clearing
 * the last non-zero rate also fires the clear and bonus-off callbacks.
 */
package com.melvorix.torsaria.features.crownandanchor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.abs

class SuitContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Filled only by updateSuits and handed to changeRateCallback as the suit list, so each entry
     * is also a Suit.
     */
    val suitViews = mutableListOf<SuitView>()
    /**
     * Null until a suit is tapped; the rate methods act only on this view.
     */
    var selectedSuitView: SuitView? = null
    val defaultMargin = AndroidUtils.dpToPx(context, 8f)
    /**
     * Picks the branch the tap listener takes and is copied onto the selected view with each rate.
     */
    private var bonusEnabled = false
    /**
     * Set in onMeasure to centre the three columns; onLayout adds it to the left margin of each
     * row.
     */
    var xOffset = 0
    var yOffset = 0

    var firstSelectionCallback: () -> Unit = {}
        set(value) {
            field = value
        }
    var clearAllRatesCallback: () -> Unit = {}
        set(value) {
            field = value
        }
    var deactivatedBonusCallback: () -> Unit = {}
        set(value) {
            field = value
    }
    var changeRateCallback: (List<Suit>) -> Unit = {}
        set(value) {
            field = value
        }
    var firstRateCallback: () -> Unit = {}
        set(value) {
            field = value
        }

    private fun notifyRateChanged() {
        changeRateCallback(suitViews)
    }

    /**
     * The previous selection's rate moves to the new view before it is marked, so changing suit
     * keeps the stake.
     */
    private fun selectSuitView(suitView: SuitView) {
        selectedSuitView?.let { currentSelected ->
            suitView.suitRate = currentSelected.suitRate
        }
        selectedSuitView = suitView
        selectedSuitView?.markSelected()
    }

    private fun notifyFirstRate() {
        if (areAllRatesZero()) {
            firstRateCallback()
        }
    }

    /**
     * Also true for an empty list, since all holds vacuously.
     */
    private fun areAllRatesZero() = with(suitViews) {
        all { suit -> suit.rate == 0.0 }
    }

    private fun measureSuitViews(suitWidth: Int, suitHeight: Int) {
        val width = View.MeasureSpec.makeMeasureSpec(suitWidth, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(suitHeight, View.MeasureSpec.EXACTLY)
        suitViews.forEach { suitView ->
            suitView.measure(width, height)
        }
    }

    /**
     * With a selection, the old view is reset only when the tapped one has a different type; with
     * none, a first selection is reported instead.
     */
    private fun updateSelectionForType(view: SuitView) {
        when (selectedSuitView != null) {
            true -> {
                if (selectedSuitView?.type != view.type) {
                    selectedSuitView?.setDefaultView()
                }
            }
            false -> {
                firstSelectionCallback()
            }
        }
    }

    /**
     * With no selection, reports a first selection and activates child 0. Then only views of the
     * selected type get the rate, and only when the bonus is on; all others are deactivated, and
     * clearAllRatesCallback fires in every case.
     */
    fun setBonusRate(rate: Double = 0.0, bonusActive: Boolean) {
        bonusEnabled = bonusActive

        if (selectedSuitView == null) {
            firstSelectionCallback()
            (getChildAt(0) as? SuitView)?.activateSelectedView()
        }

        suitViews.forEach { suitView ->
            val type = suitView.type
            if (type == selectedSuitView?.type && bonusActive) {
                setRateToSelect(rate)
            } else {
                suitView.deactivateSuit()
            }
        }
        clearAllRatesCallback()
    }

    private fun setRateAndBonusToSelectView(rate: Double) {
        selectedSuitView?.let {
            it.setBonus(bonusEnabled)
            it.suitRate = rate
        }
    }

    fun resetAllSuits() {
        suitViews.forEach { suitView -> suitView.deactivateSuit() }
        clearAllRatesCallback()
    }

    fun updateSuits(suitsTypes: List<Int>) {
        // Runs only while the list is empty, so later calls with other types change nothing.
        if (suitViews.isEmpty()) {
            suitsTypes.forEach { type ->
                val suitView = SuitView(context).apply {
                    size = 0
                    this.type = type
                }
                suitViews.add(suitView)
                addView(suitView)
                suitView.onSuitSelectedListener = { view ->
                    if (bonusEnabled) {
                        updateSelectionForType(view)
                        selectSuitView(suitView)
                        selectedSuitView?.let {
                            setBonusRate(it.suitRate, bonusEnabled)
                        }
                        firstSelectionCallback()
                    } else {
                        updateSelectionForType(view)
                        selectedSuitView = suitView
                    }
                }
                // Once every rate is zero after a clear, the owner also hears that rates were
                // cleared and the bonus is off.
                suitView.onClearRateListener = {
                    changeRateCallback(suitViews)
                    if (areAllRatesZero()) {
                        clearAllRatesCallback()
                        deactivatedBonusCallback()
                    }
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        var currentXPosition = defaultMargin + xOffset
        var currentYPosition = defaultMargin

        // Suits are placed in two rows of three.
        for (row in 0 until 2) {
            for (column in 0 until 3) {
                // Reads indices 0 to 5, so at least six suit views must exist before layout.
                val view = suitViews[row * 3 + column]
                view.layout(
                    currentXPosition,
                    currentYPosition,
                    currentXPosition + view.measuredWidth,
                    currentYPosition + view.measuredHeight
                )
                currentXPosition += defaultMargin + view.measuredWidth
            }
            currentXPosition = defaultMargin + xOffset
            // Each row advances by the first view's height plus one margin.
            currentYPosition += defaultMargin + suitViews[0].measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: 1000 px wide gives suits 220 px wide and 264 px tall, 20% taller than wide.
        val suitWidth = (measuredWidth * 0.22).toInt()
        val suitHeight = (suitWidth + suitWidth * 0.2).toInt()

        measureSuitViews(suitWidth, suitHeight)

        // With an 8 px margin this is 660 + 32 = 692, so xOffset = (1000 - 692) / 2 = 154 by
        // integer division; abs keeps it non-negative when the suits overflow.
        val xOffsetSumComponent = (suitWidth * 3) + 4 * defaultMargin
        xOffset = abs((measuredWidth - xOffsetSumComponent) / 2)

        val yOffsetSumComponent = (suitHeight + defaultMargin) * 2
        yOffset = abs((measuredHeight - yOffsetSumComponent) / 2)

        // Height is fixed to two rows plus two margins, 544 px in the example, whatever the parent
        // allowed.
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (suitHeight + defaultMargin) * 2,
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setRateToSelect(rate: Double) {
        // Checked before the rate is applied, so firstRateCallback fires only while every rate is
        // still zero, that is, for the first rate placed.
        notifyFirstRate()
        setRateAndBonusToSelectView(rate)
        notifyRateChanged()
    }

    companion object
}
