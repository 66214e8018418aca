/*
 * Adapts Animator.AnimatorListener to optional lambdas that default to doing nothing;
 * AnimationUtils uses its onEnd to chain phases and set final visibility.
 */
package com.melvorix.utils.animation

import android.animation.Animator

class AnimatorHelper(
        private val onStart: () -> Unit = {},
        private val onRepeat: (Animator) -> Unit = {},
        private val onEnd: () -> Unit = {},
        private val onCancel: (Animator) -> Unit = {}
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) = onCancel(animation)

    override fun onAnimationEnd(animator: Animator) = onEnd()

    // Both end overloads lead to onEnd, and isReverse is ignored.
    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) = onAnimationEnd(animator)

    override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)

    override fun onAnimationStart(animation: Animator) = onStart()
}
