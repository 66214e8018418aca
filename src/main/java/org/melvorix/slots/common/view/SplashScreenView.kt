/*
 * Shows a full-screen splash that grows a sliding panel to cover the screen on START, shrinks it
 * to zero on END, and scales the logo to 1.5 and back to 1. setStateView is the entry point.
 * animateState builds one slide animator and two logo scale animators, each 1000 ms long, and
 * playOrDefer either plays them at once or, for END, waits for the running set to finish. Every
 * slide frame resizes the panel and calls setStateForChildView, which tints the logo once the
 * panel passes it on the way up and hides it on the way down. The shared animatorSet and the two
 * once-only flags carry state from one call to the next.
 */
package org.melvorix.slots.common.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.util.ContextColors
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import com.melvorix.viewcomponents.BaseFrameLayout

class SplashScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction; it is where the START slide ends and where the END slide begins.
     */
    private val screenHeight = AndroidUtils.getScreenHeight(context)
    /**
     * Shared across calls: START animations go into whatever set is current, while END always
     * swaps in a new set in playAnimations.
     */
    private var animatorSet: AnimatorSet = AnimatorSet()
    /**
     * Once-only guards, so the tint and the hide in setStateForChildView each run on a single
     * frame rather than on every later animation update.
     */
    private var isLogoTinted = false
    private var isByeHided: Boolean = false

    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun getLayoutView() = R.layout.splash_screen

    private fun createSlideAnimator(state: SplashState): Animator {
        // START runs from the panel's current height up to the screen height, e.g. 200 to 1920 px;
        // END always starts from the full screen height and runs to 0, whatever the panel's
        // current height is.
        return ValueAnimator.ofInt(
            if (state == SplashState.START) findCachedView(
                ViewIds.slide_view
            )!!.height else screenHeight,
            if (state == SplashState.START) screenHeight else 0
        ).setDuration(1000).apply {
            addUpdateListener { animation ->
                onSlideUpdate(state, animation)
            }
        }
    }

    private fun onSlideUpdate(state: SplashState, animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        findCachedView(ViewIds.slide_view)!!.layoutParams.height = value
        findCachedView(ViewIds.slide_view)!!.requestLayout()
        setStateForChildView(state)
    }

    private fun playOrDefer(animatorList: List<Animator>, state: SplashState) {
        // START is played straight away even while a set is running, reusing that set; only END is
        // held back, so a running START is not cut off by the shrink.
        if (animatorSet.isRunning || animatorSet.isStarted) {

            if (state != SplashState.END) {
                playAnimations(animatorList, state)
                return
            }
            // The end animation waits until the running one has finished
            animatorSet.addListener(AnimatorListenerAdapter2(
                onEnd = {
                    playAnimations(animatorList, state)
                })
            )
        } else playAnimations(animatorList, state)
    }

    private fun createLogoScaleAnimators(state: SplashState): MutableList<Animator> {
        // A single target value makes each animator start from the logo's current scale, so END
        // brings it from 1.5 back to 1.
        val values = if (state == SplashState.END) 1f else 1.5f
        val animScaleX = ObjectAnimator.ofFloat(findCachedView(ViewIds.splash_logo) as ImageView, "scaleX", values)
        val animScaleY = ObjectAnimator.ofFloat(findCachedView(ViewIds.splash_logo) as ImageView, "scaleY", values)
        animScaleX.duration = 1000
        animScaleY.duration = 1000
        return mutableListOf(animScaleX, animScaleY)
    }

    private fun animateState(state: SplashState) {
        val slideAnimator = createSlideAnimator(state)
        val scaleAnimators = createLogoScaleAnimators(state)
        val animatorList: MutableList<Animator> = mutableListOf<Animator>().apply {
            addAll(scaleAnimators)
            add(slideAnimator)
        }
        playOrDefer(animatorList, state)
    }

    private fun playAnimations(
        animatorList: List<Animator>,
        state: SplashState,
    ) {
        // A fresh set for END means only the listener added below runs when END finishes; on START
        // the current set is reused, so listeners added by earlier calls stay attached to it.
        if (state == SplashState.END) animatorSet = AnimatorSet()
        animatorSet.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
        animatorSet.playTogether(animatorList)
        // On finish the logo is tinted white even if no frame triggered the tint. The panel is
        // anchored to the parent top with its bottom constraint dropped, so later height changes
        // move only its bottom edge.
        animatorSet.addListener(AnimatorListenerAdapter2(
            onEnd = {
                (findCachedView(ViewIds.splash_logo) as ImageView).setColorFilter(
                    ContextColors.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                (findCachedView(ViewIds.slide_view)!!.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                }
                when (state) {
                    SplashState.START -> {
                        (findCachedView(ViewIds.splash_container) as ConstraintLayout).setBackgroundResource(0)
                    }
                    SplashState.END -> {
                        // Hiding the whole splash here also makes later END requests do nothing,
                        // through the isVisible check in setStateView.
                        this.isVisible = false
                    }
                }
            }
        ))
        animatorSet.start()
    }

    /**
     * Compares the panel height with the logo's top y. On START, the first frame where the panel
     * is taller than that y tints the logo and shows the progress bar. On END, the first frame
     * where it is shorter hides the logo, the progress bar and the version text.
     */
    private fun setStateForChildView(state: SplashState) {
        // Tint logo fist time
        if (findCachedView(ViewIds.slide_view)!!.height > (findCachedView(ViewIds.splash_logo) as ImageView).y &&
            state == SplashState.START && !isLogoTinted
        ) {
            (findCachedView(ViewIds.splash_logo) as ImageView).setColorFilter(
                ContextColors.getColor(context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            (findCachedView(ViewIds.progress) as ProgressBar).setVisibleOrGone(true)
            isLogoTinted = true
            // Hide logo and progress
        } else if (findCachedView(ViewIds.slide_view)!!.height < (findCachedView(ViewIds.splash_logo) as ImageView).y &&
            state == SplashState.END && !isByeHided
        ) {
            (findCachedView(ViewIds.splash_logo) as ImageView).isVisible = false
            (findCachedView(ViewIds.progress) as ProgressBar).isVisible = false
            (findCachedView(ViewIds.tv_app_version) as TextView).isVisible = false
            isByeHided = true
        }
    }

    fun setStateView(state: SplashState) {
        when (state) {
            SplashState.START -> animateState(SplashState.START)
            // END is ignored once the splash is hidden, so a second END cannot replay the shrink.
            SplashState.END -> if (isVisible) animateState(SplashState.END)
        }
    }

    /**
     * Returning true claims every touch that reaches the splash, so the touch is not dispatched to
     * views behind it while the splash is shown.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Each child found by id is cached. A null lookup is not stored, so a missing id is searched
     * again on every call.
     */
    fun findCachedView(idRes: Int): View? =
        viewCache[idRes] ?: findViewById<View>(idRes)?.also { viewCache[idRes] = it }

    enum class SplashState {
        START, END
    }

}
