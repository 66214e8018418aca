package com.melvorix.torsaria.features.slots.threerow.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox

/**
 * Base of the three-row slots: three symbols per reel, and a symbol seen exactly three times on the
 * field pays its coefficient (the same rules as GardeDexToolbox). Subclasses register the symbol
 * drawables in initDrawables.
 */
abstract class BaseSlotView(context: Context) : SlotToolbox(context) {

    /**
     * Position equals the symbol id, since computeCoefficients picks entries by index.
     */
    override fun createCoefficients(): Array<CoefficientItem> = arrayOf(
        CoefficientItem(intArrayOf(0, 0, 0), 2.2f),
        CoefficientItem(intArrayOf(1, 1, 1), 2.4f),
        CoefficientItem(intArrayOf(2, 2, 2), 2.6f),
        CoefficientItem(intArrayOf(3, 3, 3), 2.8f),
        CoefficientItem(intArrayOf(4, 4, 4), 3.0f),
        CoefficientItem(intArrayOf(5, 5, 5), 3.2f),
        CoefficientItem(intArrayOf(6, 6, 6), 3.6f),
        CoefficientItem(intArrayOf(7, 7, 7), 3.8f),
        CoefficientItem(intArrayOf(8, 8, 8), 4.0f),
        CoefficientItem(intArrayOf(9, 9, 9), 4.2f),
        CoefficientItem(intArrayOf(10, 10, 10), 4.5f),
        CoefficientItem(intArrayOf(11, 11, 11), 5.0f)
    )

    /**
     * Keeps the coefficients of the symbols seen exactly three times across all reels; null when
     * there is none.
     */
    override fun computeCoefficients(combinations: Array<out IntArray>): Array<CoefficientItem>? {
        val counts = SparseIntArray()
        combinations.forEach { reel -> reel.forEach { counts.put(it, counts.get(it, 0) + 1) } }
        val result = coefficients.filterIndexed { index, _ -> counts.get(index) == 3 }.toTypedArray()
        return if (result.isEmpty()) null else result
    }

    /**
     * A cell is true when its symbol is not among the winning values of its reel.
     */
    override fun findWinningCells(
        coefficients: Array<out CoefficientItem>,
        combinations: Array<out IntArray>
    ): Array<BooleanArray> = combinations.mapIndexed { index, reel ->
        val winValues = coefficients.map { it.values[index] }
        BooleanArray(3) { row -> !winValues.contains(reel[row]) }
    }.toTypedArray()

    /**
     * The first three symbols of each reel; an empty reel gives an empty column.
     */
    override fun getCombinationDrawables(combination: Array<IntArray>): Array<Array<Drawable>> =
        combination.map { reel ->
            if (reel.isNotEmpty()) {
                arrayOf(getDrawables()[reel[0]], getDrawables()[reel[1]], getDrawables()[reel[2]])
            } else {
                arrayOf()
            }
        }.toTypedArray()

    override fun getWinDrawables(ids: IntArray): Array<Array<Drawable>> =
        Array(ids.size) { index -> arrayOf(getDrawables()[ids[index]]) }
}
