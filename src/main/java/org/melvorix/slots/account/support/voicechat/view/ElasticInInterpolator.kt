/*
 * Builds an interpolator whose curve is an exponentially damped sine around 1, with a period of
 * 0.3 of the scaled duration.
 */
package org.melvorix.slots.account.support.voicechat.view

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

class ElasticInInterpolator(duration: Float) : Interpolator {
    private val duration: Float

    init {
        require(duration >= 0) { "Animation duration cannot be negative" }
        // The duration is scaled by 1/1000, so 1000 gives 1.
        this.duration = duration / 1000
    }

    override fun getInterpolation(input: Float): Float {
        // Both ends are returned exactly, so the animation starts at 0 and lands on 1. With a
        // scaled duration of 1 and input 0.5, the result is 2^-5 · sin(8.90) + 1 ≈ 0.03125 · 0.5 +
        // 1 ≈ 1.016.
        if (input == 0f) return 0f
        // Exponentially damped sine wave that settles at 1
        return if (input == 1f) 1f else (1 * 2.0.pow((-10 * input).toDouble()) * sin(
            (input * duration - duration * 0.3 / 4) * 6.2831f / (duration * 0.3)
        ) + 1 + 0).toFloat()
    }
}
