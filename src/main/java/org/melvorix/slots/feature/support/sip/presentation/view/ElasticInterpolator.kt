/*
 * Maps animation progress onto an elastic ease-out curve built from a decaying sine wave.
 */
package org.melvorix.slots.feature.support.sip.presentation.view

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

// Elastic ease-out curve: overshoots and oscillates before settling at 1.
class ElasticInterpolator(seconds: Float) : Interpolator {

    private val durationSeconds: Float

    init {
        require(seconds >= 0.0f) { "Animation duration cannot be negative" }
        durationSeconds = seconds / 1000.0f
    }

    /**
     * For any positive duration the duration factor cancels, leaving 1 + 2^(-10t)·sin((t −
     * 0.075)·2π/0.3). At t = 0.5 this is about 1 + 0.031·0.5 ≈ 1.016. The exact cases pin both
     * ends, because the formula only comes near 1 at t = 1.
     */
    override fun getInterpolation(input: Float): Float {
        return when (input) {
            0.0f -> 0.0f
            1.0f -> 1.0f
            else -> (
                2.0.pow((-10 * input).toDouble()) * 1.0 *
                    sin((input * durationSeconds - (durationSeconds * 0.3) / 4) * 6.2831f / (durationSeconds * 0.3)) +
                    1.0 + 0.0
                ).toFloat()
        }
    }

    companion object
}
