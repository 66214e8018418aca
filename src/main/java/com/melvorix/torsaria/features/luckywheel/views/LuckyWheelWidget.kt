/*
 * Shows a spinnable wheel whose sections are rendered once into a bitmap. On each frame, onDraw
 * asks WheelSpinner for the next angle and rotates the canvas around the bitmap's centre, and it
 * keeps invalidating while the spinner runs, which drives the animation. The spinner's end arrives
 * through stop and is passed to the listener set by setOnStopListener.
 */
package com.melvorix.torsaria.features.luckywheel.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import app.luckywheel.LuckyWheelResponse.Section
import app.wheel.render.WheelRenderer
import wheel.WheelListener
import wheel.WheelSpinner

class LuckyWheelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), WheelListener {

    private var coefs: List<Section> = emptyList()
    private var cachedBitmap: Bitmap? = null
    private var bounds: Rect = Rect()
    private val rotator: WheelSpinner = WheelSpinner(this)
    private var stopListener: WheelListener? = null
    /**
     * This is the only state saveState writes to the bundle; the spinner's own progress is not
     * saved.
     */
    var currentRotation: Float = 0.0f

    fun saveState(bundle: Bundle) {
        bundle.putFloat("CurrentRotation", currentRotation)
    }

    fun restoreState(bundle: Bundle) {
        // Bundle.getFloat yields 0 when the key is absent, so a missing entry puts the wheel back
        // at 0 degrees.
        currentRotation = bundle.getFloat("CurrentRotation")
        invalidate()
    }

    fun reset() {
        rotator.start()
        invalidate()
    }

    fun spinTo(idx: Int) {
        if (coefs.isEmpty()) return
        // Each section spans 360 / size degrees, so 8 sections give 45 degrees per step; an empty
        // list returns early and never divides.
        rotator.startSpin(idx, (360f / coefs.size))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        currentRotation = rotator.computeAngle(currentRotation)
        canvas.rotate(currentRotation, bounds.exactCenterX(), bounds.exactCenterY())
        cachedBitmap?.run {
            canvas.drawBitmap(this, bounds.left.toFloat(), bounds.top.toFloat(), null)
        }
        // Another frame is requested only while the spinner runs, so an idle wheel is not redrawn.
        if (rotator.isRunning()) {
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        bounds.set(
            0,
            measuredHeight / 2 - measuredWidth / 2,
            measuredWidth,
            measuredHeight / 2 + measuredWidth / 2
        )
        cachedBitmap = WheelRenderer.drawWheel(context, bounds.width(), coefs)
    }

    fun setCoefs(coefs: List<Section>) {
        this.coefs = coefs
        if (measuredHeight == 0 || measuredWidth == 0) {
            return
        }

        cachedBitmap = WheelRenderer.drawWheel(context, bounds.width(), coefs)

        invalidate()
    }

    fun isSpinning(): Boolean {
        return rotator.isRunning()
    }

    fun isReady(): Boolean {
        // This becomes true once the wheel has been rendered after layout.
        return cachedBitmap != null
    }

    fun setOnStopListener(listener: WheelListener) {
        stopListener = listener
    }

    override fun stop() {
        stopListener?.stop()
    }
}
