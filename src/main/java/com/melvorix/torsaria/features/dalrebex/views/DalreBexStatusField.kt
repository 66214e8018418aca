package com.melvorix.torsaria.features.dalrebex.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.bet2.StringFormatter
import com.melvorix.torsaria.features.common.models.CasinoCard
import resources.StringRes
import kotlin.math.abs

/**
 * Row of the Red Dog outcomes under the cards: the spread between the edge cards (1, 2, 3, 4-11),
 * a pair of edge cards and three of a kind. setStatus lights the outcome of the dealt cards.
 */
class DalreBexStatusField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val holders = List(HOLDER_COUNT) { DalreBexHolder(context) }

    init {
        holders.forEach { addView(it) }
    }

    /**
     * Labels in the order setStatus addresses the holders; the bottom text is the usual Red Dog
     * pay of the outcome.
     */
    fun setDescriptionHolder(stringsManager: StringFormatter) {
        holders[SPREAD_1].setText("1", "x5")
        holders[SPREAD_2].setText("2", "x4")
        holders[SPREAD_3].setText("3", "x2")
        holders[SPREAD_WIDE].setText("4-11", "x1")
        holders[PAIR].setText(stringsManager.getString(StringRes.red_dog_pair), "x1")
        holders[KIND].setText(stringsManager.getString(StringRes.red_dog_kind), "x11")
    }

    fun resetStatus() {
        holders.forEach { it.setActive(false) }
    }

    /**
     * Without the middle card only the edge cards count: equal edges are a pair, otherwise the
     * spread is the number of ranks between them (adjacent edge cards light nothing). A middle card
     * of the same rank as a pair makes three of a kind.
     */
    fun setStatus(firstCard: CasinoCard, secondCard: CasinoCard?, thirdCard: CasinoCard) {
        resetStatus()
        val index = when {
            firstCard.cardValue == thirdCard.cardValue ->
                if (secondCard?.cardValue == firstCard.cardValue) KIND else PAIR
            else -> when (abs(thirdCard.cardValue - firstCard.cardValue) - 1) {
                0 -> null
                1 -> SPREAD_1
                2 -> SPREAD_2
                3 -> SPREAD_3
                else -> SPREAD_WIDE
            }
        }
        index?.let { holders[it].setActive(true) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Equal slots across the width, each holder centred in its slot.
        val slot = measuredWidth / HOLDER_COUNT
        val spacing = spacing()
        holders.forEachIndexed { i, holder ->
            val left = slot * i + (slot - holder.measuredWidth) / 2
            holder.layout(left, spacing, left + holder.measuredWidth, spacing + holder.measuredHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val holderWidth = measuredWidth / HOLDER_COUNT * HOLDER_WIDTH_PERCENT / 100
        val holderHeight = holders.first().getScaledCardBackHeight(holderWidth)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(holderWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(holderHeight, View.MeasureSpec.EXACTLY)
        holders.forEach { it.measure(widthSpec, heightSpec) }
        setMeasuredDimension(measuredWidth, holderHeight + spacing() * 2)
    }

    private fun spacing() = measuredWidth / HOLDER_COUNT * SPACING_PERCENT / 100

    private companion object {
        const val HOLDER_COUNT = 6
        const val HOLDER_WIDTH_PERCENT = 80
        const val SPACING_PERCENT = 5
        const val SPREAD_1 = 0
        const val SPREAD_2 = 1
        const val SPREAD_3 = 2
        const val SPREAD_WIDE = 3
        const val PAIR = 4
        const val KIND = 5
    }
}
