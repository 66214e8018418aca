package com.melvorix.torsaria.features.slots.threerow.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import org.melvorix.core.presentation.custom_views.slots.common.SpinView

/**
 * A spinning reel of a slot with win lines: besides the spin, it shows a given column of symbols at
 * once and marks the cells of a winning line with their win pictures.
 */
open class SlotsWithWinLinesSpinView(context: Context) : SpinView<SlotsWithWinLinesReelView>(context) {

    override fun createChildView(context: Context): SlotsWithWinLinesReelView = SlotsWithWinLinesReelView(context)

    /**
     * Shows the symbols of [ids] (one per row) with their pictures from [drawables].
     */
    fun setCombination(ids: IntArray, drawables: Array<Drawable>) {
        setValue(Array(ids.size) { drawables[ids[it]] })
    }

    /**
     * Cell [index] of a winning line: [positions] holds its (reel, row) and [symbols] its symbol,
     * whose win picture from [winDrawables] replaces the picture of that row. [line] is the number
     * of the line being shown.
     */
    fun setWinResources(
        symbols: Array<Int>,
        positions: List<Pair<Int, Int>>,
        winDrawables: Array<Drawable>,
        line: Int,
        index: Int
    ) {
        val row = positions[index].second
        visible.views[row].setImageDrawable(winDrawables[symbols[index]])
    }
}
