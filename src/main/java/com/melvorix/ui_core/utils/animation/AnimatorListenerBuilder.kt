package com.melvorix.ui_core.utils.animation

import android.animation.Animator

/**
 * An animator listener whose actions are set fluently: each setter stores its action and returns
 * the same listener, so it can be handed to addListener directly. Unset actions do nothing.
 */
class AnimatorListenerBuilder private constructor() : Animator.AnimatorListener {

    private var startAction: () -> Unit = {}
    private var endAction: () -> Unit = {}
    private var cancelAction: () -> Unit = {}
    private var repeatAction: () -> Unit = {}

    fun onStart(action: () -> Unit): AnimatorListenerBuilder = apply { startAction = action }

    fun onEnd(action: () -> Unit): AnimatorListenerBuilder = apply { endAction = action }

    fun onCancel(action: () -> Unit): AnimatorListenerBuilder = apply { cancelAction = action }

    fun onRepeat(action: () -> Unit): AnimatorListenerBuilder = apply { repeatAction = action }

    override fun onAnimationStart(animation: Animator) = startAction()

    override fun onAnimationEnd(animation: Animator) = endAction()

    override fun onAnimationCancel(animation: Animator) = cancelAction()

    override fun onAnimationRepeat(animation: Animator) = repeatAction()

    companion object {
        fun create(): AnimatorListenerBuilder = AnimatorListenerBuilder()

        fun withStart(action: () -> Unit): AnimatorListenerBuilder = create().onStart(action)
    }
}
