/*
 * Lays out suit views in a grid of two rows of three, keeps one selected suit and the per-suit
 * rates in step, and reports changes through callback properties. createSuitViews builds the
 * children once. onMeasure sizes every cell from the container width, and onLayout places the
 * cells using xOffset. Selecting a view marks only that view as selected; in bonus mode it also
 * carries the previous rate across and re-applies it through setBonusRate. setBonusRate and
 * setRateToSelect write the rate to the selected view and notify listeners, while applySuits
 * pushes outside state back onto the views by type.
 */
package org.melvorix.crown_and_anchor.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.abs

class SuitContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Horizontal offset that centres the grid; it is computed in onMeasure and added to the left
     * edge of each row in onLayout.
     */
    var xOffset: Int = 0

    var yOffset: Int = 0

    var selectedSuitView: SuitView? = null

    /**
     * Both flags change only through setBonusRate; bonusActive routes selection through the
     * rate-carrying branch, and bonusEnabled is copied onto the selected view's bonus.
     */
    private var bonusEnabled: Boolean = false
    private var bonusActive: Boolean = false

    /**
     * Callbacks default to no-ops, so callers set only the ones they need; the list arguments are
     * the suit views themselves.
     */
    var changeRateCallback: (List<SuitRateItem>, Double) -> Unit = { _, _ -> }
    var clearAllRatesCallback: () -> Unit = { }
    var firstRateCallback: () -> Unit = { }
    var firstSelectionCallback: () -> Unit = { }
    var selectionCallback: (List<SuitRateItem>) -> Unit = { }
    var clearRateCallback: (List<SuitRateItem>) -> Unit = { }
    var deactivatedBonusCallback: () -> Unit = { }

    val suitViews = mutableListOf<SuitView>()

    /**
     * 8dp converted to pixels, used as the gap between cells and before the first row and column.
     */
    val defaultMargin = AndroidUtils.dpToPx(context, 8f)

    fun clearAllRates() {
        suitViews.forEach { suitView -> suitView.clearRate() }
        clearAllRatesCallback()
    }

    fun applySuits(suits: List<SuitRateItem>) {
        // Skips views equal to an item already in suits. Every other view takes the item of its
        // own type, or becomes unselected with no bonus and rate 0.0 if none matches. Each setter
        // runs only when its value differs.
        suitViews.filterNot { suitView -> suitView in suits }.forEach { suitView ->
            val suitRdItem = suits.find { it.type == suitView.type }
            if (suitView.selectedSuit != suitRdItem?.getSelected()) {
                suitView.selectedSuit = suitRdItem?.getSelected() ?: false
            }
            if (suitView.bonus != suitRdItem?.isBonus()) {
                suitView.bonus = suitRdItem?.isBonus() ?: false
            }
            if (suitView.suitRate != suitRdItem?.getRate()) {
                suitView.suitRate = suitRdItem?.getRate() ?: 0.0
            }
        }
    }

    fun createSuitViews(suitsTypes: List<Int>) {
        // Runs only once, so later calls keep the existing views.
        if (suitViews.isNotEmpty()) return
        suitsTypes.forEach { suitType ->
            SuitView(context).apply {
                setSize(0)
                setType(suitType)
                suitViews.add(this)
                this@SuitContainer.addView(this)

                onSuitSelectedListener = { suitView ->
                    suitViews.forEach { view -> view.selectedSuit = view == this }

                    if (bonusActive) {
                        deselectIfTypeChanged(suitView)
                        // Copies the previous selection's rate onto this view and then re-applies
                        // it as the bonus rate, so the stake moves with the selection.
                        switchSelectedSuitView(this)
                        selectedSuitView?.let {
                            this@SuitContainer.setBonusRate(it.suitRate, bonusEnabled, bonusActive)
                        }
                        firstSelectionCallback()
                    } else {
                        deselectIfTypeChanged(suitView)
                        selectedSuitView = this
                    }

                    if (selectedSuitView != null) {
                        selectionCallback(suitViews)
                    }
                }

                // When the last nonzero rate is cleared, this also reports a full clear and the
                // end of the bonus.
                onClearRateListener = {
                    clearRateCallback(suitViews)
                    if (allRatesZero()) {
                        clearAllRatesCallback()
                        deactivatedBonusCallback()
                    }
                }
            }
        }
    }

    private fun switchSelectedSuitView(suitView: SuitView) {
        selectedSuitView?.let { suitView.suitRate = it.suitRate }
        selectedSuitView = suitView
        selectedSuitView?.updateBonusText()
    }

    private fun deselectIfTypeChanged(suitView: SuitView) {
        if (selectedSuitView != null) {
            if (selectedSuitView?.type != suitView.type) {
                selectedSuitView?.setDefaultView()
            }
        } else {
            firstSelectionCallback()
        }
    }

    // Places the suits in two rows of three.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val childLeft = xOffset + defaultMargin
        var currentLeft = childLeft
        var currentTop = defaultMargin

        // Needs at least six views. For example, with 100x120px cells and an 8px margin, columns
        // start at xOffset+8, xOffset+116 and xOffset+224, and the second row starts at 8+8+120 =
        // 136.
        repeat(2) { rowIndex ->
            repeat(3) { i ->
                val child = suitViews[rowIndex * 3 + i]
                val childRight = currentLeft + child.measuredWidth
                val childBottom = currentTop + child.measuredHeight
                child.layout(currentLeft, currentTop, childRight, childBottom)
                currentLeft += defaultMargin + child.measuredWidth
            }
            currentLeft = childLeft
            currentTop += defaultMargin + suitViews[0].measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Each cell is 22% of the width and 20% taller than it is wide, so a 1000px width gives
        // 220x264.
        val w = (measuredWidth * 0.22).toInt()
        val h = (w + w * 0.2).toInt()
        measureSuits(w, h)

        // Centres three cells and four margins; with an 8px margin, (1000 - (660 + 32)) / 2 = 154.
        xOffset = abs((measuredWidth - ((w * 3) + (defaultMargin * 4))) / 2)
        yOffset = abs((measuredHeight - (defaultMargin + h) * 2) / 2)

        // The height becomes exactly two cell rows plus their margins, which is (264 + 8) * 2 =
        // 544 in the example.
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((h + defaultMargin) * 2, MeasureSpec.EXACTLY)
        )
    }

    private fun measureSuits(width: Int, height: Int) {
        val measureSpecW = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val measureSpecH = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        suitViews.forEach { it.measure(measureSpecW, measureSpecH) }
    }

    fun setBonusRate(
        rate: Double = 0.1,
        bonusEnabled: Boolean,
        bonusActive: Boolean,
    ) {
        this.bonusEnabled = bonusEnabled
        this.bonusActive = bonusActive

        // With nothing selected, the first child is clicked so that a suit can receive the rate.
        if (selectedSuitView == null) {
            firstSelectionCallback()
            (getChildAt(0) as? SuitView)?.onSuitClick()
        }

        suitViews.forEach { view ->
            val selected = selectedSuitView
            // Only views of the selected suit's type receive the rate; every other view is
            // cleared.
            if (selected != null && view.type == selected.type) {
                setRateToSelect(rate)
            } else {
                view.clearRate()
            }
        }
        clearAllRatesCallback()
    }

    fun setRateToSelect(rate: Double) {
        // Checked before the rate is written, so firstRateCallback fires while every view still
        // has a zero rate.
        notifyFirstRateIfEmpty()
        setRateAndBonusToSelectView(rate)
        notifyChangeRate(rate)
    }

    private fun notifyFirstRateIfEmpty() {
        if (allRatesZero()) firstRateCallback()
    }

    private fun setRateAndBonusToSelectView(rate: Double) {
        selectedSuitView?.apply {
            bonus = bonusEnabled
            suitRate = rate
        }
    }

    /**
     * Also returns true when suitViews is empty.
     */
    private fun allRatesZero() = suitViews.all { it.getRate() == 0.0 }

    private fun notifyChangeRate(rate: Double) {
        changeRateCallback(suitViews, rate)
    }

    companion object
}
