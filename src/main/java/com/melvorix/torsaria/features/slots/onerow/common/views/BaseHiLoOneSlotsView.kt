/*
 * Extends the one-row slot view with two rows of rate labels and rate buttons, top and bottom.
 * Each row keeps its labels and buttons in parallel lists, where the same index links a label to
 * its button. setRates fills both rows from pairs of rates and disables the button of any zero
 * rate, while resetRateViews clears only the labels and leaves button states alone.
 * showCombinations starts the reels spinning and then stops them on the given symbols.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import com.melvorix.onexcore.utils.MoneyFormatter
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

abstract class BaseHiLoOneSlotsView<V : SpinView<*>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseMiteToView<V>(context, attrs) {

    /**
     * These lists start empty and nothing here adds to them; subclasses must fill them, keeping
     * top and bottom lists index-aligned with the rate pairs.
     */
    protected val topRateViews = mutableListOf<TextView>()

    protected val bottomRateViews = mutableListOf<TextView>()

    protected val topRateButtons = mutableListOf<ImageButton>()

    protected val bottomRateButtons = mutableListOf<ImageButton>()

    /**
     * Takes two integers on a rate click and defaults to a no-op; nothing in this class calls it.
     */
    var rateClickListener: ((Int, Int) -> Unit) = { _, _ -> }

    private fun formatRate(rate: Double): String {
        return MoneyFormatter.formatAmount(rate)
    }

    fun showCombinations(combination: List<IntArray>) {
        startSpinning()
        spinToResult(combination.toTypedArray(), emptyArray<Array<Drawable>>())
    }

    private fun setButtonsEnabled(list: List<ImageButton>, enabled: Boolean) {
        list.forEach { it.isEnabled = enabled }
    }

    private fun setEmptyTextRateValue(textView: TextView) {
        textView.text = "0"
    }

    private fun setRateText(textView: TextView, rate: Double) {
        textView.text = formatRate(rate)
    }

    private fun updateRate(
        rate: Double, counter: Int, views: List<TextView>, buttons: List<ImageButton>
    ) {
        // A zero rate shows "0" and disables the button at the same index. A nonzero rate only
        // updates the text, so its button keeps the state setRates gave it.
        if (rate == 0.0) {
            buttons[counter].isEnabled = false
            setEmptyTextRateValue(views[counter])
        } else {
            setRateText(views[counter], rate)
        }
    }

    private fun resetTextViews(list: List<TextView>) {
        list.forEach { it.text = "0" }
    }

    fun resetRateViews() {
        resetTextViews(topRateViews)
        resetTextViews(bottomRateViews)
    }

    fun setRateButtonsEnabled(enabled: Boolean) {
        setButtonsEnabled(topRateButtons, enabled)
        setButtonsEnabled(bottomRateButtons, enabled)
    }

    fun setRates(rates: List<Pair<Double, Double>>) {
        // All buttons are re-enabled first, so a button disabled by an earlier zero rate recovers,
        // and buttons beyond rates.size stay enabled. Both row lists need at least rates.size
        // entries or indexing throws.
        setRateButtonsEnabled(true)
        rates.forEachIndexed { index, rate ->
            updateRate(rate.first, index, topRateViews, topRateButtons)
            updateRate(rate.second, index, bottomRateViews, bottomRateButtons)
        }
    }

    companion object
}
