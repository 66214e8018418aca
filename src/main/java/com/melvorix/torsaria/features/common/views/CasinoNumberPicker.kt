package com.melvorix.torsaria.features.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.NumberPicker

/**
 * The coefficient picker of the coin game (numberPicker of activity_head_and_tail_x): a number
 * picker whose value can also be moved to a target step by step, so the wheel is seen turning.
 */
class CasinoNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    private var valueAnimator: ValueAnimator? = null

    /**
     * Moves from the current value to [newValue] one step at a time, 80 ms a step; a value out of
     * minValue..maxValue is clamped.
     */
    fun setValueAnimated(newValue: Int) {
        valueAnimator?.cancel()
        val target = newValue.coerceIn(minValue, maxValue)
        val steps = kotlin.math.abs(target - value)
        if (steps == 0) return
        valueAnimator = ValueAnimator.ofInt(value, target).apply {
            duration = STEP_DURATION * steps
            interpolator = LinearInterpolator()
            addUpdateListener { value = it.animatedValue as Int }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_DURATION = 80L
    }
}
