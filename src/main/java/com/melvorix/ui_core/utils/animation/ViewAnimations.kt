package com.melvorix.ui_core.utils.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades a view in or out. The returned animator is not started; the caller starts it or plays it
 * in a set. A view that becomes visible is shown at the start of the fade, one that is hidden gets
 * its visibility at the end.
 */
object ViewAnimations {

    private const val DURATION = 300L

    fun animateVisibility(view: View, visibility: Int): Animator {
        val show = visibility == View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, if (show) 0F else 1F, if (show) 1F else 0F)
        animator.duration = DURATION
        animator.addListener(AnimatorCallbacks(onStartAction = {
            if (show) view.visibility = View.VISIBLE
        }, onEndAction = {
            view.visibility = visibility
            view.alpha = 1F
        }))
        return animator
    }
}
