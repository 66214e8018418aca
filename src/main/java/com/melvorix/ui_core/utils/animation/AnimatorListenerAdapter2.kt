package com.melvorix.ui_core.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * An animator listener built from lambdas; each event that is not given does nothing.
 */
class AnimatorListenerAdapter2(
    private val onStart: () -> Unit = {},
    private val onEnd: () -> Unit = {},
    private val onRepeat: (Animator) -> Unit = {},
    private val onCancel: () -> Unit = {}
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        onStart()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel()
    }
}
