/*
 * Supplies the drawables and paytable for a three-reel classic slot and maps reel results onto
 * them. Drawable index 0 is a question mark and indexes 1 to 10 are the digits 0 to 9, so results
 * arrive one above the symbol digit. computeCoefficients subtracts 1 from the first value of each
 * reel and looks the result up in the paytable, and getWinDrawables adds 1 back to pick the image.
 */
package com.melvorix.torsaria.features.slots.onerow.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotToolbox

open class OneRowGardeVikView(context: Context) : SlotToolbox(context) {

    override fun initDrawables() {
        addDrawableList(drawableIds = createSlotDrawables())
    }

    private fun createSlotDrawables(): IntArray {
        return intArrayOf(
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
            R.drawable.classic_slots_9,
        )
    }

    /**
     * The paytable is listed in matching order: each entry holds three symbol digits, where -1
     * means any symbol, plus a multiplier. Because the first match wins, exact triples come before
     * partial patterns, so for 7,7,7 the 100 entry is returned even though 7,7,-1 also matches.
     */
    override fun createCoefficients(): Array<CoefficientItem> {
        return arrayOf(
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
            CoefficientItem(intArrayOf(0, -1, -1), 1.5f),
        )
    }

    override fun findWinningCells(
        items: Array<out CoefficientItem>,
        combinations: Array<out IntArray>,
    ): Array<BooleanArray> {
        return combinations.mapIndexedTo(ArrayList(combinations.size)) { index, combination ->
            booleanArrayOf(items[0].values[index] != combination[0] - 1)
        }.toTypedArray()
    }

    // A value of -1 in a coefficient matches any symbol at that position.
    private fun matches(coefficient: CoefficientItem, combination: IntArray): Boolean {
        // The loop walks the combination's length, so coefficient.values must be at least that
        // long.
        for (i in combination.indices) {
            if (coefficient.values[i] != -1 && combination[i] != coefficient.values[i]) {
                return false
            }
        }
        return true
    }

    override fun computeCoefficients(combinations: Array<out IntArray>): Array<CoefficientItem>? {
        val combination = IntArray(3)
        // Only the first row of each reel is read, shifted down by 1, and the buffer holds three
        // slots, so at most three reels fit. For example, reels [8],[8],[1] become 7,7,0, which
        // fails every triple and 1,2,3 and then matches 7,7,-1 for 5.
        repeat(combinations.size) { combination[it] = combinations[it][0] - 1 }
        for (coefficient in coefficients) {
            if (matches(coefficient, combination))
                return arrayOf(coefficient)
        }
        // Null means no paytable entry matched.
        return null
    }

    override fun getWinDrawables(item: IntArray): Array<Array<Drawable>> {
        return Array(item.size) { i ->
            Array(1) { getDrawables()[item[i] + 1] }
        }
    }
}
