/*
 * Fades one image layer in or out over the background to mark a round's end. showWinBackground and
 * showLoseBackground first swap in the win or lose drawable, then fade it from transparent to
 * opaque. fadeOutBackground fades it back to transparent. Each fade runs for 400 ms at constant
 * speed, wrapped in a fresh AnimatorSet around one of two reused ObjectAnimators.
 */
package org.melvorix.more_less.presentation.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import i70.R
import n70.MoreLessBackgroundBinding

class MoreLessBackgroundView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: MoreLessBackgroundBinding by lazy(LazyThreadSafetyMode.NONE) {
        MoreLessBackgroundBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val appearanceAnimator = ObjectAnimator
        .ofFloat(binding.backgroundEffect, ALPHA, 0f, 1f)

    private val fadeAnimator = ObjectAnimator
        .ofFloat(binding.backgroundEffect, ALPHA, 1f, 0f)

    private fun playAnimation(animator: ObjectAnimator) {
        AnimatorSet().apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            play(animator)
        }.start()
    }

    private fun setEndAnimationBackground(win: Boolean) {
        if (win) {
            binding.backgroundEffect.setImageResource(R.drawable.more_less_back_win)
        } else {
            binding.backgroundEffect.setImageResource(R.drawable.more_less_back_lose)
        }
    }

    fun fadeOutBackground() {
        // Fades out only when the layer is fully opaque, so a call while it is hidden or still
        // fading in does nothing.
        if (binding.backgroundEffect.alpha == 1f) {
            playAnimation(fadeAnimator)
        }
    }

    fun showLoseBackground() {
        setEndAnimationBackground(win = false)
        playAnimation(appearanceAnimator)
    }

    fun showWinBackground() {
        setEndAnimationBackground(win = true)
        playAnimation(appearanceAnimator)
    }

    companion object {
        private const val ANIMATION_DURATION = 400L
    }
}
