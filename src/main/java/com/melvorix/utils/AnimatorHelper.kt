/*
 * Serves as one listener for both Animation and Animator, keeping start, end, cancel and repeat
 * callbacks. Each callback gets an Adapter wrapping the object that fired, and deliver casts it to
 * T to run the caller's lambda with that object as receiver. Only start and end have setters, so
 * cancel and repeat stay empty lambdas. The companion factories and the setters return the helper
 * itself, which lets calls be chained.
 */
package com.melvorix.utils

import android.animation.Animator
import android.view.animation.Animation

class AnimatorHelper<T> private constructor(
    private var cancelCallback: Adapter<T>.() -> Unit = {},
    private var repeatCallback: Adapter<T>.() -> Unit = {},
    private var startCallback: Adapter<T>.() -> Unit = {},
    private var endCallback: Adapter<T>.() -> Unit = {}
) : Animation.AnimationListener, Animator.AnimatorListener {

    companion object {
        private fun <T> createEmpty() = AnimatorHelper<T>()

        fun <T> create() = createEmpty<T>()

        fun <T> createWithEnd(cb: T.() -> Unit) = createEmpty<T>().setOnEndListener(cb)

        fun <T> createWithStart(cb: T.() -> Unit) = createEmpty<T>().setOnStartListener(cb)
    }

    class Adapter<T> private constructor(private val value: Any) {

        /**
         * The cast to T is unchecked, so T must match the real Animator or Animation type that the
         * listener is attached to.
         */
        fun deliver(cb: T.() -> Unit) = (value as T).cb()

        companion object {
            fun <T> fromAnimator(it: Animator) = Adapter<T>(it)

            fun <T> fromAnimation(it: Animation) = Adapter<T>(it)
        }
    }

    // Turns a lambda with a T receiver into one with an Adapter receiver, the type the callback
    // fields hold.
    private fun buildAdapter(cb: T.() -> Unit) = { it: Adapter<T> -> it.deliver(cb) }

    fun setOnEndListener(cb: T.() -> Unit) = apply {
        endCallback = buildAdapter(cb)
    }

    fun setOnStartListener(cb: T.() -> Unit) = apply {
        startCallback = buildAdapter(cb)
    }

    override fun onAnimationCancel(animator: Animator) = cancelCallback(Adapter.fromAnimator(animator))

    override fun onAnimationEnd(animator: Animator) = endCallback.invoke(Adapter.fromAnimator(animator))

    override fun onAnimationRepeat(animation: Animator) = repeatCallback(Adapter.fromAnimator(animation))

    // This overload and the one below pass the call to the single-argument version, so isReverse
    // is ignored.
    override fun onAnimationStart(animator: Animator, isReverse: Boolean) {
        onAnimationStart(animator)
    }

    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
        onAnimationEnd(animator)
    }

    override fun onAnimationRepeat(animation: Animation) = repeatCallback(Adapter.fromAnimation(animation))

    override fun onAnimationStart(animation: Animator) = startCallback(Adapter.fromAnimator(animation))

    override fun onAnimationEnd(animation: Animation) = endCallback(Adapter.fromAnimation(animation))

    override fun onAnimationStart(animation: Animation) = startCallback(Adapter.fromAnimation(animation))
}
