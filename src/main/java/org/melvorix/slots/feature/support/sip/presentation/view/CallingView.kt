/*
 * Draws three concentric filled circles around an anchor point and animates their radii through a
 * single progress value. showAtAnchor and showOnceAt record the anchor's center in this view's
 * coordinates and start animators whose update listeners feed progress, which onDraw maps to
 * radii. hideAtAnchor shrinks the view away with a reversed circular reveal and then hides it. A
 * grow animation from 0 to 1 is followed by a 1 to 1.1 to 1 breathing animation, and
 * currentAnimator holds the active one so cancelAnimations can stop it.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.melvorix.ui_core.utils.animation.AnimationCallbacks
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class CallingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * All three paints resolve the same brand color; they are built lazily, so resources are read
     * when drawing first needs them.
     */
    private val circle1Paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, org.melvorix.games.R.color.brand_15)
        }
    }
    private val circle2Paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, org.melvorix.games.R.color.brand_15)
        }
    }
    private val circle3Paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, org.melvorix.games.R.color.brand_15)
        }
    }

    /**
     * A single instance is posted by restartDelayedAction, so removeCallbacks can find it again on
     * restart or detach.
     */
    private val actionRunnable: Runnable by lazy {
        Runnable { pulse() }
    }

    /**
     * Base radii of the inner two circles (65dp) and the outer circle (82dp), converted to pixels
     * on first use.
     */
    private val dp65: Float by lazy {
        AndroidUtils.dpToPx(context, 65f).toFloat()
    }
    private val dp82: Float by lazy {
        AndroidUtils.dpToPx(context, 82f).toFloat()
    }

    /**
     * Circle center in this view's own pixel coordinates, derived from an anchor's global
     * rectangle.
     */
    private var circleCenterX = 0
    private var circleCenterY = 0

    /**
     * Set when a showOnceAt reveal finishes; while true, showOnceAt does nothing. Only
     * hideAtAnchor clears it.
     */
    private var blocked = false
    /**
     * Value read by onDraw: 0 to 1 while growing, 1 to 1.1 and back while breathing, and 0 after a
     * cancel.
     */
    private var progress = 0f
    private var running = false

    private var currentAnimator: Animator? = null

    private fun pulse() {
        // Shared by both animators so that each pulse starts the next one when it ends
        val callbacks = AnimationCallbacks.create<Animator>()
        // Grow phase: an 800 ms ease from 0 to 1, with each frame storing progress and redrawing.
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                applyProgress(it.animatedValue as? Float ?: 0f)
            }
            interpolator = FastOutSlowInInterpolator()
            duration = 800L
            start()
            currentAnimator = this
        }.addListener(callbacks.withEnd {
            // Breathing phase: 1600 ms out to 1.1 and back to 1, which keeps onDraw in its
            // branches at or above 1.
            ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
                addUpdateListener {
                    applyProgress(it.animatedValue as? Float ?: 0f)
                }
                duration = 1600L
                addListener(callbacks)
                start()
                currentAnimator = this
            }
        })
    }

    private fun restartDelayedAction() {
        cancelAnimations()
        // Removing the pending runnable before posting keeps at most one pulse waiting, so
        // repeated calls within 300 ms start only one pulse.
        removeCallbacks(actionRunnable)
        postDelayed(actionRunnable, 300L)
    }

    private fun cancelAnimations() {
        // Listeners are removed before cancel because cancelling fires the end callback, which
        // would otherwise start the next chained animator. Resetting progress to 0 then collapses
        // every circle to radius 0.
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        applyProgress(0f)
    }

    private fun applyProgress(value: Float) {
        progress = value
        invalidate()
    }

    fun showAtAnchor(anchorView: View) {
        visibility = VISIBLE
        // The center is computed after the next layout pass so both rectangles reflect this view's
        // settled position; the listener removes itself so it runs only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val anchorRect = Rect()
                anchorView.getGlobalVisibleRect(anchorRect)

                val convertRect = Rect()
                this@CallingView.getGlobalVisibleRect(convertRect)

                // For example, an anchor centered at global (540, 1200) over a view whose visible
                // top-left is (0, 200) gives a circle center of (540, 1000).
                circleCenterX = anchorRect.centerX() - convertRect.left
                circleCenterY = anchorRect.centerY() - convertRect.top
            }
        })

        val callbacks = AnimationCallbacks.create<Animator>()
        callbacks
            .withStart {
                running = true
            }
            .withEnd {
                running = false
                // The breathing animator is registered with these same callbacks, so when it ends
                // this handler runs again and starts a fresh cycle.
                ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
                    addUpdateListener {
                        applyProgress(it.animatedValue as? Float ?: 0f)
                    }
                    duration = 1600L
                    addListener(callbacks)
                    start()
                    currentAnimator = this
                }
            }

        // Any earlier animation is stopped and progress reset, so the grow phase starts from
        // radius 0.
        cancelAnimations()
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                applyProgress(it.animatedValue as? Float ?: 0f)
            }
            interpolator = FastOutSlowInInterpolator()
            duration = 800L
            addListener(callbacks)
            start()
            currentAnimator = this
        }
    }

    fun hideAtAnchor(callView: View) {
        cancelAnimations()
        // Clearing blocked lets a later showOnceAt reveal the view again.
        blocked = false

        val anchorRect = Rect()
        callView.getGlobalVisibleRect(anchorRect)

        val convertRect = Rect()
        this@CallingView.getGlobalVisibleRect(convertRect)

        val convertedCX = anchorRect.centerX() - convertRect.left
        val convertedCY = anchorRect.centerY() - convertRect.top

        // A circular reveal needs an attached view; otherwise alpha is animated instead. With
        // ReverseInterpolator the reveal radius runs from max(height, width) down to 0, and the
        // alpha runs from 1 down to 0.
        val revealAnimator = if (isAttachedToWindow) {
            ViewAnimationUtils.createCircularReveal(
                this, convertedCX, convertedCY, 0f, max(height, width).toFloat()
            ).apply {
                duration = 600L
                interpolator = this@CallingView.ReverseInterpolator()
            }
        } else {
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                duration = 400L
                interpolator = this@CallingView.ReverseInterpolator()
                this@CallingView.visibility = VISIBLE
            }
        }

        revealAnimator.addListener(AnimationCallbacks.createWithStart<Animator> {
            running = true
        }.withEnd {
            running = false

            // After the shrink, progress is reset and GONE removes the view from layout.
            cancelAnimations()
            visibility = GONE
        })

        revealAnimator.start()
    }

    fun showOnceAt(anchorView: View) {
        // Once a reveal has finished, further calls are ignored until hideAtAnchor resets blocked.
        if (blocked) return

        val coordsR = Rect().also { rect ->
            anchorView.getGlobalVisibleRect(rect)
        }
        val parentR = Rect().also { rect ->
            getGlobalVisibleRect(rect)
        }

        val cX = coordsR.centerX() - parentR.left
        val cY = coordsR.centerY() - parentR.top

        visibility = VISIBLE

        // Expands from radius 0 to max(height, width) around the anchor center, with an alpha fade
        // when the view is not attached.
        val revealAnimator = if (isAttachedToWindow) {
            ViewAnimationUtils.createCircularReveal(
                this, cX, cY, 0f, max(height, width).toFloat()
            ).apply {
                duration = 1000L
                interpolator = FastOutSlowInInterpolator()
            }
        } else {
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                duration = 600L
                interpolator = FastOutSlowInInterpolator()
            }
        }

        circleCenterX = cX
        circleCenterY = cY
        // The circle pulse begins 300 ms later and runs alongside the reveal.
        restartDelayedAction()

        revealAnimator.addListener(AnimationCallbacks.createWithStart<Animator> {
            running = true
        }.withEnd {
            // Because blocked is set only when the reveal ends, a second call made during the
            // reveal still restarts it.
            blocked = true
            running = false
        })

        revealAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate current radius based on progress
        var r1 = dp65
        var r2 = dp65
        var rw = dp82

        // Each branch starts where the previous one ends, so the radii change without jumps. For
        // example, at progress 0.7 the inner radius is 65dp × 0.9² × 0.7 ≈ 36.9dp; at 1.0 it is
        // 65dp × 0.64 × 1.2 ≈ 49.9dp, the middle one is 65dp × √1.2 ≈ 71.2dp and the outer one is
        // 82dp.
        if (progress < 0.6f) {
            // Below 60% the circles keep their base size
        } else if (progress >= 0.6f && progress < 0.8f) {
            r1 *= (1.6f - progress).pow(2)
        } else if (progress >= 0.8f && progress < 1f) {
            val growth = 1f + progress - 0.8f
            r1 = r1 * 0.8f.pow(2) * growth
            r2 *= sqrt(growth)
        } else if (progress >= 1f && progress < 1.05f) {
            r1 = r1 * 0.8f.pow(2) * 1.2f
            r2 = r2 * sqrt(1.2f) * progress
            rw *= sqrt(progress)
        } else {
            // Reached only while breathing above 1.05: the inner circle stays fixed and the outer
            // one grows fastest, e.g. at 1.1 it is about 82dp × 1.025 × 1.1025 ≈ 92.6dp.
            val growth = 1f + progress - 1.05f
            r1 = r1 * 0.8f.pow(2) * 1.2f
            r2 = r2 * (sqrt(1.2f) * 1.05f) * sqrt(growth)
            rw = rw * sqrt(1.05f) * growth.pow(2)
        }

        // During the grow phase every radius is also scaled by progress, so all circles start from
        // 0.
        if (progress < 1f) {
            r1 *= progress
            r2 *= progress
            rw *= progress
        }

        val cX = circleCenterX
        val cY = circleCenterY

        // Drawn largest first, so each smaller circle paints over the larger one.
        canvas.drawCircle(cX.toFloat(), cY.toFloat(), rw, circle3Paint)
        canvas.drawCircle(cX.toFloat(), cY.toFloat(), r2, circle2Paint)
        canvas.drawCircle(cX.toFloat(), cY.toFloat(), r1, circle1Paint)
    }

    /**
     * Returns whichever was set last: the animation listeners' bookkeeping or an external
     * setRunning call.
     */
    fun isRunning(): Boolean = running

    fun stop() {
        cancelAnimations()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending pulse and stops animators before detaching, so no callback keeps
        // invalidating a detached view.
        removeCallbacks(actionRunnable)
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    fun setRunning(value: Boolean) {
        running = value
    }

    /**
     * Returns 1 minus the eased value, so an animator using it plays backwards: input 0 gives 1
     * and input 1 gives 0.
     */
    inner class ReverseInterpolator : FastOutSlowInInterpolator() {
        override fun getInterpolation(input: Float): Float {
            return abs(super.getInterpolation(input) - 1f)
        }
    }
}
