/*
 * Wraps an AnimatorSet tagged with a CardAnimationType. Callers add animators to run together, can
 * set an interpolator and a listener, and then call start.
 */
package card.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator

class CardAnimator(val type: CardAnimationType) {
    private val animatorSet: AnimatorSet

    init {
        this.animatorSet = AnimatorSet()
        // An AnimatorSet passes this 300 ms duration to every child animator, overriding the
        // durations they were given.
        animatorSet.duration = 300
    }

    fun addListener(animatorListenerAdapter: Animator.AnimatorListener) {
        animatorSet.addListener(animatorListenerAdapter)
    }

    fun playTogether(vararg animators: Animator) {
        animatorSet.playTogether(*animators)
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        animatorSet.interpolator = interpolator
    }

    fun start() {
        animatorSet.start()
    }
}
