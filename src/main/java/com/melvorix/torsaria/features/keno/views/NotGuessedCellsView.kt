/*
 * Draws a layer of cells that were not guessed. Each added (x, y, number) entry is painted as a
 * scaled cell bitmap at that point, with its number centred on top. The entries have the same
 * shape as KenoTableView's not-guessed callback. addCell and clearCells only change the list, so a
 * redraw needs invalidate.
 */
package com.melvorix.torsaria.features.keno.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import r8.AppResources
import r8.DimenRes

class NotGuessedCellsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val viewCache = mutableMapOf<Int, View>()

    private val cells = mutableListOf<Triple<Float, Float, Int>>()
    private var cellSize = 0
    private var cellBitmap: Bitmap? = null
    private val textPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        textSize = context.resources.getDimension(DimenRes.keno_cell_text_size)
        typeface = Typeface.SANS_SERIF
        typeface = typeface
    }

    fun setCellSize(size: Int) {
        // A zero or unchanged size skips decoding; otherwise the bitmap is decoded and scaled to
        // size × size. If decoding returns null, only the text is drawn.
        if (cellSize != size && size != 0) {
            cellSize = size
            cellBitmap = BitmapFactory.decodeResource(resources, AppResources.keno_not_guessed_cell)
            if (cellBitmap != null) {
                cellBitmap = Bitmap.createScaledBitmap(cellBitmap!!, size, size, false)
            }
        }
    }

    fun addCell(element: Triple<Float, Float, Int>) {
        cells += element
    }

    fun clearCells() {
        cells.clear()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        cells.forEach {
            val x = it.first
            val y = it.second
            val value = it.third.toString()
            val halfSize = cellSize / 2
            val textX = halfSize + x
            // Vertically centre the text on the cell
            val textY = halfSize + y - (textPaint.descent() + textPaint.ascent()) / 2
            cellBitmap?.let { bitmap ->
                canvas.drawBitmap(bitmap, x, y, null)
            }

            canvas.drawText(value, textX, textY, textPaint)
        }
    }
}
