/*
 * Wraps an AnimatorSet and tags it with a ResidentAnimatorEnum type. Callers add animators, a
 * listener and an interpolator through it, then call start.
 */
package com.melvorix.torsaria.features.stepbystep.common.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator

class ResidentAnimationSet(val type: ResidentAnimatorEnum) {
    /**
     * A set's duration is applied to every child animator when it starts, so each child runs 300
     * ms whatever its own duration.
     */
    private val animatorSet: AnimatorSet = AnimatorSet().apply { 
        duration = 300 
    }

    fun addListener(animatorListenerAdapter: Animator.AnimatorListener) {
        animatorSet.addListener(animatorListenerAdapter)
    }

    fun playTogether(vararg items: Animator) {
        animatorSet.playTogether(*items)
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        animatorSet.interpolator = interpolator
    }

    fun start() {
        animatorSet.start()
    }
}
