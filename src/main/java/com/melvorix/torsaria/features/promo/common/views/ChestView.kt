/*
 * Shows one chest image filling its parent and animates it open or closed. Each animation first
 * shrinks the image to zero, swaps the drawable while it is invisible, then grows it back. The
 * state field gates the animations: open runs only from Closed and close only from Opened, and
 * neither starts while any animation is running. When an animation ends, the state changes and the
 * LoadingView listener is told: onShow after opening, onHide after closing or reset.
 */
package com.melvorix.torsaria.features.promo.common.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melvorix.torsaria.R
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import kotlinx.android.synthetic.main.view_chest.view.treasureIv
import ui.selection.LoadingView

class ChestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Changes only when an animation ends or on reset. While an animation runs, it still holds the
     * previous state.
     */
    private var state = ChestState.Closed

    /**
     * An empty object that relies on the interface's default methods until setListener replaces
     * it.
     */
    private var listener: LoadingView = object : LoadingView {}

    private var openCallback: () -> Unit = {}

    private var closeCallback: () -> Unit = {}

    /**
     * Each animator has only a target value, so it grows from the current scale to 1. After a
     * scale-out, that means growing from 0 to 1. Both openAnim and closeAnim reuse this one set.
     */
    private val appearAnim by lazy {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(
                    treasureIv,
                    View.SCALE_X,
                    1f
                ),
                ObjectAnimator.ofFloat(
                    treasureIv,
                    View.SCALE_Y,
                    1f
                )
            )
        }
    }
    private val openAnim by lazy {
        AnimatorSet().apply {
            playSequentially(
                createScaleOutAnim { openCallback() },
                appearAnim
            )
            // Once grow-back ends, the code waits a further 300 ms. It then marks the chest
            // Opened, calls onShow, and finally runs the caller's onAnimEnd.
            addListener(AnimatorCallbacks(onEndAction = {
                postDelayed({
                    state = ChestState.Opened
                    listener.onShow()
                    closeCallback()
                }, 300)
            }))
            // The set's duration overrides each child's duration, so shrink and grow take 300 ms
            // each. With the 300 ms delay, onAnimEnd fires about 900 ms after start.
            duration = 300
        }
    }

    /**
     * Builds a fresh set on each call. The callback fires at scale 0, so the image swap cannot be
     * seen.
     */
    private fun createScaleOutAnim(callback: () -> Unit) =
        AnimatorSet().apply {
            addListener(AnimatorCallbacks(onEndAction = { callback() }))
            playTogether(
                ObjectAnimator.ofFloat(treasureIv, View.SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(treasureIv, View.SCALE_Y, 1f, 0f)
            )
        }

    private val closeAnim by lazy {
        AnimatorSet().apply {
            playSequentially(
                createScaleOutAnim {
                    // Puts the closed image back while the chest is shrunk out of view.
                    treasureIv.setImageResource(R.drawable.ic_chest_closed)
                },
                appearAnim
            )
            addListener(AnimatorCallbacks(onEndAction = {
                state = ChestState.Closed
                listener.onHide()
            }))
            duration = 300
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inflates view_chest into this frame, which supplies the treasureIv used by every
        // animation.
        View.inflate(context, R.layout.view_chest, this)
    }

    fun close() {
        // Calls made while the chest is not Opened, or during any animation, are ignored.
        if (state == ChestState.Opened && !isAnimating()) {
            closeAnim.start()
        }
    }

    fun open(prize: Int, onAnimEnd: () -> Unit) {
        if (state == ChestState.Closed && !isAnimating()) {
            // Despite its name, closeCallback holds the caller's open-completion action.
            closeCallback = onAnimEnd
            // The drawable is chosen when the chest reaches zero scale. A prize of 5 shows the
            // gold chest, while 0 or a negative prize shows the empty one.
            openCallback = {
                treasureIv.setImageResource(
                    if (prize > 0) R.drawable.ic_chest_gold else R.drawable.ic_chest_empty
                )
            }
            openAnim.start()
        }
    }

    /**
     * Marks the chest Closed and calls onHide straight away, without animating. The current image
     * is left as it is.
     */
    fun reset() {
        state = ChestState.Closed
        listener.onHide()
    }

    /**
     * appearAnim is checked on its own as well, because both composite sets share it.
     */
    private fun isAnimating() =
        openAnim.isRunning || closeAnim.isRunning || appearAnim.isRunning

    fun setListener(listener: LoadingView) {
        this.listener = listener
    }

    enum class ChestState {
        Opened,
        Closed
    }

    private companion object
}
