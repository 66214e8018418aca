/*
 * Shows a fixed vertical column of six small suit views and copies rate, bonus and selection state
 * onto them. The views are built once in init, in a fixed order, and kept in suitViews, which
 * every public method walks. setRates copies rates and bonus flags from SuitRateItem data, while
 * selectWinningSuits, deselectAll and resetRates restyle the views.
 */
package org.melvorix.crown_and_anchor.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.melvorix.ui_common.utils.AndroidUtils

class SuitPresentationContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val suitViews = mutableListOf<SuitView>()

    /**
     * One instance is shared by every added suit view, so changing it changes all their margins.
     */
    private val suitLayoutParams by lazy {
        LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = defaultTopMargin
        }
    }

    init {
        orientation = VERTICAL
        initSuits(getSequenceOfSuitsForSecondStage())
    }

    // Suit type codes: clubs, spades, hearts, diamond, crown, anchor
    private fun getSequenceOfSuitsForSecondStage(): List<Int> = listOf(5, 3, 2, 4, 0, 1)

    /**
     * Bonus views keep their rate label, and all others are blanked.
     */
    private fun clearNonBonusRates() {
        suitViews.forEach { view ->
            if (!view.bonus) {
                view.clearRate()
            }
        }
    }

    private fun hasBonusOfType(type: Int, list: List<SuitRateItem>): Boolean {
        // Uses the first item of the given type, and a missing type counts as no bonus.
        return list.find { type == it.type }?.isBonus() ?: false
    }

    private fun getRateOfType(type: Int, list: List<SuitRateItem>): Double {
        return list.find { type == it.type }?.getRate() ?: 0.0
    }

    private fun containsSuitType(type: Int, list: List<Int>): Boolean {
        return list.any { it == type }
    }

    private fun updateSelection(list: List<Int>, view: SuitView) {
        if (containsSuitType(view.type, list)) {
            view.setSelectView()
        } else {
            view.setNotSelected()
        }
    }

    fun resetRates() {
        suitViews.forEach { view ->
            view.setNotSelected()
            view.bonus = false
            // suitViews serve as the SuitRateItem list here, so each view reads back its own rate.
            // Reassigning it redraws the label now that bonus is false, so it shows the amount
            // instead of the bonus text.
            view.suitRate = getRateOfType(view.suitType, suitViews)
        }
    }

    fun deselectAll() {
        suitViews.forEach { it.setNotSelected() }
    }

    fun selectWinningSuits(winningValues: List<Int>) {
        suitViews.forEach { view ->
            updateSelection(winningValues, view)
        }
    }

    fun setRates(startSuits: List<SuitRateItem>, clearNonBonus: Boolean) {
        suitViews.forEach { view ->
            val rate = getRateOfType(view.suitType, startSuits)
            // Bonus is set before the rate because the rate setter uses it to choose between the
            // bonus label and the amount. Types absent from startSuits get rate 0.0 and no bonus.
            view.bonus = hasBonusOfType(view.suitType, startSuits)
            view.suitRate = rate
        }

        if (clearNonBonus) {
            clearNonBonusRates()
        }
    }

    fun initSuits(suitsTypes: List<Int>) {
        // init already fills the list, so later calls return without adding views.
        if (suitViews.isNotEmpty()) return
        suitsTypes.forEach { suitType ->
            val view = SuitView(context).apply {
                setSize(SuitView.Companion.LITTLE)
                setType(suitType)
            }
            this@SuitPresentationContainer.addView(view, suitLayoutParams)
            suitViews.add(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each of six stacked slots loses its top and bottom margin. For example, a height of
        // 600px with an 8px margin gives 100 - 16 = 84px squares, and the container width shrinks
        // to that size.
        val imageSize = (measuredHeight / 6) - (defaultTopMargin * 2)
        val imageSpec = MeasureSpec.makeMeasureSpec(imageSize, MeasureSpec.EXACTLY)
        suitViews.forEach { it.measure(imageSpec, imageSpec) }
        setMeasuredDimension(imageSize, measuredHeight)
    }

    private val defaultTopMargin: Int
        get() = AndroidUtils.dpToPx(context, 4f)
}
