/*
 * Swaps, reveals and hides views with property animators on translation, scale and alpha, and also
 * offers a layout-transition helper and a window-center calculation. Every ObjectAnimator is given
 * explicit start values, so each call begins from a fixed state. Methods that animate two views
 * use AnimatorHelper end callbacks to set final visibility or to start a second phase only after
 * the first ends. Only makeFadeScaleAnimator returns an unstarted set, which the caller must
 * start.
 */
package com.melvorix.utils.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.melvorix.viewcomponents.R

object AnimationUtils {

    fun animateControls(from: View, to: View) {
        from.visibility = View.VISIBLE
        from.translationY = 0f
        from.alpha = 1f

        val padding = from.context.resources.getDimension(R.dimen.padding_triple).toInt()
        val displayHeight = from.context.resources.displayMetrics.heightPixels

        // The slide pushes the view's top below the screen bottom by the padding: a height of
        // 1920, padding of 48 and top of 1500 give 468 px.
        val animator = ObjectAnimator.ofFloat(
                from,
                View.TRANSLATION_Y,
                0f,
                displayHeight.plus(padding) - from.top.toFloat()
        )
        // Alpha is set to 0 before the 400 ms scale-in so the view does not briefly appear fully
        // opaque.
        animator.addListener(AnimatorHelper(onEnd = {
            to.visibility = View.VISIBLE
            to.translationY = 0f
            to.alpha = 0f
            val set = AnimatorSet()
            set.playTogether(ObjectAnimator.ofFloat(to, View.SCALE_X, 0.8f, 1f),
                    ObjectAnimator.ofFloat(to, View.SCALE_Y, 0.8f, 1f),
                    ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
            )
            set.addListener(AnimatorHelper(onEnd = { to.visibility = View.VISIBLE }))
            set.duration = 400
            set.interpolator = FastOutSlowInInterpolator()
            set.start()
        }))
        animator.duration = 100
        animator.start()
    }

    fun changeViews(showing: View, hiding: View) {
        // Both views stay visible while they cross; hiding becomes GONE only in the end listener.
        showing.visibility = View.VISIBLE
        hiding.visibility = View.VISIBLE
        showing.translationY = 0f
        hiding.translationY = 0f

        val set = AnimatorSet()
        // A 200 px hiding view slides down 280 px, which is 1.4 times its height.
        set.playTogether(
                ObjectAnimator.ofFloat(hiding, View.TRANSLATION_Y, 0f, hiding.height * 1.4f),
                ObjectAnimator.ofFloat(showing, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(showing, View.SCALE_Y, 0.8f, 1f),
                ObjectAnimator.ofFloat(showing, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(hiding, View.ALPHA, 1f, 0f))

        set.addListener(AnimatorHelper(onEnd = {
            hiding.visibility = View.GONE
            showing.visibility = View.VISIBLE
        }))
        set.duration = 800
        set.interpolator = FastOutSlowInInterpolator()
        set.start()
    }

    fun getCenterInWindow(view: View): Point {
        val position = IntArray(2)
        view.getLocationInWindow(position)

        // Half sizes use integer division, so a location of (100, 300) with a size of 51x40 gives
        // (125, 320).
        val x = position[0] + view.width / 2
        val y = position[1] + view.height / 2
        return Point(x, y)
    }

    fun hideViewDown(view: View) {
        val set = AnimatorSet()
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.height.toFloat()),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
        )
        set.duration = 500
        set.start()
    }

    fun setVisibilityWithTransition(view: View, visibility: Int, duration: Int) {
        // The cast throws if the view is detached or its parent is not a ViewGroup.
        val viewParent = view.parent as ViewGroup
        val transition: Transition = ChangeBounds()
        transition.setDuration(duration.toLong())
        // This must come before the visibility change so the transition can capture the old
        // bounds.
        TransitionManager.beginDelayedTransition(viewParent, transition)
        view.visibility = visibility
    }

    fun makeFadeScaleAnimator(
            view: View,
            visibility: Int,
            listener: Animator.AnimatorListener? = null
    ): Animator {
        // Any value other than VISIBLE is a hide: alpha goes from 1 to 0 and scale from 1 to 0.8,
        // then that visibility is applied when the set ends.
        val isShow: Boolean = (visibility == View.VISIBLE)

        val start: Float = if (isShow) 0f else 1f
        val end: Float = if (isShow) 1f else 0f

        // Keep the current mirroring of the view while scaling
        var signX: Float = if (view.scaleX < 0.0F) -1.0F else 1.0F
        var signY: Float = if (view.scaleY < 0.0F) -1.0F else 1.0F

        // Multiplying by the sign keeps the mirroring: with scaleX at -1, a show runs X from -0.8
        // to -1.
        val scX: Float = signX * if (isShow) 0.8f else 1f
        val ecX: Float = signX * if (isShow) 1f else 0.8f
        val scY: Float = signY * if (isShow) 0.8f else 1f
        val ecY: Float = signY * if (isShow) 1f else 0.8f

        // A shown view must be visible for its fade-in to draw; a hidden one stays visible until
        // the end listener runs.
        if (isShow) {
            view.visibility = View.VISIBLE
        }

        val alphaAnimator: Animator = ObjectAnimator.ofFloat(view, View.ALPHA, start, end)
        val xAnimator: Animator = ObjectAnimator.ofFloat(view, View.SCALE_X, scX, ecX)
        val yAnimator: Animator = ObjectAnimator.ofFloat(view, View.SCALE_Y, scY, ecY)

        val set: AnimatorSet = AnimatorSet()
        set.play(alphaAnimator)
                .with(xAnimator)
                .with(yAnimator)

        set.addListener(AnimatorHelper(onEnd = { view.visibility = visibility }))

        set.duration = 500
        if (listener != null) {
            set.addListener(listener)
        }

        return set
    }

    /**
     * Runs two 500 ms phases: hiding slides down by its height and fades out, then showing rises
     * from half its height below its resting place and fades in.
     */
    fun upCloseViewAnim(showing: View, hiding: View) {
        hiding.visibility = View.VISIBLE

        val set = AnimatorSet()
        set.playTogether(
                ObjectAnimator.ofFloat(hiding, View.TRANSLATION_Y, 0f, hiding.height.toFloat()),
                ObjectAnimator.ofFloat(hiding, View.ALPHA, 1f, 0f))

        set.duration = 500
        set.addListener(AnimatorHelper(onEnd = {
            showing.visibility = View.VISIBLE
            val upSet = AnimatorSet()
            upSet.playTogether(
                    ObjectAnimator.ofFloat(showing, View.TRANSLATION_Y, showing.height.toFloat() / 2, 0f),
                    ObjectAnimator.ofFloat(showing, View.ALPHA, 0f, 1f)
            )
            upSet.duration = 500
            upSet.start()
        }))
        set.start()
    }
}
