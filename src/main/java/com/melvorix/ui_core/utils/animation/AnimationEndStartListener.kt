/*
 * Wraps two optional lambdas as an Animation listener, running one when the animation starts and
 * one when it ends.
 */
package com.melvorix.ui_core.utils.animation

import android.view.animation.Animation

class AnimationEndStartListener(
    private val onEndAction: () -> Unit = {},
    private val onStartAction: () -> Unit = {},
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        onEndAction.invoke()
    }

    // Repeats are ignored, so a repeating animation runs the start action once and the end action
    // once.
    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
        onStartAction.invoke()
    }

}
