/*
 * Measures and places a pick field whose rows stack from the bottom up, each led by a coefficient
 * label. onMeasure derives cell sizes from the width. onLayout walks the children in the order the
 * subclass adds them: one TextCell, then that row's Cell views, for each row. It also fades the
 * rows above the active one, applies the initial scroll and copies the bottom label's text size to
 * all labels.
 */
package com.melvorix.torsaria.features.cell.soltavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.melvorix.torsaria.features.cell.base.views.BaseCellFieldWidget
import com.melvorix.torsaria.features.cell.base.views.Cell
import com.melvorix.torsaria.features.cell.base.views.TextCell
import org.melvorix.ui_common.utils.AndroidUtils

abstract class SoltaVexFieldLayout(
    context: Context,
    attrs: AttributeSet
) : BaseCellFieldWidget(context, attrs) {

    /**
     * The width splits into this many cell slots plus one label slot, so 400 px gives cells 100 px
     * wide and 66 px high.
     */
    private val maxColumns = 3

    private val padding = AndroidUtils.dpToPx(context, 10f)
    private var cellWidth: Int = 0
    protected var cellHeight: Int = 0

    private var visibleRows: Int = 0

    var isPreview: Boolean = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Centres the row of slots, less the cellHeight saved by the narrower label. With width
        // 400, cellWidth 100, cellHeight 66 and four columns, (400 − 434) / 2 = −17, so the cells
        // land at 83, 183 and 283.
        var initX = 0
            .plus((measuredWidth - (cellWidth * columnsCount.plus(1) - cellHeight)) / 2)
        var initY = measuredHeight - padding
        var offset: Float

        var count = 0

        val row = rowsCount

        offset = 0f
        for (i: Int in 0 until row) {

            for (j: Int in 0 until columnsCount) {

                if (j != 0) {
                    getChildAt(count).layout(
                        initX,
                        initY - cellHeight,
                        initX + cellWidth,
                        initY
                    )
                } else {
                    // The cast needs each row's first child to be its TextCell.
                    val tempCell = getChildAt(count) as TextCell
                    if (i == row - 1) {
                        tempCell.configureAutoSize()
                    }
                    // The label is cellHeight wide and half a cell high, centred on the row.
                    tempCell.layout(
                        0,
                        initY - cellHeight / 2 - cellHeight / 2 / 2,
                        cellHeight,
                        initY - cellHeight / 2 + cellHeight / 2 / 2
                    )
                    // all coefficient labels take the text size of the bottom one
                    if (i == row - 1) {
                        offset = tempCell.textSize
                    }
                }
                initX += cellWidth
                count += 1
            }
            initX =
                (measuredWidth - (cellWidth * columnsCount.plus(1) - cellHeight)) / 2
            initY -= cellHeight
        }

        if (!isPreview) {
            // Counting down from row visibleRows + activeRow, alpha rises over six rows to fully
            // opaque. Keys with no row give null and are skipped.
            listOf(0.2f, 0.2f, 0.35f, 0.5f, 0.6f, 1.0f)
                .forEachIndexed { index, alpha ->
                    val rowViews = boxes[visibleRows + activeRow - index]
                    rowViews?.forEach {
                        if (!gameEnd) {
                            it.alpha = alpha
                        } else {
                            it.alpha = 1.0f
                        }
                    }
                }
        }

        // Until the first click clears init, scrolls down by min(activeRow, rows − visibleRows)
        // rows. For example, 10 rows with 6 visible and activeRow 2 gives 2 × cellHeight.
        if (init && !isPreview) {
            var translation = 0f

            val diff = row - visibleRows

            if (diff >= activeRow) {
                translation += activeRow * cellHeight
            } else {
                translation += diff * cellHeight
            }

            for (i: Int in 0 until row) {
                boxes[i].forEach {
                    it.translationY = translation
                }
                textBoxes[i].translationY = translation
            }
        }

        for (index: Int in 0 until textBoxes.size()) {
            textBoxes[index].textSize = offset
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a width, cellHeight would be 0 and the division by it below would throw, so a
        // new layout pass is requested instead.
        if (measuredWidth == 0) {
            requestLayout()
            return
        }

        cellWidth = measuredWidth / maxColumns.plus(1)
        cellHeight = (cellWidth / 1.5).toInt()

        visibleRows = measuredHeight / cellHeight

        val textSize = cellHeight / 2

        val widthMeasureSpec =
            MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
        val textMeasureSpecHeight =
            MeasureSpec.makeMeasureSpec(textSize, MeasureSpec.EXACTLY)

        (0 until childCount)
            .asSequence()
            .map { getChildAt(it) }
            .forEach {
                when (it) {
                    is Cell -> it.measure(widthMeasureSpec, heightMeasureSpec)
                    is TextCell -> it.measure(heightMeasureSpec, textMeasureSpecHeight)
                }
            }

        // A preview takes only the height of its rows plus padding.
        if (isPreview) {
            setMeasuredDimension(
                measuredWidth,
                cellHeight.times(rowsCount).plus(padding)
            )
        }
    }

    /**
     * Children get no touches while a move awaits its result, after the game ends, or during
     * multi-touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        toMove || gameEnd || ev.pointerCount > 1
}
