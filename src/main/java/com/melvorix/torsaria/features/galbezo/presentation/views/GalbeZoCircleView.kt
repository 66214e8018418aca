package com.melvorix.torsaria.features.galbezo.presentation.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.min

/**
 * The chance circle of the cyber wheel screen (circle_control_canvas and circle_full_canvas): a
 * ring with the chance sector drawn over it. setAngle takes the arrow angle of the screen (-49..33
 * degrees, 80..2 percent, mapped as the screen maps it); angle is the sector's sweep in degrees
 * (the chance of 360), which the spin aims into or out of.
 */
class GalbeZoCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var sweep: Float = percentToSweep(DEFAULT_PERCENT)

    /** The sector's sweep in degrees. */
    val angle: Float
        get() = sweep

    /**
     * True until the player first touches the control: the sector is drawn in the hint colour.
     */
    var firstDraw: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#455A64")
    }

    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private val bounds = RectF()

    /** The ring's thickness. */
    private val ringWidth: Float
        get() = getRadius() * RING_PART

    /** The size of the arrow cursor that rides on the ring: twice the ring's width by half of it. */
    val cursorSize: Pair<Int, Int>
        get() = Pair((ringWidth * 2).toInt(), (ringWidth / 2).toInt().coerceAtLeast(1))

    /** How far the cursor's track point lies inside the ring's outer edge. */
    val rectangleOffset: Float
        get() = ringWidth / 2

    fun getRadius(): Float = min(width, height) / 2f

    fun setAngle(arrowAngle: Float) {
        sweep = percentToSweep(arrowAngleToPercent(arrowAngle))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = ringWidth
        if (stroke <= 0f) return
        val inset = stroke / 2
        bounds.set(
            width / 2f - getRadius() + inset,
            height / 2f - getRadius() + inset,
            width / 2f + getRadius() - inset,
            height / 2f + getRadius() - inset
        )
        ringPaint.strokeWidth = stroke
        sectorPaint.strokeWidth = stroke
        sectorPaint.color = if (firstDraw) HINT_COLOR else SECTOR_COLOR
        canvas.drawArc(bounds, 0f, 360f, false, ringPaint)
        canvas.drawArc(bounds, 0f, angle, false, sectorPaint)
    }

    private companion object {
        const val DEFAULT_PERCENT = 50
        const val RING_PART = 0.2f
        val SECTOR_COLOR = Color.parseColor("#43A047")
        val HINT_COLOR = Color.parseColor("#A5D6A7")

        // As the screen maps its arrow: 33 degrees gives 2 percent, -49 degrees gives 80.
        fun arrowAngleToPercent(angle: Float): Int =
            (abs(78 * (angle.coerceIn(-49f, 33f) - 33) / 82f)).toInt() + 2

        fun percentToSweep(percent: Int): Float = 360f * percent / 100f
    }
}
