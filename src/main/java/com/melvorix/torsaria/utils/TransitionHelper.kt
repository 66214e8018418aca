/*
 * Adapts the androidx Transition listener interface to optional lambdas, so callers pass only the
 * callbacks they need and the rest do nothing.
 */
package com.melvorix.torsaria.utils

import androidx.transition.Transition

class TransitionHelper(
            private val onStart: () -> Unit = {},
            private val onPause: () -> Unit = {},
            private val onResume: () -> Unit = {},
            private val onCancel: () -> Unit = {},
            private val onEnd: () -> Unit = {}
) : Transition.TransitionListener {
    // Every callback ignores the Transition argument, so the lambdas cannot tell which transition
    // fired them when one instance serves several.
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
