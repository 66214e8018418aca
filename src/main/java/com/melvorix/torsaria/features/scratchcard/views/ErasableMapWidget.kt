package com.melvorix.torsaria.features.scratchcard.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The protective layer over the scratch field. Touch moves erase it along the finger; once most
 * of it is gone the rest is cleared and the listener set by setOnMapErased runs, once.
 */
class ErasableMapWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var layer: Bitmap? = null
    private var layerCanvas: Canvas? = null
    private var onMapErased: () -> Unit = {}
    private var erased = false
    private val erasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = ERASE_WIDTH
    }
    private var lastX = 0f
    private var lastY = 0f

    fun setOnMapErased(listener: () -> Unit) {
        onMapErased = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            layerCanvas = Canvas(it).apply { if (!erased) drawColor(Color.GRAY) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (erased || !isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                layerCanvas?.drawLine(lastX, lastY, event.x, event.y, erasePaint)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP -> if (erasedPart() >= ERASED_ENOUGH) finishErasing()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        layer?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    // Share of transparent pixels, sampled on a coarse grid.
    private fun erasedPart(): Float {
        val bitmap = layer ?: return 0f
        var clear = 0
        var total = 0
        for (x in 0 until bitmap.width step SAMPLE_STEP) {
            for (y in 0 until bitmap.height step SAMPLE_STEP) {
                total++
                if (Color.alpha(bitmap.getPixel(x, y)) == 0) clear++
            }
        }
        return if (total == 0) 0f else clear.toFloat() / total
    }

    private fun finishErasing() {
        erased = true
        layerCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        invalidate()
        onMapErased()
    }

    private companion object {
        const val ERASE_WIDTH = 60f
        const val SAMPLE_STEP = 10
        const val ERASED_ENOUGH = 0.6f
    }
}
