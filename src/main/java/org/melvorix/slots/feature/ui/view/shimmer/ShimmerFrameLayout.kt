package org.melvorix.slots.feature.ui.view.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Placeholder loading effect around its children: while shimmering, the layout's alpha pulses
 * between full and dimmed; hiding the shimmer restores full opacity.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    var isShimmerVisible: Boolean = false
        private set

    fun showShimmer(startShimmer: Boolean) {
        isShimmerVisible = true
        if (startShimmer) startShimmer()
    }

    fun hideShimmer() {
        stopShimmer()
        isShimmerVisible = false
        alpha = 1f
    }

    fun startShimmer() {
        isShimmerVisible = true
        if (animator?.isStarted == true) return
        animator = ValueAnimator.ofFloat(1f, DIMMED_ALPHA).apply {
            duration = PULSE_DURATION_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmer() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DIMMED_ALPHA = 0.5f
        const val PULSE_DURATION_MS = 800L
    }
}
