/*
 * Maps a three-reel, one-row result to classic slot pictures, finds the payout pattern it hits and
 * marks which reels are not part of it. calculateCoefficients takes each reel's first value minus
 * one and returns the first entry of the coefficient table that matches. calculateWinMask then
 * compares that entry with the reels. Subclasses swap the pictures by overriding
 * registerDrawables.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox

open class MiteToToolbox(context: Context) : SlotsToolbox(context) {

    private fun getSymbolIds() =
        intArrayOf(
            R.drawable.classic_slots_question,
            R.drawable.classic_slots_0,
            R.drawable.classic_slots_1,
            R.drawable.classic_slots_2,
            R.drawable.classic_slots_3,
            R.drawable.classic_slots_4,
            R.drawable.classic_slots_5,
            R.drawable.classic_slots_6,
            R.drawable.classic_slots_7,
            R.drawable.classic_slots_8,
            R.drawable.classic_slots_9
        )

    override fun calculateCoefficients(combinations: Array<IntArray>): Array<CoefficientItem>? {
        // Sized for three reels: a fourth reel throws an index error, and any missing reel stays
        // 0, which matches symbol 0.
        val ids = IntArray(3)

        for (i in combinations.indices) {
            // Only the first row of each reel counts. For example, reels [[8],[8],[1]] give ids
            // [7,7,0], which first matches (7,7,-1) at 5.
            ids[i] = combinations[i][0] - 1
        }

        // The table is scanned top down. This means [7,7,7] hits the 100 entry before the wildcard
        // 7,7,-1 at 5. If no entry matches, the result is null.
        getCoefficients().forEach {
            if (it.matches(ids)) {
                return arrayOf(it)
            }
        }

        return null
    }

    // A value of -1 in the pattern matches any symbol
    private fun CoefficientItem.matches(ids: IntArray): Boolean {
        for (i in ids.indices) {
            if ((this.values[i] != -1) && (ids[i] != this.values[i])) {
                return false
            }
        }

        return true
    }

    /**
     * Payouts never rise down the list, so the first match is always the highest listed value.
     */
    override fun createCoefficients(): Array<CoefficientItem> =
        arrayOf(
            CoefficientItem(intArrayOf(7, 7, 7), 100f),
            CoefficientItem(intArrayOf(9, 9, 9), 50f),
            CoefficientItem(intArrayOf(5, 5, 5), 30f),
            CoefficientItem(intArrayOf(1, 1, 1), 20f),
            CoefficientItem(intArrayOf(0, 0, 0), 10f),
            CoefficientItem(intArrayOf(1, 2, 3), 5f),
            CoefficientItem(intArrayOf(7, 7, -1), 5f),
            CoefficientItem(intArrayOf(-1, 7, 7), 5f),
            CoefficientItem(intArrayOf(7, -1, 7), 4f),
            CoefficientItem(intArrayOf(0, 0, -1), 3f),
            CoefficientItem(intArrayOf(-1, 0, 0), 3f),
            CoefficientItem(intArrayOf(-1, -1, 7), 2f),
            CoefficientItem(intArrayOf(7, -1, -1), 2f),
            CoefficientItem(intArrayOf(-1, 7, -1), 2f),
            CoefficientItem(intArrayOf(0, -1, -1), 1.5f)
        )

    override fun registerDrawables() {
        addDrawable(drawables = getSymbolIds())
    }

    override fun calculateWinMask(
        items: Array<CoefficientItem>,
        combinations: Array<IntArray>
    ): Array<BooleanArray> {
        return combinations.mapIndexed { index, _ ->
            booleanArrayOf(items[0].values[index] != (combinations[index][0] - 1))
        }.toTypedArray()
    }

    // Index 0 holds the question mark, so symbol ids are shifted by one
    override fun getReelDrawables(item: IntArray) = Array(item.size) {
        // Each reel gets an array holding exactly one picture.
        arrayOf(getDrawables()[item[it] + 1])
    }
}
