/*
 * Adapts up to four optional lambdas into an Animator listener. Start and end actions take no
 * arguments, while the repeat and cancel actions receive the animator. An empty default is used
 * for any action not given.
 */
package com.melvorix.ui_core.utils.animation

import android.animation.Animator

class AnimatorCallbacks(
    private val onStartAction: () -> Unit = {},
    private val onRepeatAction: (animation: Animator) -> Unit = {},
    private val onEndAction: () -> Unit = {},
    private val onCancelAction: (animation: Animator) -> Unit = {},
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        onEndAction.invoke()
    }

    // Reversed runs reach the same end action as forward runs, so the isReverse flag is ignored.
    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
        onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Animator reports an end after a cancel, so a cancelled animator runs the cancel action
        // and then the end action.
        onCancelAction(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeatAction(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStartAction.invoke()
    }

}
