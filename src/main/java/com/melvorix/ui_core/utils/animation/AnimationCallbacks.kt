/*
 * Adapts both the Animator and the view Animation listener interfaces to lambdas typed by T, so
 * one object can be attached to either kind of animation. Each event carries the animation object
 * itself, which is cast to T only when a handler runs. The builders set handlers through apply and
 * return the same instance, so calls can be chained.
 */
package com.melvorix.ui_core.utils.animation

import android.animation.Animator
import android.view.animation.Animation

class AnimationCallbacks<T : Any> private constructor(
    private var onCancel: (AnimationEvent<T>) -> Unit = {},
    private var onRepeat: (AnimationEvent<T>) -> Unit = {},
    private var onStart: (AnimationEvent<T>) -> Unit = {},
    private var onEnd: (AnimationEvent<T>) -> Unit = {},
) : Animator.AnimatorListener, Animation.AnimationListener {

    override fun onAnimationEnd(animator: Animator) {
        onEnd(AnimationEvent.fromAnimator(animator))
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat(AnimationEvent.fromAnimator(animation))
    }

    // The reverse-aware overloads forward to the plain ones, so the direction flag is dropped and
    // start and end fire the same way in both directions.
    override fun onAnimationStart(animator: Animator, isReverse: Boolean) {
        onAnimationStart(animator)
    }

    override fun onAnimationEnd(animator: Animator, isReverse: Boolean) {
        onAnimationEnd(animator)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeat(AnimationEvent.fromAnimation(animation))
    }

    override fun onAnimationStart(animation: Animator) {
        onStart(AnimationEvent.fromAnimator(animation))
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd(AnimationEvent.fromAnimation(animation))
    }

    override fun onAnimationStart(animation: Animation) {
        onStart(AnimationEvent.fromAnimation(animation))
    }

    override fun onAnimationCancel(animator: Animator) {
        onCancel(AnimationEvent.fromAnimator(animator))
    }

    // Turns a T-typed handler into one that takes an event, deferring the cast to T until the
    // event is delivered.
    private fun wrapCallback(
        callback: (T) -> Unit
    ): (AnimationEvent<T>) -> Unit = {
        it.deliver(callback)
    }

    fun withEnd(end: (T) -> Unit): AnimationCallbacks<T> = apply {
        onEnd = wrapCallback(end)
    }

    fun withStart(start: (T) -> Unit): AnimationCallbacks<T> = apply {
        onStart = wrapCallback(start)
    }

    // createWithEnd and createWithStart build an empty instance and set one handler; chain the
    // other builder on the result to set both.
    companion object {
        private fun <T : Any> createEmpty(): AnimationCallbacks<T> = AnimationCallbacks()

        fun <T : Any> create() = createEmpty<T>()

        fun <T : Any> createWithEnd(end: (T) -> Unit) = createEmpty<T>().withEnd(end)

        fun <T : Any> createWithStart(start: (T) -> Unit) = createEmpty<T>().withStart(start)
    }

    class AnimationEvent<T : Any> private constructor(private val value: Any) {

        /**
         * The cast to T is unchecked, so T must match the Animator or Animation class actually
         * passed in, or the handler call fails with a ClassCastException.
         */
        fun deliver(end: (T) -> Unit) = end.invoke(value as T)

        companion object {

            fun <T : Any> fromAnimator(animator: Animator): AnimationEvent<T> =
                AnimationEvent(animator)

            fun <T : Any> fromAnimation(animation: Animation): AnimationEvent<T> =
                AnimationEvent(animation)

        }
    }
}
