package com.melvorix.torsaria.features.telvolor.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The symbol pictures of the Book of Ra reels (TelvoLorActivity's toolbox). The tree holds no art
 * for this slot's symbols, so each symbol id the server sends is a plain placeholder drawn here:
 * a rounded tile in a colour of its own with the id on it, and a framed, brighter tile for the
 * same symbol on a winning line. Symbols are drawn as the grids bring their ids, so the arrays
 * handed out cover every id seen so far.
 */
class TelvoLorToolbox(private val context: Context) {

    private val symbols = mutableListOf<Drawable>()
    private val winSymbols = mutableListOf<Drawable>()

    /** Draws the first symbol, so the reels have a picture before the first grid comes. */
    fun initResources() = ensureSymbols(0)

    fun slotResources(): Array<Drawable> = symbols.toTypedArray()

    fun winResources(): Array<Drawable> = winSymbols.toTypedArray()

    /** The pictures of each reel's column of [combination], one per row. */
    fun combinationResources(combination: Array<IntArray>): Array<Array<Drawable>> {
        ensureSymbols(combination.maxOfOrNull { column -> column.maxOrNull() ?: 0 } ?: 0)
        return combination.map { column -> Array(column.size) { symbols[column[it]] } }.toTypedArray()
    }

    private fun ensureSymbols(maxId: Int) {
        val density = context.resources.displayMetrics.density
        while (symbols.size <= maxId) {
            val id = symbols.size
            symbols += SymbolDrawable(id, false, density)
            winSymbols += SymbolDrawable(id, true, density)
        }
    }

    private class SymbolDrawable(
        private val id: Int,
        private val win: Boolean,
        density: Float
    ) : Drawable() {

        private val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Ids a few apart get clearly different hues; a winning tile is lighter.
            color = Color.HSVToColor(floatArrayOf((id * HUE_STEP) % 360f, 0.7f, if (win) 1f else 0.75f))
        }
        private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 3 * density
            color = Color.YELLOW
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            rect.set(bounds)
            rect.inset(bounds.width() * 0.05f, bounds.height() * 0.05f)
            val corner = rect.width() * 0.15f
            canvas.drawRoundRect(rect, corner, corner, tilePaint)
            if (win) canvas.drawRoundRect(rect, corner, corner, framePaint)
            textPaint.textSize = rect.height() * 0.45f
            canvas.drawText(id.toString(), rect.centerX(), rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            tilePaint.alpha = alpha
            framePaint.alpha = alpha
            textPaint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            tilePaint.colorFilter = colorFilter
            invalidateSelf()
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    private companion object {
        const val HUE_STEP = 47f
    }
}
