/*
 * Scores three-row slot results and turns symbol indices into images, while subclasses only supply
 * the pictures. calculateCoefficients picks the paying triples, calculateWinMask marks the cells
 * that lie outside them, and the drawable methods look each index up in getDrawables(), so every
 * index must be valid there.
 */
package com.melvorix.torsaria.features.slots.threerow.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Pair
import android.util.SparseIntArray

import com.melvorix.torsaria.features.slots.common.views.CoefficientItem
import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox

abstract class GardeDexToolbox(context: Context) : SlotsToolbox(context) {

    /**
     * Counts each symbol across all rows together and keeps the entry at position i of
     * getCoefficients() when symbol i occurs exactly three times. For example, rows [2,5,2] and
     * [7,2,1] give symbol 2 a count of 3 and return only the 2.6f entry; when nothing matches, the
     * result is null.
     */
    override fun calculateCoefficients(combinations: Array<IntArray>): Array<CoefficientItem>? {
        val combinationValues = SparseIntArray()
        val currentCombinationValues = ArrayList<Int>()
        combinations.forEach { currentCombinationValues.addAll(it.asIterable()) }
        currentCombinationValues.forEach {
            combinationValues.put(
                it,
                combinationValues.get(it, 0) + 1
            )
        }
        val result =
            getCoefficients().filterIndexed { index, _ -> combinationValues.get(index) == 3 }
                .toTypedArray()
        return if (result.isEmpty()) {
            null
        } else {
            result
        }
    }

    /**
     * Position i holds symbol i's triple, which matters because calculateCoefficients selects
     * entries by position.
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

    override fun getCombinationDrawables(combination: Array<IntArray>): Array<Array<Drawable>> {
        return combination.map {
            if (it.isNotEmpty()) {
                // Only the first three cells of a non-empty row are shown, and a shorter row would
                // throw.
                arrayOf(getDrawables()[it[0]], getDrawables()[it[1]], getDrawables()[it[2]])
            } else {
                arrayOf()
            }
        }.toTypedArray()
    }

    override fun calculateWinMask(
        items: Array<CoefficientItem>,
        combinations: Array<IntArray>
    ): Array<BooleanArray> {
        // The row index also indexes each item's values, so every item needs at least as many
        // values as there are rows; the list collects the winning symbols for this row.
        val winCombinations = combinations.mapIndexed { index, ints ->
            val concreteCollumnValues = items.map { it.values }.map { it[index] }
            Pair.create(
                ints,
                concreteCollumnValues.toList()
            )
        }
        return winCombinations.map { combinationPair ->
            val isOutsideResult: (Int) -> Boolean = { !combinationPair.second.contains(combinationPair.first[it]) }
            booleanArrayOf(isOutsideResult(0), isOutsideResult(1), isOutsideResult(2))
        }.toTypedArray()
    }

    override fun getReelDrawables(item: IntArray): Array<Array<Drawable>> {
        return Array(item.size) { index ->
            arrayOf(getDrawables()[item[index]])
        }
    }
}
