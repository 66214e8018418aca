/*
 * Adapts Transition.TransitionListener to optional lambdas, so callers pass only the events they
 * need. Each override ignores its Transition argument and calls the matching lambda, which does
 * nothing by default.
 */
package com.melvorix.torsaria.utils

import androidx.transition.Transition

class TransitionCallbacks(
    private val onStart: () -> Unit = {},
    private val onPause: () -> Unit = {},
    private val onResume: () -> Unit = {},
    private val onCancel: () -> Unit = {},
    private val onEnd: () -> Unit = {},
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        onStart()
    }

    override fun onTransitionPause(transition: Transition) {
        onPause()
    }

    override fun onTransitionEnd(transition: Transition) {
        onEnd()
    }

    override fun onTransitionCancel(transition: Transition) {
        onCancel()
    }

    override fun onTransitionResume(transition: Transition) {
        onResume()
    }
}
