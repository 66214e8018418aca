/*
 * Runs one-shot animations on Android views, using property animators and, in one helper, a layout
 * transition. Several helpers chain two phases by starting the second AnimatorSet from an
 * AnimatorCallbacks end action. Each second phase resets translation, alpha or visibility on
 * entry, so it does not depend on the state the first phase left behind. Final visibility is
 * applied in end callbacks, so it takes effect only when the animation finishes. Distances come
 * from height and top at call time, so a view that is not yet laid out gets zero distances.
 */
package com.melvorix.ui_core.utils.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Point
import android.view.View
import android.view.ViewGroup

import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

object ViewTransitions {

    /**
     * Slides from down off the screen in 100 ms, then scales and fades to in over 400 ms. From is
     * never hidden; it stays VISIBLE and translated offscreen.
     */
    fun slideDownAndReveal(from: View,
                           to: View) {
        from.visibility = View.VISIBLE
        from.translationY = 0f
        from.alpha = 1f
        val paddingBottom = from.context.resources.getDimension(com.melvorix.ui_core.R.dimen.padding_triple)
            .toInt()
        // The target is screen height plus padding, and subtracting top moves the view's top past
        // it. Example: height 2000, padding 48 and top 300 give a translation from 0 to 1748.
        val displayHeight = from.context.resources.displayMetrics.heightPixels + paddingBottom
        val slideOut = ObjectAnimator.ofFloat(from,
            View.TRANSLATION_Y,
            0f,
            (displayHeight - from.top).toFloat())

        // This runs when the slide ends, including after a cancel. It places to at its layout
        // position, transparent, before the reveal starts.
        slideOut.addListener(AnimatorCallbacks(onEndAction = {
            to.visibility = View.VISIBLE
            to.translationY = 0f
            to.alpha = 0f
            val set = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(to, View.SCALE_X, 0.8f, 1f),
                    ObjectAnimator.ofFloat(to, View.SCALE_Y, 0.8f, 1f),
                    ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
                )
                addListener(AnimatorCallbacks(onEndAction = {
                    to.visibility = View.VISIBLE
                }))
                duration = 400
                interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            }
            set.start()
        }))
        slideOut.duration = 100
        slideOut.start()
    }

    /**
     * getLocationInWindow fills the top-left corner. Adding half the size gives the centre, with
     * integer division rounding odd sizes down. Example: location (100, 200) and size 51×80 give
     * (125, 240).
     */
    fun getCenterInWindow(view: View): Point {
        val position = IntArray(2)
        view.getLocationInWindow(position)
        val x = position[0] + (view.width / 2)
        val y = position[1] + (view.height / 2)
        return Point(x, y)
    }

    /**
     * Both views stay visible for the 800 ms run. Hiding fades while dropping by 1.4 times its
     * height, and showing grows from 0.8 to full size. For example, a hiding height of 100 moves
     * it from 0 to 140 px. Hiding becomes GONE only at the end.
     */
    fun crossfadeScale(showing: View,
                       hiding: View) {
        showing.visibility = View.VISIBLE
        hiding.visibility = View.VISIBLE
        showing.translationY = 0f
        hiding.translationY = 0f

        val set = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(hiding,
                    View.TRANSLATION_Y,
                    0f,
                    hiding.height * 1.4f),
                ObjectAnimator.ofFloat(showing, View.SCALE_X, 0.8f, 1f),
                ObjectAnimator.ofFloat(showing, View.SCALE_Y, 0.8f, 1f),
                ObjectAnimator.ofFloat(showing, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(hiding, View.ALPHA, 1f, 0f)
            )
            addListener(AnimatorCallbacks(onEndAction = { hiding.visibility = View.GONE
                showing.visibility = View.VISIBLE }))
            duration = 800
            interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        }
        set.start()
    }

    /**
     * Drops the view by its own height while fading it out over 500 ms. Visibility and the final
     * translation are left as they are, so the transparent view keeps its layout space.
     */
    fun fadeSlideOut(view: View) {
        val animSet = AnimatorSet()
        animSet.playTogether(
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, (
                view.height).toFloat()),
            ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f)
        )
        animSet.duration = 500
        animSet.start()
    }

    /**
     * Shows a view by fading it in from transparent (the more/less screen's coefficient buttons).
     */
    fun show(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).start()
    }

    /**
     * beginDelayedTransition must come before the visibility change so ChangeBounds captures the
     * old bounds and animates the siblings. The cast throws if the view has no ViewGroup parent.
     */
    fun setVisibilityAnimated(view: View, visibility: Int, duration: Int) {
        val parent = view.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent, ChangeBounds().setDuration(duration.toLong()))
        view.visibility = visibility
    }

    /**
     * Uses the same offscreen slide as slideDownAndReveal, but the same view then snaps back to
     * translation 0 and scales and fades in.
     */
    fun slideOutThenRun(view: View, onEndListener: () -> Unit = {}) {
        val paddingBottom = view.context.resources.getDimension(com.melvorix.ui_core.R.dimen.padding_triple)
            .toInt()
        val displayHeight = view.context.resources.displayMetrics.heightPixels + paddingBottom
        val slideOut = ObjectAnimator.ofFloat(view,
            View.TRANSLATION_Y,
            0f,
            (displayHeight - view.top).toFloat())

        slideOut.addListener(AnimatorCallbacks(onEndAction = {
            view.visibility = View.VISIBLE
            view.translationY = 0f
            view.alpha = 0f
            val set = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f),
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
                )
                // onEndListener runs after the reveal finishes and before visibility is
                // reasserted.
                addListener(AnimatorCallbacks(onEndAction = {
                    onEndListener.invoke()
                    view.visibility = View.VISIBLE
                }))
                duration = 400
                interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
            }
            set.start()
        }))
        slideOut.duration = 100
        slideOut.start()
    }

    /**
     * The two phases run one after the other, about 1000 ms in total. Hiding slides down by its
     * height and fades out, and it is left VISIBLE at alpha 0.
     */
    fun slideAndFadeHiding(showing: View, hiding: View) {
        hiding.visibility = View.VISIBLE

        val slideOutAnim = AnimatorSet()
        slideOutAnim.playTogether(
            ObjectAnimator.ofFloat(hiding, View.TRANSLATION_Y, 0f, hiding.height.toFloat()),
            ObjectAnimator.ofFloat(hiding, View.ALPHA, 1f, 0f)
        )
        slideOutAnim.duration = 500

        // showing.height is read when the callback runs, after the first phase. Showing then rises
        // from half its height to 0 while fading in.
        slideOutAnim.addListener(AnimatorCallbacks(onEndAction = {
            showing.visibility = View.VISIBLE

            val slideInAnim = AnimatorSet()
            slideInAnim.playTogether(
                ObjectAnimator.ofFloat(showing,
                    View.TRANSLATION_Y,
                    showing
                        .height.toFloat() / 2,
                    0f),
                ObjectAnimator.ofFloat(showing, View.ALPHA, 0f, 1f)
            )

            slideInAnim.duration = 500
            slideInAnim.start()
        }))
        slideOutAnim.start()
    }

    /**
     * Builds a scale-and-fade animator without starting it; the caller must start it. Any value
     * other than VISIBLE is treated as hiding.
     */
    fun createScaleFadeAnimator(
        view: View,
        visibility: Int,
        listener: Animator.AnimatorListener? = null,
    ): Animator {
        val showingCase = visibility == View.VISIBLE
        val alphaStart = if (showingCase) 0f else 1f
        val alphaEnd = if (showingCase) 1f else 0f
        // The multiplier keeps a mirrored view mirrored. Example: with scaleX at -1 and showing, X
        // animates from -0.8 to -1.
        val scaleXMult = if (view.scaleX < 0f) -1 else 1
        val scaleYMult = if (view.scaleY < 0f) -1 else 1
        val scaleXStart = (if (showingCase) 0.8f else 1f) * scaleXMult
        val scaleXEnd = (if (showingCase) 1f else 0.8f) * scaleXMult
        val scaleYStart = (if (showingCase) 0.8f else 1f) * scaleYMult
        val scaleYEnd = (if (showingCase) 1f else 0.8f) * scaleYMult
        // When showing, the view is made visible before the animator starts so the fade-in can be
        // seen. When hiding, it stays visible until the end callback applies INVISIBLE or GONE.
        if (visibility == View.VISIBLE) view.visibility = View.VISIBLE
        return AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(view, View.ALPHA, alphaStart, alphaEnd))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_X, scaleXStart, scaleXEnd))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleYStart, scaleYEnd))
            addListener(AnimatorCallbacks(onEndAction = { view.visibility = visibility }))
            duration = 500
            // The caller's listener is added after the visibility callback.
            if (listener != null) addListener(listener)
        }
    }
}
