/*
 * Abstract FrameLayout base for a grid game field. It holds the grid size, cell size, cursor
 * position, per-key lists of Cell views and text cells, and game flags. It also exposes callbacks
 * that subclasses fire when a move starts or is made. Subclasses supply updateField, setGameState
 * and checkMove.
 */
package com.melvorix.torsaria.features.cell.base.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.widget.FrameLayout
import games.pickgame.PickGameState

abstract class BaseCellFieldWidget(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Both callbacks are lateinit, so they must be assigned before a subclass invokes them, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var onStartMove: () -> Unit
    lateinit var onMakeMove: (Int) -> Unit

    protected var cellSize = 0
    protected var columnsCount = 0
    protected var rowsCount = 0
    protected var currentColumn = 0
    protected var activeRow = 0
    protected var position = 0
    protected val gameStates = SparseIntArray()
    protected var boxes = SparseArray<MutableList<Cell>>()
    protected var textBoxes = SparseArray<TextCell>()
    var gameEnd = false
    var toMove = false


    var init = false
    protected var needCalc = true

    abstract fun updateField(result: PickGameState?)
    abstract fun setGameState(result: PickGameState?, gameState: Array<CellState>)

    abstract fun checkMove(column: Int, row: Int): Boolean

}
