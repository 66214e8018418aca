/*
 * Shows the prebuilt wheel bitmap and spins it by animating the view's own ROTATION property, so
 * drawing never changes. A spin runs in stages: back-to-zero, then an endless linear spin, then a
 * decelerating spin toward a target angle. spin() prepares the decelerating animator, and if the
 * endless spin is running it hands over at its next repeat. The end listener receives the angle
 * after each stage, and the stopped listener fires once deceleration ends.
 */
package com.melvorix.torsaria.features.promo.fendadex.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks

class WheelView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var wheelBitmap: Bitmap? = null

    // Endless linear spin. It is cleared when the deceleration starts or when animations are
    // cancelled.
    private var rotationAnimator: ObjectAnimator? = null
    // Prepared by spin with the target angle. Its presence tells the endless spin to stop at its
    // next repeat.
    private var decelAnimator: ObjectAnimator? = null
    private var backToZeroAnimator: ObjectAnimator? = null

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private val bounds: Rect = Rect()

    private var animationEndAction: (Float) -> Unit = {}
    private var wheelStoppedAction: () -> Unit = {}

    private fun createRotationAnimator(from: Float = 0f, to: Float = 359f): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, ROTATION, *floatArrayOf(from, to))
    }

    private fun startSpinning() {
        rotationAnimator = createRotationAnimator().apply {
            // One turn every 900 ms, repeating until the handover below.
            duration = POINT_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addListener(AnimatorCallbacks(onRepeatAction = {
                // Once the deceleration animator is prepared, the endless spin stops and hands over to it
                if (decelAnimator != null) {
                    // end() sets the rotation to 359 and fires onEndAction, which reports the
                    // angle and starts the deceleration from 0.
                    rotationAnimator?.end()
                    rotationAnimator?.cancel()
                }
            }, onEndAction = {
                animationEndAction(rotation)
                decelAnimator?.start()
            }))
            start()
        }
    }

    fun hasBitmap(): Boolean = wheelBitmap != null

    /** No spin (endless or decelerating) is running. */
    fun isIdle(): Boolean = rotationAnimator?.isRunning != true && decelAnimator?.isRunning != true &&
        backToZeroAnimator?.isRunning != true

    fun animateBackAndSpin() {
        // The endless spin starts only after the back-to-zero animation has ended.
        animateBackToZero(::startSpinning)
    }

    fun cancelAnimations() {
        rotationAnimator?.let {
            if (it.isRunning) {
                // Listeners are removed first, so cancelling does not run onEndAction, which would
                // report an angle or start the next stage.
                it.removeAllListeners()
                it.cancel()
            }
        }
        // All three are cleared even if not running, so a later resumeSpin falls through to a
        // fresh spin.
        rotationAnimator = null
        decelAnimator?.let {
            if (it.isRunning) {
                it.removeAllListeners()
                it.cancel()
            }
        }
        decelAnimator = null
        backToZeroAnimator?.let {
            if (it.isRunning) {
                it.removeAllListeners()
                it.cancel()
            }
        }
        backToZeroAnimator = null
    }

    fun reset() {
        cancelAnimations()
        // Reports angle 0 to the end listener; the view's rotation itself is left unchanged.
        animationEndAction(0f)
        invalidate()
    }

    // The back-to-zero animation is not paused.
    fun pauseAnimations() {
        rotationAnimator?.pause()
        decelAnimator?.pause()
    }

    fun resumeSpin(finalAngle: Float) {
        // A paused endless spin is resumed only when a deceleration is already prepared, so it
        // hands over at its next repeat. Otherwise a paused deceleration resumes, and if there is
        // neither, a new spin toward finalAngle starts.
        if (rotationAnimator?.isPaused == true && decelAnimator != null) {
            rotationAnimator?.resume()
        } else if (decelAnimator?.isPaused == true) {
            decelAnimator?.resume()
        } else {
            spin(finalAngle)
        }
    }

    fun spin(finalAngle: Float) {
        startSpinDeceleration(finalAngle)
        // With no running endless spin, the deceleration starts at once; otherwise the repeat
        // callback starts it.
        if (rotationAnimator?.isRunning != true) {
            decelAnimator?.start()
        }
    }

    private fun animateBackToZero(action: () -> Unit) {
        // Only one turn is subtracted: 400 starts at 40, but 800 starts at 440. Both animate to
        // 359.
        val startRotation = rotation.let { if (it > 360) it - 360 else it }
        backToZeroAnimator = createRotationAnimator(startRotation).apply {
            duration = BACK_TO_ZERO_DURATION
            interpolator = AccelerateInterpolator()
            repeatCount = 0
            addListener(AnimatorCallbacks(onEndAction = {
                animationEndAction(rotation)
                action()
            }))
            start()
        }
    }

    private fun startSpinDeceleration(finalAngle: Float) {
        // Ends at 719 - finalAngle. For example, finalAngle 90 gives 629 degrees over 2800 ms.
        val toValue = 360 - finalAngle + 359
        decelAnimator = createRotationAnimator(to = toValue)
            .apply {
                duration = getSpinDuration(finalAngle)
                interpolator = DecelerateInterpolator()
                repeatCount = 0
                addListener(AnimatorCallbacks(onStartAction = {
                    rotationAnimator = null
                }, onEndAction = {
                    animationEndAction(rotation)
                    wheelStoppedAction()
                }))
            }
    }

    private fun getSpinDuration(finalAngle: Float): Long {
        // Ranges are checked in order, so a shared bound such as 60 takes the earlier, longer 3000
        // ms. Negative angles and angles above 300 get 2000 ms.
        return when (finalAngle) {
            in 0f..60f -> 3000L
            in 60f..120f -> 2800L
            in 120f..180f -> 2600L
            in 180f..240f -> 2400L
            in 240f..300f -> 2200L
            else -> 2000L
        }
    }

    internal fun setAnimationEndListener(action: (Float) -> Unit) {
        animationEndAction = action
    }

    internal fun setWheelStoppedListener(action: () -> Unit) {
        wheelStoppedAction = action
    }

    fun setAngle(angle: Float) {
        rotation = angle
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count = canvas.save()
        try {
            canvas.rotate(0f, bounds.exactCenterX(), bounds.exactCenterY())
            wheelBitmap?.let { canvas.drawBitmap(it, bounds.left.toFloat(), bounds.top.toFloat(), null) }
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A square as wide as the view, centred vertically; the bitmap is drawn at its top-left
        // corner.
        bounds.set(
            0,
            measuredHeight / 2 - measuredWidth / 2,
            measuredWidth,
            measuredHeight / 2 + measuredWidth / 2
        )
        // Rebuilt on every measure pass at the measured width; hasBitmap stays false until the
        // first pass.
        wheelBitmap = WheelBitmapFactory.createWheelBitmap(context, measuredWidth)
    }

    companion object {
        private const val POINT_DURATION = 900L
        private const val BACK_TO_ZERO_DURATION = 900L
    }
}
