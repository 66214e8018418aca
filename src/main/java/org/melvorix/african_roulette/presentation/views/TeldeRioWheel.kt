/*
 * Animates a roulette wheel. spin turns the bottom circle for 12 seconds while the ball moves in
 * two phases around it; ConstraintLayout circle constraints place the ball. In the first phase the
 * ball's circleAngle sweeps and widthRatio rises, which pulls the orbit inward. Each frame
 * reassigns the ball's layout params, which requests a layout, and onMeasure then turns widthRatio
 * into the orbit radius. animationEndAction fires when the ball sequence finishes, and cancel,
 * pause and resume act on whichever animators are still held.
 */
package org.melvorix.african_roulette.presentation.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AfricanRouletteWheelBinding

class TeldeRioWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = AfricanRouletteWheelBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Divides the measured width to give the ball's orbit radius. At rest it is 2.4, so a 1200 px
     * wide view puts the ball 500 px from the center.
     */
    private var widthRatio = 2.4f

    /**
     * Held so that cancel, pause and resume can reach the running animators; each field is cleared
     * by its own end listener.
     */
    private var spinSet: AnimatorSet? = null
    private var rotationAnimator: ObjectAnimator? = null

    private var animationEndAction = { }
    private fun playSpinSequence(degreesToEnd: Float) {
        // Reset first because createRadiusAnimator captures the current ratio as its base; without
        // the reset, a second spin would grow the ratio from 3.45 to 4.5.
        widthRatio = 2.4f

        val startSpin = createStartSpinAnimator()
        val radiusSpin = createRadiusAnimator()
        val startOfSpinRoulette = AnimatorSet().apply {
            playTogether(startSpin, radiusSpin)
        }
        val endOfSpinRoulette = createEndSpinAnimator(degreesToEnd)

        spinSet = AnimatorSet().apply {
            playSequentially(startOfSpinRoulette, endOfSpinRoulette)
            removeAllListeners()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animationEndAction.invoke()
                    spinSet = null
                }

                override fun onAnimationCancel(animation: Animator) {}
            })
        }
        spinSet?.start()
    }

    /**
     * Lowering the angle from -20 to -147 moves the ball 127 degrees counterclockwise, since
     * ConstraintLayout measures circleAngle clockwise from the top.
     */
    private fun createStartSpinAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(
            -20f,
            -147f
        ).apply {
            duration = 2100
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation -> applyStartSpinFrame(animation) }
        }
    }

    private fun applyStartSpinFrame(animation: ValueAnimator) {
        val layoutParams = binding.ball.layoutParams as? ConstraintLayout.LayoutParams
        (animation.animatedValue as? Float)?.let {
            layoutParams?.circleAngle = it
            binding.ball.layoutParams = layoutParams
        }
    }

    /**
     * Adds 0 to 1.05 to the captured base ratio, from 800 ms until 2100 ms. Starting from 2.4, the
     * radius on a 1200 px view falls from 500 to about 348 px.
     */
    private fun createRadiusAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(
            0f,
            1.05f
        ).apply {
            startDelay = 800
            duration = 1300
            val currentWidthRatio = widthRatio
            addUpdateListener { animation -> applyRadiusFrame(currentWidthRatio, animation) }
        }
    }

    private fun applyRadiusFrame(currentWidthRatio: Float, animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.let {
            setWidthRatio(currentWidthRatio + it)
        }
    }

    /**
     * With degreesToEnd 90 the ball travels from -147 to 1170, about 3.7 clockwise turns, and
     * stops at 90 degrees modulo 360; it starts where the first phase ended, so it does not jump.
     */
    private fun createEndSpinAnimator(degreesToEnd: Float): ValueAnimator {
        return ValueAnimator.ofFloat(
            -147f,
            1080 + degreesToEnd
        ).apply {
            duration = 10000
            addUpdateListener { animation -> applyEndSpinFrame(animation) }
        }
    }

    private fun applyEndSpinFrame(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.let {
            val layoutParams = binding.ball.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.circleAngle = it
            binding.ball.layoutParams = layoutParams
        }
    }

    /**
     * Turns the bottom circle six full turns plus degreesToEnd, decelerating over 12 seconds, and
     * always starts from rotation 0.
     */
    private fun startRotation(degreesToEnd: Float) {
        val bottomCircle: View = binding.bottomCircle
        val animator = ObjectAnimator.ofFloat(bottomCircle, "rotation", 0f, 2160f + degreesToEnd)
        animator.apply {
            duration = 12000
            interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    rotationAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    rotationAnimator = null
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            rotationAnimator = this
            start()
        }
    }

    /**
     * Listeners are removed first because Animator.cancel also calls onAnimationEnd, which would
     * otherwise fire animationEndAction; as a result spinSet keeps its reference here, while
     * rotationAnimator is cleared by its own listener.
     */
    fun cancelAnimations() {
        spinSet?.apply {
            removeAllListeners()
            cancel()
        }
        rotationAnimator?.cancel()
    }

    fun pauseAnimations() {
        spinSet?.pause()
        rotationAnimator?.pause()
    }

    fun resumeAnimations() {
        if (spinSet?.isPaused == true)
            spinSet?.resume()
        if (rotationAnimator?.isPaused == true)
            rotationAnimator?.resume()
    }

    /**
     * The ball is sized to a fifteenth of wheelFrame's height from its last layout, and its radius
     * is measuredWidth divided by widthRatio, for example 1200 / 2.4 = 500.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = binding.ball.layoutParams as? ConstraintLayout.LayoutParams
        if (layoutParams != null) {
            layoutParams.width = binding.wheelFrame.height / 15
            layoutParams.height = layoutParams.width
            layoutParams.circleRadius = (measuredWidth / widthRatio).toInt()
            invalidate()
        }
    }

    /**
     * randomAngle is drawn from 20 to 160 inclusive. With degreesToEnd 100 and randomAngle 50, the
     * wheel turns to 2290 (130 modulo 360) and the ball stops at 1130 (50 modulo 360).
     */
    fun spin(degreesToEnd: Float) {
        // The ball gets a random extra angle; the wheel rotation is shifted by the same amount
        val randomAngle = (20..160).random().toFloat()
        startRotation(degreesToEnd + randomAngle - 20)
        playSpinSequence(randomAngle)
    }

    private fun setWidthRatio(widthRatio: Float) {
        // An exact zero falls back to 2.4, so the division in onMeasure never uses zero.
        this.widthRatio = if (widthRatio == 0f) 2.4f else widthRatio
    }

    internal fun setAnimationEndListener(action: () -> Unit) {
        animationEndAction = action
    }
}
