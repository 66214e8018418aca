/*
 * Draws a smoke image and a revolver image diagonally inside one box with a fixed aspect ratio,
 * and animates them. onMeasure fits the box to the available space using a ratio blended from both
 * drawables, then splits it into the smoke and revolver sizes that onLayout uses. startSpin throws
 * the revolver off in a random direction while fading it, and fadeSmoke fades the smoke in or out.
 * After a spin, the revolver's position and rotation are reset, but it stays transparent until
 * setRevolverVisible(true).
 */
package com.melvorix.torsaria.features.russianroulette.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import androidx.appcompat.content.res.AppCompatResources
import r8.AppResources
import java.util.Random

/**
 * Revolver widget with spin and smoke animations.
 * Displays a smoke image at the top-left and a revolver below-right of it.
 * When spinning, the revolver flies off in a random direction and fades out.
 */
class RusRouletteRevolverWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val revolverView: ImageView
    private val smokeView: ImageView

    /**
     * Width over height of each drawable's intrinsic size, fixed at construction.
     */
    private val revolverAspectRatio: Float
    private val smokeAspectRatio: Float
    private val combinedAspectRatio: Float

    /**
     * Child sizes computed in onMeasure and read by onLayout; they stay 0 until the first measure
     * pass.
     */
    private var revolverWidth = 0
    private var revolverHeight = 0
    private var smokeWidth = 0
    private var smokeHeight = 0

    /**
     * One interpolator and one Random are shared by every spin.
     */
    private val interpolator = AccelerateInterpolator()
    private val random = Random()

    init {
        // Load revolver drawable
        val revolverDrawable = AppCompatResources.getDrawable(context, AppResources.rus_roulette_revolver)!!
        // The !! throws at construction if the drawable cannot be loaded.
        revolverAspectRatio = revolverDrawable.intrinsicWidth.toFloat() / revolverDrawable.intrinsicHeight.toFloat()
        revolverView = ImageView(context)
        revolverView.setImageDrawable(revolverDrawable)
        // The revolver is added before the smoke, so if a spin moves it under the smoke, the smoke
        // is drawn over it.
        addView(revolverView)

        // Load smoke drawable
        val smokeDrawable = AppCompatResources.getDrawable(context, AppResources.rus_roulette_smoke)!!
        smokeAspectRatio = smokeDrawable.intrinsicWidth.toFloat() / smokeDrawable.intrinsicHeight.toFloat()
        smokeView = ImageView(context)
        smokeView.setImageDrawable(smokeDrawable)
        addView(smokeView)

        // Calculate combined aspect ratio, weighted by the revolver and smoke height shares
        combinedAspectRatio = (revolverAspectRatio * REVOLVER_HEIGHT_RATIO + smokeAspectRatio * (1 - REVOLVER_HEIGHT_RATIO)) /
                ((1 - REVOLVER_HEIGHT_RATIO) + REVOLVER_HEIGHT_RATIO)
    }

    companion object {
        /**
         * 45% of the measured height goes to the revolver and 55% to the smoke. The same shares
         * weight the combined aspect ratio, whose denominator sums to 1. For example, revolver
         * ratio 2 and smoke ratio 1 give 2*0.45 + 1*0.55 = 1.45.
         */
        private const val REVOLVER_HEIGHT_RATIO = 0.45f
    }

    /**
     * Creates spin animation - revolver flies off screen.
     */
    private fun createSpinAnimator(): Animator {
        val animatorSet = AnimatorSet()

        // Random direction for fly-off effect
        val radius = revolverView.width
        // The angle is a whole number from -30 to 90 inclusive and the distance is one revolver
        // width. Since Android's y axis points down, negative angles throw the revolver up-right
        // and positive ones down-right. For example, a width of 200 px at 60 degrees gives a
        // translation of (100, about 173).
        val degrees = randomInt(-30, 90).toDouble()
        val radians = Math.toRadians(degrees)
        val sin = Math.sin(radians)
        val cos = Math.cos(radians)
        val translationX = (radius * cos).toFloat()
        val translationY = (radius * sin).toFloat()

        // From -30 to 90 degrees cosine is not negative, so translationX is at least 0. The
        // revolver turns 180 degrees unless translationX comes out exactly 0, for example with
        // zero width, in which case it turns -180.
        animatorSet.play(ObjectAnimator.ofFloat(revolverView, View.TRANSLATION_X, 0f, translationX))
            .with(ObjectAnimator.ofFloat(revolverView, View.TRANSLATION_Y, 0f, translationY))
            .with(ObjectAnimator.ofFloat(revolverView, View.ALPHA, 1f, 0f))
            .with(ObjectAnimator.ofFloat(revolverView, View.ROTATION, 0f, if (translationX > 0) 180f else -180f))

        // Duration based on angle
        val duration = when {
            // Steeper downward throws last longer: -30..-1 takes 500 ms, 0..29 takes 600 ms,
            // 30..59 takes 700 ms and 60..90 takes 800 ms.
            degrees < 0 -> 500L
            degrees < 30 -> 600L
            degrees < 60 -> 700L
            else -> 800L
        }
        animatorSet.duration = duration

        animatorSet.interpolator = interpolator

        // Only translation and rotation are reset. Alpha stays 0, so the revolver remains hidden
        // until setRevolverVisible(true).
        animatorSet.addListener(AnimatorCallbacks(
            onEndAction = {
                revolverView.translationX = 0f
                revolverView.translationY = 0f
                revolverView.rotation = 0f
            }
        ))

        return animatorSet
    }

    /**
     * Triggers revolver spin animation
     * @param animatorListener Optional animation listener
     */
    fun startSpin(animatorListener: Animator.AnimatorListener?) {
        // A new animator with a fresh random angle and duration is built on each call, and a null
        // listener is skipped.
        val spinAnimator = createSpinAnimator()
        if (animatorListener != null) {
            spinAnimator.addListener(animatorListener)
        }
        spinAnimator.start()
    }

    /**
     * Fades in/out the smoke.
     */
    fun fadeSmoke(fadeIn: Boolean, animatorListener: Animator.AnimatorListener?) {
        // The start value is fixed rather than read from the current alpha, so fading in smoke
        // that is already visible first jumps it to 0.
        val smokeAnimator = ObjectAnimator.ofFloat(
            smokeView,
            View.ALPHA,
            if (fadeIn) 0f else 1f,
            if (fadeIn) 1f else 0f
        )
        if (animatorListener != null) {
            smokeAnimator.addListener(animatorListener)
        }
        smokeAnimator.duration = 800L
        smokeAnimator.start()
    }

    /**
     * The given bounds are ignored. Children are placed from the widget's own origin using the
     * sizes from the last onMeasure: the smoke at the top-left, and the revolver starting at the
     * smoke's bottom-right corner.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Position smoke at top-left, revolver below-right of smoke
        smokeView.layout(0, 0, smokeWidth, smokeHeight)
        revolverView.layout(smokeWidth, smokeHeight, smokeWidth + revolverWidth, smokeHeight + revolverHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The dimension super.onMeasure sets is replaced below, and the children are laid out from
        // the sizes computed here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        // Calculate dimensions based on combined aspect ratio
        val heightForWidth = (widthSize / combinedAspectRatio).toInt()
        // Both spec sizes act as limits whatever their mode, and the box keeps combinedAspectRatio
        // by shrinking whichever side overflows. With ratio 1.45, 400x1000 keeps width 400 and
        // gives height 275, while 400x200 keeps height 200 and gives width 290.
        if (heightForWidth > heightSize) {
            widthSize = (heightSize * combinedAspectRatio).toInt()
        } else {
            heightSize = heightForWidth
        }

        // The parts come from the final measured size. Continuing 400x275 with smoke ratio 1:
        // smoke height 151, smoke width 151, revolver height 124 and revolver width 249. The
        // revolver takes whatever the smoke leaves.
        setMeasuredDimension(widthSize, heightSize)

        // Calculate individual sizes based on combined height
        smokeHeight = (measuredHeight * (1 - REVOLVER_HEIGHT_RATIO)).toInt()
        smokeWidth = (smokeHeight * smokeAspectRatio).toInt()
        revolverHeight = measuredHeight - smokeHeight
        revolverWidth = measuredWidth - smokeWidth
    }

    fun randomInt(min: Int, max: Int): Int {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the remainder is never negative.
        // Taking it modulo (max - min + 1) gives 0..max-min, for example 0..120 for -30..90, which
        // is then shifted by min.
        return min + (random.nextInt() and Integer.MAX_VALUE) % (max - min + 1)
    }

    /**
     * Shows or hides the revolver
     */
    fun setRevolverVisible(visible: Boolean) {
        // Hiding works through alpha only, so a hidden revolver is still laid out. This is also
        // how it is brought back after a spin.
        revolverView.alpha = if (visible) 1f else 0f
    }

    /**
     * Shows or hides the smoke
     */
    fun setSmokeVisible(visible: Boolean) {
        // Sets the smoke's alpha at once with no animation; fadeSmoke is the animated way to
        // change it.
        smokeView.alpha = if (visible) 1f else 0f
    }
}
