package com.melvorix.torsaria.features.cell.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melvorix.torsaria.features.cell.base.views.CellState

/**
 * The banner title and the cell drawables of one cell game, in the order of the game's cell
 * states: state 1 is backImageResource, state 2 defImageResource and so on; imageActiveRes is
 * state 6 (0 for games with five states).
 */
data class BaseCellResource(
    @StringRes val titleRes: Int,
    @DrawableRes val backImageResource: Int,
    @DrawableRes val defImageResource: Int,
    @DrawableRes val reverseImageResource: Int,
    @DrawableRes val emptyCellImageResource: Int,
    @DrawableRes val bombImageResource: Int,
    @DrawableRes val imageActiveRes: Int = 0
) {
    /** The cell states the game widget draws, numbered as above (state 6 only when given). */
    fun cellStates(): Array<CellState> {
        val states = mutableListOf(
            CellState(1, backImageResource),
            CellState(2, defImageResource),
            CellState(3, reverseImageResource),
            CellState(4, emptyCellImageResource),
            CellState(5, bombImageResource)
        )
        if (imageActiveRes != 0) states.add(CellState(6, imageActiveRes))
        return states.toTypedArray()
    }
}
