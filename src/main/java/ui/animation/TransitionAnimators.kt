/*
 * Inflates animators from one animator resource and an optional reverse one: a show animator, a
 * hide animator, and zero-duration copies of each that jump straight to their end state. Hiding
 * uses the reverse resource when one is given; otherwise it plays the forward animation backwards
 * through an inverted interpolator. The private constructor leaves create as the only way to build
 * an instance.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.view.animation.Interpolator
import androidx.annotation.AnimatorRes
import kotlin.math.abs

class TransitionAnimators private constructor(
    val showAnimator: Animator,
    val hideAnimator: Animator,
    val showResetAnimator: Animator,
    val hideResetAnimator: Animator
) {

    companion object Builder {

        fun create(context: Context, @AnimatorRes animatorResId: Int,@AnimatorRes reverseAnimatorResId: Int): TransitionAnimators {
            val showAnimator = loadPlainAnimator(context, animatorResId)
            // Each animator is inflated separately, so the timed and instant versions never share
            // one instance; duration 0 makes the reset copy finish at once.
            val showResetAnimator = loadPlainAnimator(context, animatorResId).apply { duration = 0 }
            val hideAnimator = loadReverseAnimator(context, animatorResId, reverseAnimatorResId)
            val hideResetAnimator = loadReverseAnimator(context,animatorResId, reverseAnimatorResId).apply { duration = 0 }
            return TransitionAnimators(showAnimator, hideAnimator, showResetAnimator, hideResetAnimator)
        }

        private fun loadReverseAnimator(
            context: Context,
            @AnimatorRes animatorResId: Int,
            @AnimatorRes reverseResId: Int
        ): Animator {
            return if (reverseResId == 0) {
                AnimatorInflater.loadAnimator(context, animatorResId).apply {
                    // Maps fraction 0 to 1 and 0.25 to 0.75, so the forward animation runs in
                    // reverse.
                    interpolator = Interpolator { invertProgress(it) }
                }
            } else {
                AnimatorInflater.loadAnimator(context, reverseResId)
            }
        }

        private fun invertProgress(input: Float): Float {
            // from [1f,0f] -> [0f, 1f]
            return abs(1f - input)
        }

        private fun loadPlainAnimator(context: Context, @AnimatorRes mAnimatorResId: Int): Animator {
            return AnimatorInflater.loadAnimator(context, mAnimatorResId)
        }
    }
}
