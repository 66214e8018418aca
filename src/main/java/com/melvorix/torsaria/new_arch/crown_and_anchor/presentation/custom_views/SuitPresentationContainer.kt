/*
 * Stacks six suit views vertically in the fixed order 5, 3, 2, 4, 0, 1 and updates them from
 * outside data: setRates copies rate and bonus by type, highlightWinners dims suits not in the
 * winning list, and clearSelection dims them all. onMeasure turns its own height into one square
 * side per suit and narrows itself to that width.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.melvorix.ui_common.utils.AndroidUtils
import java.util.ArrayList

class SuitPresentationContainer @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One instance is shared by every child, giving each the same top margin.
     */
    private val suitLayoutParams by lazy {
        LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ).apply { topMargin = defaultTopMargin }
    }

    /**
     * Declared above the init block, so the list exists when init calls setSuits.
     */
    private val suitViews = ArrayList<SuitView>()

    private fun clearNonBonusRates() {
        suitViews.asSequence()
                .filterNot(SuitView::bonus)
                .forEach(SuitView::clearRate)
    }

    private fun isBonusOfType(type: Int, rates: List<PresentationRate>): Boolean =
            rates.find { rate -> rate.type == type }?.hasBonus() ?: false

    /**
     * A type missing from rates gives 0.0 here, and no bonus in isBonusOfType.
     */
    private fun getRateOfType(type: Int, rates: List<PresentationRate>): Double =
            rates.find { rate -> rate.type == type }?.rate ?: 0.0

    private fun containsSuitType(type: Int, winningSuits: List<Int>): Boolean =
            winningSuits.firstOrNull { suit -> suit == type } != null


    /**
     * setNotSelected also resets the view's bonus to false.
     */
    private fun updateSelection(winningSuits: List<Int>, suitView: SuitView) {
        when {
            containsSuitType(suitView.type, winningSuits) -> suitView.setSelectView()
            else -> suitView.setNotSelected()
        }
    }

    private val defaultTopMargin: Int
        get() = AndroidUtils.dpToPx(context, 4f)

    private val sequenceOfSuitsForSecondStage: List<Int>
        get() = listOf(5, 3, 2, 4, 0, 1)

    fun clearSelection() {
        suitViews.forEach(SuitView::setNotSelected)
    }

    fun highlightWinners(winningValues: List<Int>) {
        suitViews.forEach { suitView -> updateSelection(winningValues, suitView) }
    }

    fun setSuits(suitsTypes: List<Int>) {

        // Only the first call builds views, so the order set in init stays.
        if (suitViews.isNotEmpty()) return

        suitsTypes.asSequence()
                .map { suitType ->
                    SuitView(context).apply {
                        // Size 1 makes select() return early and keeps the clear-rate icon hidden.
                        setSize(1)
                        setType(suitType)
                        this@SuitPresentationContainer.addView(this, suitLayoutParams)
                    }
                }
                .forEach(suitViews::add)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each suit takes a sixth of the height, minus its vertical margins
        val itemSideSize = (measuredHeight / 6) - (defaultTopMargin * 2)
        // Example: a height of 600 px with an 8 px margin gives 600 / 6 - 16 = 84 px per side.
        val specSize = MeasureSpec.makeMeasureSpec(itemSideSize, MeasureSpec.EXACTLY)

        suitViews.forEach { suitView ->
            suitView.measure(specSize, specSize)
        }

        setMeasuredDimension(itemSideSize, measuredHeight)
    }

    fun setRates(startSuits: List<PresentationRate>, clearNonBonus: Boolean) {
        suitViews.forEach { suitView ->

            val rate = getRateOfType(suitView.suitType, startSuits)

            // Set before suitRate because that setter reads bonus to pick the label text.
            suitView.bonus = isBonusOfType(suitView.suitType, startSuits)
            suitView.suitRate = rate
        }

        // Runs after all rates are set, zeroing only views whose bonus is false.
        if (clearNonBonus) clearNonBonusRates()
    }

    init {
        orientation = VERTICAL
        setSuits(sequenceOfSuitsForSecondStage)
    }
}
