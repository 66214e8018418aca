/*
 * Lays out a Keno payout grid as child text views: 10 columns by 11 rows of coefficient cells, a
 * left column of row labels 0 to 10 and a top row of column labels 1 to 10. onMeasure derives one
 * cell size from the view size, and onLayout places every child from it. onDraw adds row
 * separators, and onDrawForeground paints the highlight that highlightCell computes. highlightCell
 * reads the laid-out label bounds, so its areas are meaningful only after layout.
 */
package com.melvorix.torsaria.features.keno.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import org.melvorix.ui_common.utils.AndroidUtils
import resources.AppResources
import resources.ColorRes

class KenoCoeffsTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cellWidth: Float = 0f
    private var cellHeight: Float = 0f

    /**
     * Pixel gap as an Int; the line stroke halves it with integer division, so 5px gives a 2px
     * stroke.
     */
    private val spacing = AndroidUtils.dpToPx(context, 2f)

    private val columnCount = 10
    private val rowCount = 11

    private val columnLabels = mutableListOf<AppCompatTextView>()
    private val rowLabels = mutableListOf<AppCompatTextView>()

    private val linePaint = Paint().apply {
        strokeWidth = (spacing / 2).toFloat()
        color = ContextCompat.getColor(context, ColorRes.keno_cell_stroke_default)
    }

    private val highlightFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, ColorRes.white_15)
    }

    private val highlightStrokePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = spacing.toFloat()
        color = Color.WHITE
    }

    private var rowRect: Rect? = null
    private var columnRect: Rect? = null
    private var cellRect: Rect? = null

    init {
        // FrameLayout skips onDraw by default; this enables the separator lines drawn there.
        setWillNotDraw(false)

        // Child order is fixed: indices 0–109 are coefficient cells, 110–119 column labels,
        // 120–130 row labels; onLayout and setCoeffs address the first block by index.
        for (i in 0 until columnCount * rowCount) {
            val cell = AppCompatTextView(context)
            styleCell(cell)
            addView(cell)
        }
        for (i in 1..columnCount) {
            val cell = AppCompatTextView(context)
            styleCell(cell)
            cell.text = "$i"
            addView(cell)
            columnLabels.add(cell)
        }
        for (i in 0 until rowCount) {
            val cell = AppCompatTextView(context)
            styleCell(cell)
            cell.text = "$i"
            addView(cell)
            rowLabels.add(cell)
        }
    }

    private fun styleCell(cell: AppCompatTextView) {
        cell.setTextColor(Color.WHITE)
        cell.gravity = Gravity.CENTER
        // Text shrinks between 6sp and 18sp in 1sp steps to fit the cell.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            cell,
            6,
            18,
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    fun highlightCell(column: Int, row: Int) {
        // Column 0 clears every highlight. Any other column is a 1-based index into columnLabels,
        // while row indexes rowLabels directly, so both lookups need column 0–10 and row 0–10.
        if (column == 0) {
            rowRect = null
            columnRect = null
            cellRect = null
            invalidate()
        } else {
            val columnView = columnLabels[column - 1]
            val rowView = rowLabels[row]

            // The row band runs from the row label's right edge to the chosen column's left edge,
            // covering the cells before it in that row.
            rowRect = Rect(
                rowView.right,
                rowView.top,
                columnView.left,
                rowView.bottom
            )

            // The column band starts at the view's top and ends at the chosen row's bottom; e.g.
            // (3, 2) shades column 3 from its label down through rows 10 to 2.
            columnRect = Rect(
                columnView.left,
                0,
                columnView.right,
                rowView.bottom
            )

            cellRect = Rect(
                columnView.left,
                rowView.top,
                columnView.right,
                rowView.bottom
            )
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        rowLabels.forEachIndexed { index, view ->
            if (index != 0) {
                // Lines start one gap right of the row label and run along that row's bottom edge
                // to full width; index 0, the bottom row, gets none.
                val startX = view.right + spacing
                val startY = view.bottom.toFloat()
                canvas?.drawLine(
                    startX.toFloat(),
                    startY,
                    measuredWidth.toFloat(),
                    startY,
                    linePaint
                )
            }
        }
    }

    /**
     * Runs after the children are drawn, so the bands and outline sit on top of the cell text.
     */
    override fun onDrawForeground(canvas: Canvas?) {
        columnRect?.let { canvas?.drawRect(it, highlightFillPaint) }
        rowRect?.let { canvas?.drawRect(it, highlightFillPaint) }
        cellRect?.let { canvas?.drawRect(it, highlightStrokePaint) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        var x = cellWidth + spacing
        // Ten equal columns share what is left after the label column and nine gaps; e.g. width
        // 1000 and spacing 4 give cellWidth ≈ 91.4 and columnWidth = (1000 − 95.4 − 36) / 10 ≈
        // 86.9.
        val columnWidth = (measuredWidth - (cellWidth + spacing) - 9 * spacing) / 10
        // Rows grow upwards: row 0 sits at the bottom edge, and each next row is cellHeight +
        // spacing/2 higher.
        var y = measuredHeight - cellHeight
        var cellsInColumn = 0

        // Coefficient cells fill the grid column by column, from the bottom up
        for (i in 0 until columnCount * rowCount) {
            // After 11 cells the next column restarts at the bottom, so child i lands in column i
            // / 11, row i % 11.
            if (cellsInColumn == rowCount) {
                cellsInColumn = 0
                x += (columnWidth + spacing)
                y = measuredHeight - cellHeight
            }
            getChildAt(i).layout(
                x.toInt(),
                y.toInt(),
                (x + columnWidth).toInt(),
                (y + cellHeight).toInt()
            )
            cellsInColumn++
            y -= (cellHeight + spacing / 2f)
        }

        y = measuredHeight - cellHeight
        rowLabels.forEach { cell ->
            cell.layout(0, y.toInt(), cellWidth.toInt(), (y + cellHeight).toInt())
            y -= (cellHeight + spacing / 2f)
        }

        x = cellWidth + spacing
        // Column labels sit one cell plus a gap above the top row label (label 10), snapped to
        // whole pixels.
        y = (rowLabels.last().y - cellHeight - spacing).toInt().toFloat()
        columnLabels.forEach { cell ->
            cell.layout(x.toInt(), y.toInt(), (x + columnWidth).toInt(), (y + cellHeight).toInt())
            x += (columnWidth + spacing)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The width holds 10.5 cell widths plus 10 gaps; the height is split into 13.3 cell
        // heights.
        cellWidth = (measuredWidth - 10 * spacing) / 10.5f
        cellHeight = measuredHeight / 13.3f

        val measuredCellWidth = MeasureSpec.makeMeasureSpec(cellWidth.toInt(), MeasureSpec.EXACTLY)
        val measuredCellHeight =
            MeasureSpec.makeMeasureSpec(cellHeight.toInt(), MeasureSpec.EXACTLY)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layoutParams.width = cellWidth.toInt()
            child.layoutParams.height = cellHeight.toInt()
            child.measure(measuredCellWidth, measuredCellHeight)
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setCoeffs(coeffs: List<List<Double>>) {
        // The outer index is the column and the inner index the row from the bottom, matching
        // child i * 11 + j. Zero values leave the cell as it was, and others are truncated to an
        // integer, so 2.5 shows "2".
        coeffs.forEachIndexed { i, coeff ->
            coeff.forEachIndexed { j, value ->
                if (value != .0) {
                    val child = getChildAt(i * rowCount + j) as AppCompatTextView
                    styleCell(child)
                    child.text = value.toInt().toString()
                    // The last value of each column gets the not-guessed background and the
                    // default-cell text colour instead of the coefficient cell shape.
                    if (j == coeff.lastIndex) {
                        child.setTextColor(
                            ContextCompat.getColor(
                                child.context,
                                ColorRes.keno_cell_background_default
                            )
                        )
                        child.setBackgroundColor(
                            ContextCompat.getColor(
                                child.context,
                                ColorRes.keno_cell_background_not_guessed
                            )
                        )
                    } else child.setBackgroundResource(AppResources.keno_default_coef_cell)
                }
            }
        }
    }
}
