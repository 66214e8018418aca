/*
 * Wraps the view-animation listener in optional lambdas that run on start and end, ignore repeats
 * and default to doing nothing.
 */
package com.melvorix.utils.animation

import android.view.animation.Animation

class AnimationHelper(private val onEnd: () -> Unit = {},
                      private val onStart: () -> Unit = {}) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) = onEnd()
    override fun onAnimationStart(animation: Animation) = onStart()
}
