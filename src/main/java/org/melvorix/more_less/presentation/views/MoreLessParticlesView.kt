/*
 * Scrolls a particle image upward forever and stops touches from reaching the views below. Two
 * image views show the same resource and slide up by the screen height together in one looping
 * AnimatorSet. The cycle length and the image come from XML attributes. The loop starts from
 * onLayout or onAttachedToWindow, but only once the top image's height equals the stored screen
 * height; if it does not, the images are resized first. The loop is cancelled on detach.
 */
package org.melvorix.more_less.presentation.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import i70.R
import n70.MoreLessParticlesBinding
import org.melvorix.ui_common.utils.AndroidUtils

class MoreLessParticlesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Cycle length in milliseconds, read from cycle_duration with a default of 5000; it is set
     * only when XML attributes are supplied.
     */
    private var cycleDuration = 0L
    private var cycleResId = 0

    private val binding = MoreLessParticlesBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * Screen height in pixels, used both as the scroll distance and as the height the top image
     * must have before the loop may start.
     */
    private var baseHeight: Int = AndroidUtils.getScreenHeight(context)

    /**
     * With only an end value, the animator moves from the view's translation when it starts to one
     * screen height up, and each repeat restarts from that start value.
     */
    private val moveTopAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(binding.top, TRANSLATION_Y, -baseHeight.toFloat())
            .apply { repeatCount = ValueAnimator.INFINITE }
    }
    private val moveBottomAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(binding.bottom, TRANSLATION_Y, -baseHeight.toFloat())
            .apply { repeatCount = ValueAnimator.INFINITE }
    }

    /**
     * The set's duration overrides both children's, so each upward pass lasts cycleDuration.
     * Building it lazily means it is created on first use after init, so it reads the attribute
     * value rather than 0.
     */
    private val animatorSet by lazy(LazyThreadSafetyMode.NONE) {
        AnimatorSet().apply {
            duration = cycleDuration
            interpolator = LinearInterpolator()
            playTogether(moveTopAnimator, moveBottomAnimator)
        }
    }

    init {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.MoreLessParticlesView)

            cycleDuration = styledAttrs.getInteger(
                R.styleable.MoreLessParticlesView_cycle_duration,
                5000
            ).toLong()
            cycleResId = styledAttrs.getResourceId(R.styleable.MoreLessParticlesView_cycle_res_id, 0)

            binding.top.setImageResource(cycleResId)
            binding.bottom.setImageResource(cycleResId)

            styledAttrs.recycle()
        }

        binding.particlesContainer.setOnTouchListener(::consumeTouch)
    }

    // Swallows every touch so it does not reach the views underneath.
    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    private fun isHeightChanged(): Boolean {
        return binding.top.height != baseHeight
    }

    private fun updateLayoutHeights() {
        val topParams = binding.top.layoutParams
        topParams.height = baseHeight
        topParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.top.layoutParams = topParams

        val bottomParams = binding.bottom.layoutParams
        bottomParams.height = AndroidUtils.getScreenHeight(context)
        bottomParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.bottom.layoutParams = bottomParams
    }

    private fun startAnimation() {
        animatorSet.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Changing the layout params brings a new layout pass, and the loop waits until a pass
        // reports the expected height, so it does not start with the old sizes.
        if (isHeightChanged()) {
            updateLayoutHeights()
        }

        if (!animatorSet.isRunning && !isHeightChanged()) {
            startAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!animatorSet.isRunning && !isHeightChanged()) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        animatorSet.cancel()
        super.onDetachedFromWindow()
    }
}
