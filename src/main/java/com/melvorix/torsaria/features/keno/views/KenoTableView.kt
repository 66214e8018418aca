/*
 * Lays out a fixed keno board of 80 clickable cells, numbered 1 to 80, in ten columns and eight
 * rows. Clicks only report the cell's number through clickCellListener; the selection changes when
 * the caller calls toggleCellByNumber, which caps picks at ten. selectedCells holds the current
 * picks, which refreshSelection either reapplies or drops and setRandomNumbers overwrites.
 * setResults then marks each drawn number as guessed, or reports an unpicked cell's position and
 * number to the not-guessed listener.
 */
package com.melvorix.torsaria.features.keno.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import org.melvorix.ui_common.utils.AndroidUtils

class KenoTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val viewCache = mutableMapOf<Int, View>()

    var cellSize = 0
        private set
    /**
     * Children are created in number order, so a cell's child index is its number minus one.
     * onLayout, setEnable and refreshSelection rely on there being exactly this many children.
     */
    val cellsCount = 80
    private val maxSelected = 10
    private val cellSpacing = AndroidUtils.dpToPx(context, 1f)
    /**
     * mutableSetOf keeps insertion order, so getSelectedNumbers lists the picks in the order they
     * were made.
     */
    private val selectedCells = mutableSetOf<KenoCellView>()
    private val cellPositions = mutableListOf<Pair<Int, Int>>()

    init {
        (1..cellsCount).forEach {
            val cell = KenoCellView(context)
            cell.number = it
            cell.setOnClickListener {
                // The click only forwards the number; it does not toggle the cell.
                clickCellListener(cell.number)
            }
            addView(cell)
        }
    }

    var clickCellListener: (Int) -> Unit = {}
    private var notGuessedCellListener: (Triple<Float, Float, Int>) -> Unit = {}

    private fun toggleCell(cell: KenoCellView) {
        // A selected cell goes back to default. A default cell becomes selected only while fewer
        // than ten are picked. Any other state, such as guessed, is left alone.
        when (cell.state) {
            KenoCellView.CellState.SELECTED -> {
                cell.state = KenoCellView.CellState.DEFAULT
                selectedCells -= cell
            }
            KenoCellView.CellState.DEFAULT -> {
                if (selectedCells.size != maxSelected) {
                    cell.state = KenoCellView.CellState.SELECTED
                    selectedCells += cell
                }
            }
            else -> return
        }
    }

    fun refreshSelection(withChecks: Boolean) {
        (0 until cellsCount).forEach { (getChildAt(it) as KenoCellView).state = KenoCellView.CellState.DEFAULT }
        if (withChecks) {
            selectedCells.forEach { it.state = KenoCellView.CellState.SELECTED }
        } else {
            selectedCells.clear()
        }
    }

    fun toggleCellByNumber(number: Int) {
        // A number with no matching cell does nothing.
        children.filterIsInstance<KenoCellView>().firstOrNull { it.number == number }?.let { toggleCell(it) }
    }

    fun getSelectedNumbers(): List<Int> = selectedCells.map { it.number }

    // Cells are placed in a centred grid of 10 columns
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // For example, width 1000, cellSize 77 and cellSpacing 3 give a left margin of (1000 −
        // 800) / 2 = 100.
        var offsetX = ((measuredWidth - (cellSize + cellSpacing) * 10) / 2)
        var offsetSpacingY = 0
        var offsetY = ((measuredHeight - (cellSize + cellSpacing) * 8) / 2)
        var i = 0
        (0 until cellsCount).forEach {
            // After ten cells the row wraps: x returns to the margin, y grows by one cell, and the
            // accumulated vertical spacing grows by one gap.
            if (i == 10) {
                i = 0
                offsetX = ((measuredWidth - (cellSize + cellSpacing) * 10) / 2)
                offsetY += cellSize
                offsetSpacingY += cellSpacing
            }
            getChildAt(it).layout(
                offsetX,
                offsetY + offsetSpacingY,
                cellSize + offsetX,
                cellSize + offsetY + offsetSpacingY
            )
            i++
            offsetX += (cellSize + cellSpacing)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        cellSize = when {
            // Ten cells plus nine gaps must fit the smaller side; for example, 1000 × 800 with
            // cellSpacing 3 gives (800 − 27) / 10 = 77.
            measuredHeight < measuredWidth -> (measuredHeight - cellSpacing * 9) / 10
            else -> (measuredWidth - cellSpacing * 9) / 10
        }
        val size = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY)
        (0 until childCount).map { getChildAt(it) }.forEach { child ->
            child.layoutParams.width = cellSize
            child.layoutParams.height = cellSize
            child.measure(size, size)
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setEnable(boolean: Boolean) {
        (0 until cellsCount).forEach {
            (getChildAt(it) as KenoCellView).isEnabled = boolean
        }
    }

    fun setRandomNumbers(randomNumbers: Set<Int>) {
        // Clears the previous picks first; these selections are not limited to ten.
        refreshSelection(false)
        randomNumbers.forEach {
            val cell = getChildAt(it) as KenoCellView
            cell.state = KenoCellView.CellState.SELECTED
            selectedCells += cell
        }
    }

    fun setResults(item: Int) {
        // item is the 1-based cell number, so the child index is item − 1.
        val child = getChildAt(item - 1) as KenoCellView
        when (child.state) {
            KenoCellView.CellState.SELECTED -> child.state = KenoCellView.CellState.GUESSED
            KenoCellView.CellState.DEFAULT -> {
                // Reports the cell's x and y within this view, plus its number; the cell stays in
                // its default state.
                notGuessedCellListener(Triple(child.x, child.y, item))
                child.state = KenoCellView.CellState.DEFAULT
            }
            else -> {}
        }
    }

    fun setNotGuessedCellListener(notGuessedCellListener: (Triple<Float, Float, Int>) -> Unit) {
        this.notGuessedCellListener = notGuessedCellListener
    }
}
