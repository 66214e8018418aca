package com.melvorix.torsaria.features.crownandanchor.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.melvorix.ui_common.utils.AndroidUtils

/**
 * The second stage of the crown-and-anchor screen: a column of small suits with the rates that
 * were played, the winning suits highlighted once the dice have stopped. The rules are those of
 * the second-stage containers of the other crown-and-anchor screens.
 */
class SuitPresentationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val suitViews = mutableListOf<SuitView>()

    private val defaultTopMargin: Int
        get() = AndroidUtils.dpToPx(context, 4f)

    init {
        orientation = VERTICAL
        // Suit codes in the order of the column: clubs, spades, hearts, diamond, crown, anchor.
        listOf(5, 3, 2, 4, 0, 1).forEach { suitType ->
            val view = SuitView(context).apply {
                size = SuitView.SMALL
                type = suitType
            }
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = defaultTopMargin
            })
            suitViews.add(view)
        }
    }

    /** Highlights the suits that the dice show; the others are dimmed. */
    fun init(winningValues: List<Int>) {
        suitViews.forEach { view ->
            if (winningValues.any { it == view.type }) view.setSelectView() else view.setNotSelected()
        }
    }

    /** Takes the highlight off every suit. */
    fun clear() {
        suitViews.forEach { it.setNotSelected() }
    }

    /** Takes the rates off every suit. */
    fun clearRates() {
        suitViews.forEach { view ->
            view.setBonus(false)
            view.suitRate = 0.0
        }
    }

    /**
     * Shows the rates of the board's suits by suit type; with clearNonBonus only the bonus rate
     * stays shown.
     */
    fun setRates(suits: List<Suit>, clearNonBonus: Boolean) {
        suitViews.forEach { view ->
            val suit = suits.find { it.type == view.type }
            // The bonus goes first: the rate setter reads it to pick the label or the amount.
            val bonus = (suit as? SuitView)?.bonus ?: false
            view.setBonus(bonus)
            view.suitRate = suit?.rate ?: 0.0
            if (clearNonBonus && !bonus) {
                view.suitRate = 0.0
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Six equal rows less two margins each.
        val imageSize = (measuredHeight / 6) - (defaultTopMargin * 2)
        val imageSpec = MeasureSpec.makeMeasureSpec(imageSize, MeasureSpec.EXACTLY)
        suitViews.forEach { it.measure(imageSpec, imageSpec) }
        setMeasuredDimension(imageSize, measuredHeight)
    }
}
