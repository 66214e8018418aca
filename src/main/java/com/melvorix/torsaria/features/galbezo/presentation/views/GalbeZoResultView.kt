package com.melvorix.torsaria.features.galbezo.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min

/**
 * The result ring of the cyber wheel screen (circle_full_canvas_end_color): faded in over the
 * chance circle when the wheel stops, green for a win and red for a loss.
 */
class GalbeZoResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private var win: Boolean = false

    init {
        setWillNotDraw(false)
    }

    fun setResult(win: Boolean) {
        this.win = win
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = min(width, height) / 2f
        val stroke = radius * RING_PART
        if (stroke <= 0f) return
        paint.strokeWidth = stroke
        paint.color = if (win) WIN_COLOR else LOSE_COLOR
        canvas.drawCircle(width / 2f, height / 2f, radius - stroke / 2, paint)
    }

    private companion object {
        const val RING_PART = 0.2f
        val WIN_COLOR = Color.parseColor("#2E7D32")
        val LOSE_COLOR = Color.parseColor("#C62828")
    }
}
