/*
 * Measures and lays out the cell grid from the bottom up. onMeasure derives a square cell size
 * from the width and counts how many rows fit. onLayout places a coefficient label and square
 * cells in each row, puts the plane child last, then shifts and fades rows around activeRow.
 * Children are read by position, so they must be added row by row, label first, with the plane as
 * the final child. Touches are kept from the cells while a move runs, after the game ends, or when
 * several pointers are down.
 */
package com.melvorix.torsaria.features.cell.kamikaze.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melvorix.torsaria.features.cell.base.views.BaseCellFieldWidget
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.TextCell
import org.melvorix.ui_common.utils.AndroidUtils

abstract class KamikazeFieldLayout(context: Context, attrs: AttributeSet) : BaseCellFieldWidget(context, attrs) {

    /**
     * Set by subclasses. The next layout pass restores its alpha to 1, since the row loop may have
     * hidden it, and then clears it.
     */
    protected var shootCell: Cell? = null
    private var visibleRows = 0

    private val bottomPadding = AndroidUtils.dpToPx(context, 10f)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var y = measuredHeight - bottomPadding
        var i = 0
        var maxTextSize = 0f
        for (row in 0 until rowsCount) {
            var x = 0
            for (column in 0 until columnsCount) {
                if (column != 0) {
                    getChildAt(i).layout(x, y - cellSize, x + cellSize, y)
                    if (activeRow != 0 && row <= activeRow) {
                        getChildAt(i).alpha = 0f
                    }
                } else {
                    val childAt = getChildAt(i) as TextCell
                    if (row == rowsCount - 1) {
                        childAt.configureAutoSize()
                    }
                    // Labels are half a cell tall and centred in their row. With cellSize 100 and
                    // y 1000, the label spans 925 to 975.
                    childAt.layout(x, y - cellSize / 2 - cellSize / 2 / 2,
                            x + cellSize, y - cellSize / 2 + cellSize / 2 / 2)
                    // The top row's auto-sized text size is applied to every label after the loop,
                    // so all coefficients match.
                    if (row == rowsCount - 1) maxTextSize = childAt.textSize
                }
                x += cellSize
                i++
            }
            y -= cellSize
        }
        shootCell?.alpha = 1f
        shootCell = null
        if (!gameEnd) {
            // Rows above the active one fade out gradually
            val fields = listOf(0.2f, 0.2f, 0.35f, 0.5f, 0.6f, 1f)
            fields.forEachIndexed { index, alpha ->
                boxes[visibleRows + activeRow + 1 - index]?.forEach {
                    it.alpha = alpha
                }
            }
        }
        // After the loop, i equals rowsCount * columnsCount, the index of the last child. That
        // child sits one cell above the bottom padding and is raised by activeRow cells.
        getChildAt(i).apply {
            layout(
                    (columnsCount - 2) * cellSize - cellSize,
                    this@KamikazeFieldLayout.measuredHeight - cellSize - bottomPadding - (activeRow) * cellSize,
                    (columnsCount - 2) * cellSize,
                    this@KamikazeFieldLayout.measuredHeight - bottomPadding - (activeRow) * cellSize
            )

            if (init) {
                // Both branches give min(activeRow, rowsCount - visibleRows) cells, and colorRows
                // shifts the rows by the same amount so the plane stays on them. With 10 rows, 6
                // visible and activeRow 7, the shift is 4 cells.
                val translateRow =
                        if (rowsCount - visibleRows < activeRow) {
                            colorRows((rowsCount - visibleRows).toFloat() * cellSize)
                            activeRow - (visibleRows - (rowsCount - activeRow))
                        } else {
                            val translation = activeRow.toFloat() * cellSize
                            colorRows(translation)
                            activeRow
                        }
                translationY = (translateRow * cellSize).toFloat()
                translationX = ((currentColumn - 2) * cellSize).toFloat()
            }
        }
        var c = 0
        while (c < textBoxes.size()) {
            textBoxes[c].textSize = maxTextSize
            c++
        }
    }

    private fun colorRows(translation: Float) {
        for (i in 0 until rowsCount) {
            boxes[i].forEach {
                it.translationY = translation
            }
            textBoxes[i]?.translationY = translation
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero width would make cellSize 0 and break the visibleRows division, so another pass
        // is requested instead.
        if (measuredWidth == 0) {
            requestLayout()
            return
        }

        // For example, 1080 px over 6 columns gives 180 px cells, and a 1500 px height then gives
        // visibleRows 8.
        cellSize = measuredWidth / columnsCount
        val measuredSize = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY)
        val nonSquareMeasuredSize = View.MeasureSpec.makeMeasureSpec(cellSize / 2, View.MeasureSpec.EXACTLY)

        (0 until childCount).map {
            getChildAt(it)
        }.forEach {
            when (it) {
                is Cell -> {
                    it.setCellSize(cellSize)
                    it.measure(measuredSize, measuredSize)
                }
                is TextCell -> it.measure(measuredSize, nonSquareMeasuredSize)
            }
        }
        visibleRows = measuredHeight / cellSize
    }

    /**
     * Intercepting keeps cell click listeners from firing during an animation, after the game
     * ends, or on multi-touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return toMove || gameEnd || ev.pointerCount > 1
    }
}
