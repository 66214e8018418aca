/*
 * Draws three concentric filled circles around a point taken from an anchor view, grows them from
 * nothing and then keeps them pulsing; it can also reveal or hide the whole view with a circular
 * clip. The entry points compute the center from global visible rects, then drive the shared
 * progress value through ValueAnimators, and onDraw turns progress into three radii. Only the
 * latest animator is kept in currentAnimator. cancelAnimations strips its listeners before
 * cancelling, so a cancel never fires the looping end callbacks.
 */
package org.melvorix.slots.account.support.voicechat.view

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
import com.melvorix.ui_core.utils.animation.AnimatorListenerBuilder
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class CallingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * True from start to end of an animator carrying the start/end listeners of playPulse,
     * showOnceFrom or startOutroAnimation; startPulse's animators never change it.
     */
    fun isRunning() = running

    fun setRunning(running: Boolean) {
        this.running = running
    }

    private var running = false

    private val circle1 by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                context, R.color.brand_15
            )
        }
    }
    private val circle2 by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                context, R.color.brand_15
            )
        }
    }
    private val circle3 by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(
                context, R.color.brand_15
            )
        }
    }

    /**
     * Posted by scheduleAction with a 300 ms delay and removed on detach, so the pulse begins
     * shortly after the reveal starts.
     */
    private val action = Runnable {
        startPulse(this)
    }

    /**
     * Becomes true only when the showOnceFrom animation ends, and false again as soon as
     * startOutroAnimation begins; while true, showOnceFrom returns at once.
     */
    private var shown = false

    fun playPulse(anchorView: View) {

        visibility = VISIBLE
        // The center is read on the next layout pass, so the rects reflect this view after it has
        // been made visible; the listener removes itself so it runs once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                val anchorRect = Rect()
                anchorView.getGlobalVisibleRect(anchorRect)

                val rootRect = Rect()
                this@CallingView.getGlobalVisibleRect(rootRect)
                // The anchor's global center is converted to this view's coordinates: an anchor
                // centered at (540, 1200) with this view's top-left at (0, 200) gives (540, 1000).
                centerX = anchorRect.centerX() - rootRect.left
                centerY = anchorRect.centerY() - rootRect.top

            }
        })

        val listener = AnimatorListenerBuilder.create()
        listener.onStart {
            running = true
        }.onEnd {
            running = false
            // Each end starts a fresh 1 → 1.1 → 1 swell that carries this same listener, so the
            // pulse repeats until cancelAnimations removes the listeners.
            val animator2 = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
                CallingView@ this.addUpdateListener { animator: ValueAnimator ->
                    progress = animator.animatedValue as? Float ?: 0f
                }
                this.duration = 1600L
                this.addListener(listener)
            }
            animator2.start()
            currentAnimator = animator2
        }

        // Clears any earlier animator before the new one is stored, so only one drives progress.
        cancelAnimations()
        val animator1 = ValueAnimator.ofFloat(0f, 1f).apply {
            this.addUpdateListener { animator: ValueAnimator ->
                progress = animator.animatedValue as? Float ?: 0f
            }
            this.interpolator = FastOutSlowInInterpolator()
            this.duration = 800L
            this.addListener(listener)
        }
        animator1.start()
        currentAnimator = animator1
    }

    /**
     * The one animator that cancelAnimations stops; every new animator overwrites it.
     */
    private var currentAnimator: Animator? = null

    private fun scheduleAction() {
        cancelAnimations()
        removeCallbacks(action)
        postDelayed(action, 300)
    }

    private fun cancelAnimations() {
        // Listeners go first so that cancel cannot fire onEnd and start another pulse; resetting
        // progress to 0 then draws all three radii as 0.
        currentAnimator?.removeAllListeners()
        currentAnimator?.cancel()
        progress = 0f
    }

    /**
     * Same grow-then-loop sequence as playPulse, but its listener only chains on end, so running
     * stays unchanged.
     */
    private fun startPulse(view: CallingView) {
        val animator1 = ValueAnimator.ofFloat(0f, 1f).apply {
            CallingView@ this.addUpdateListener { animator: ValueAnimator ->
                progress = animator.animatedValue as? Float ?: 0f
            }
            this.interpolator = FastOutSlowInInterpolator()
            this.duration = 800L
        }
        animator1.start()
        currentAnimator = animator1

        val listener = AnimatorListenerBuilder.create()

        animator1.addListener(listener.onEnd {

            val animator2 = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
                CallingView@ this.addUpdateListener { animator: ValueAnimator ->
                    progress = animator.animatedValue as? Float ?: 0f
                }
                this.duration = 1600L
                this.addListener(listener)
            }
            animator2.start()
            currentAnimator = animator2
        })
    }

    /**
     * Runs 0 → 1 while the circles grow in and 1 → 1.1 → 1 during each pulse; every write requests
     * a redraw.
     */
    private var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var centerX = 0
    private var centerY = 0

    private val dp65 by lazy { AndroidUtils.dpToPx(context, 65f).toFloat() }
    private val dp82 by lazy { AndroidUtils.dpToPx(context, 82f).toFloat() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var r1 = 0f
        var r2 = 0f
        var r3 = 0f

        // Below 0.6 the circles keep base sizes of 65, 65 and 82 dp and only the common scale by
        // progress applies, so at 0.5 they are 32.5, 32.5 and 41 dp.
        if (progress < 0.6f) {
            r1 = dp65
            r2 = dp65
            r3 = dp82

        } else if (progress >= 0.6f && progress < 0.8f) {
            // The inner circle shrinks from 1.0 to 0.64 of 65 dp across this band; at 0.7 it is 65
            // × 0.81 ≈ 52.7 dp before the progress scale.
            r1 = dp65 * ((1.6f - progress).pow(2))
            r2 = dp65
            r3 = dp82


        } else if (progress >= 0.8f && progress < 1f) {
            // Each band starts where the previous one ended: r1 continues from 0.64 × 65 dp up to
            // 0.768 × 65 dp at 1, and r2 from 65 dp up to √1.2 ≈ 1.095 times that.
            r1 = dp65 * (0.8f.pow(2) * (1f + progress - 0.8f))
            r2 = dp65 * sqrt(1f + progress - 0.8f)
            r3 = dp82

        } else if (progress >= 1f && progress < 1.05f) {
            // From 1 on, r1 stays fixed at 0.768 × 65 dp ≈ 49.9 dp, and only r2 and r3 swell with
            // the pulse.
            r1 = dp65 * (0.8f.pow(2) * 1.2f)
            r2 = dp65 * sqrt(1.2f) * progress
            r3 = dp82 * sqrt(progress)


        } else {
            // Starts from the values reached at 1.05; at the pulse peak of 1.1, r3 is 82 dp ×
            // √1.05 × 1.05² ≈ 92.6 dp.
            r1 = dp65 * (0.8f.pow(2) * 1.2f)
            r2 = dp65 * (sqrt(1.2f) * 1.05f)
            r3 = dp82 * sqrt(1.05f)

            r2 *= sqrt(1f + progress - 1.05f)
            r3 *= (1f + progress - 1.05f).pow(2f)
        }

        // Scaling by progress applies only during the grow-in, so progress 0 draws nothing.
        if (progress < 1f) {
            r1 *= progress
            r2 *= progress
            r3 *= progress
        }

        // Largest first, so the smaller circles paint over it.
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), r3, circle3)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), r2, circle2)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), r1, circle1)

    }


    /**
     * Returns at once if shown is set; otherwise the pulse is scheduled to begin 300 ms after the
     * reveal starts.
     */
    fun showOnceFrom(anchorView: View) {
        if (shown) return

        val anchorRect = Rect()
        anchorView.getGlobalVisibleRect(anchorRect)

        val rootRect = Rect()
        getGlobalVisibleRect(rootRect)
        val centerX = anchorRect.centerX() - rootRect.left
        val centerY = anchorRect.centerY() - rootRect.top

        visibility = VISIBLE

        // A circular reveal cannot run on a detached view, so a plain fade-in is used instead; the
        // reveal radius is the view's larger side, measured from the anchor center.
        val animator = if (isAttachedToWindow) {
            ViewAnimationUtils.createCircularReveal(
                this,
                centerX,
                centerY,
                0f,
                max(height, width).toFloat()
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

        this.centerX = centerX
        this.centerY = centerY

        scheduleAction()

        animator.addListener(AnimatorListenerBuilder.withStart {
            running = true
        }.onEnd {
            shown = true
            running = false
        })
        animator.start()
    }

    /**
     * Shrinks the view back into the center of callView and hides it, stopping the pulse first.
     */
    fun startOutroAnimation(callView: View) {
        cancelAnimations()

        shown = false
        val anchorRect = Rect()
        callView.getGlobalVisibleRect(anchorRect)

        val rootRect = Rect()
        getGlobalVisibleRect(rootRect)
        val centerX = anchorRect.centerX() - rootRect.left
        val centerY = anchorRect.centerY() - rootRect.top

        val animator = if (isAttachedToWindow) {
            ViewAnimationUtils.createCircularReveal(
                this,
                centerX,
                centerY,
                0f,
                max(height, width).toFloat()
            ).apply {
                duration = 600L
                // With the reversed curve the reveal runs from full radius down to 0, closing
                // toward callView's center.
                interpolator = ReversedInterpolator()
            }
        } else {
            // The reversed curve makes this fade run from alpha 1 down to 0.
            ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {
                duration = 400L
                interpolator = ReversedInterpolator()
                this@CallingView.visibility = VISIBLE
            }
        }

        animator.addListener(AnimatorListenerBuilder.withStart {
            running = true
        }.onEnd {
            running = false
            cancelAnimations()
            // GONE after the shrink; cancelAnimations has also reset progress, so no circles
            // remain.
            visibility = GONE
        })
        animator.start()
    }

    fun stopAnimation() {
        cancelAnimations()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending pulse start and the running animator so nothing keeps redrawing a
        // detached view.
        removeCallbacks(action)
        cancelAnimations()
        super.onDetachedFromWindow()
    }


    inner class ReversedInterpolator : FastOutSlowInInterpolator() {
        override fun getInterpolation(input: Float): Float {
            // Mirrors the curve, so input 0 maps to 1 and input 1 maps to 0.
            return kotlin.math.abs(super.getInterpolation(input) - 1f)
        }
    }
}
