/*
 * Shows a single step object as an image whose picture follows the current game state, and plays
 * squash, prize and close scale animations on it. A shared queue coordinates the animations:
 * playOpenAnimation places its animator at the head, and applyResult or playCloseAnimation swaps
 * that head for their own animator, which the open animation's end listener then starts. When no
 * open animator is queued, they start their animation at once. After the prize animation the image
 * is refreshed, and either a score popup runs or the one-shot finish listener fires.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import card.animation.CardAnimationType
import card.animation.CardAnimator
import app.game.model.CellDescription
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.torsaria.R
import com.melvorix.utils.animation.AnimatorHelper as AnimatorCallbacks
import com.melvorix.ui_core.utils.animation.ViewTransitions
import app.game2.GameState
import kotlinx.android.synthetic.main.stepbystep_stage1_view.view.*
import com.melvorix.viewcomponents.BaseFrameLayout
import java.util.LinkedList

class StepByStepStage1View(context: Context) : BaseFrameLayout(context) {

    override fun getLayoutView() = R.layout.stepbystep_stage1_view

    /**
     * Receives this view's center in window coordinates, as floats, after a prize animation for an
     * active cell, but only when isAlternate is false.
     */
    var stepByStepSecondLifeCallback: ((Float, Float) -> Unit)? = null
    var finishActionListener: (() -> Unit)? = null
    /**
     * Holds the objId of the last applied cell; it selects the image in updateImage.
     */
    var state = GameState.STATE_CLOSED

    @JvmField
    var isAlternate: Boolean = false

    var res = StepByStepStageRes()
        set(value) {
            // The setter always shows safeImg, whatever the current state; call updateImage to
            // show the image for the state.
            field = value
            ivObject.setImageResource(field.safeImg)
        }

    // Pending card animations; a queued one is started when the open animation ends
    private val animationQueue = LinkedList<CardAnimator>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a closed view is reset, so a view reattached mid-round keeps its state, callbacks
        // and scale.
        if (state == GameState.STATE_CLOSED) reset()
        // Clickable and focusable are turned off on every attach.
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
    }

    fun updateAlternate(alternate: Boolean) {
        isAlternate = alternate
        updateImage()
    }

    fun applyResult(cell: CellDescription) {
        // Compared before state is overwritten; a repeated objId skips the score popup below.
        val sameState = state == cell.objId
        state = cell.objId

        val set = CardAnimator(CardAnimationType.PRIZE).also {
            it.playTogether(
                ObjectAnimator.ofFloat(ivObject, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(ivObject, View.SCALE_Y, 1.0f)
            )
            // Scale returns to 1.0 from the squashed open pose with a springy overshoot.
            it.setInterpolator(OvershootInterpolator(2.5f))

            it.addListener(AnimatorCallbacks(onEnd = {
                if (stepByStepSecondLifeCallback != null && cell.active) {
                    if (!isAlternate) {
                        // Center of this whole view in window coordinates, handed to the
                        // second-life callback.
                        val desPoint = ViewTransitions.getCenterInWindow(this)
                        stepByStepSecondLifeCallback?.invoke(desPoint.x.toFloat(), desPoint.y.toFloat())
                    }
                }
                updateImage()
                if (cell.sum == 0f) {
                    // A zero sum only ends the step for STATE_0; other zero-sum states leave
                    // finishActionListener pending.
                    if (cell.objId == GameState.STATE_0) {
                        clearFinishListener()
                    }
                } else if (!sameState) {
                    // Nonzero sum with a changed state shows the score; the score animation's end
                    // fires the finish listener instead.
                    animateScore(cell.sum)
                }
            }))
        }

        // poll removes the head, which during an open animation is the OPEN animator itself; it is
        // replaced by this one so the open end listener starts it. With an empty queue the prize
        // animation starts right away.
        val lastSet = animationQueue.poll()
        if (lastSet != null) {
            animationQueue.add(set)
            return
        }

        set.start()
    }

    /**
     * Slides tvScore up 100px into place while fading it in over 1000 ms, then hides it and fires
     * the finish listener.
     */
    private fun animateScore(sum: Float) {
        val set = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(tvScore, View.TRANSLATION_Y, 100f, 0f),
                ObjectAnimator.ofFloat(tvScore, View.ALPHA, 0f, 1f)
            )
            addListener(
                AnimatorCallbacks(
                    onStart = {
                        tvScore.isVisible = true
                        tvScore.text = MoneyFormatter.formatAmount(sum.floatToDouble())
                    },
                    onEnd = {
                        tvScore.isVisible = false
                        clearFinishListener()
                    })
            )
            duration = 1000
            interpolator = LinearInterpolator()
        }
        set.start()
    }

    /**
     * Clears listeners and state and restores scale 1, but leaves animationQueue untouched.
     */
    fun reset() {
        isAlternate = false
        stepByStepSecondLifeCallback = null
        finishActionListener = null
        state = GameState.STATE_CLOSED
        ivObject.scaleX = 1f
        ivObject.scaleY = 1f
        updateImage()
    }

    /**
     * Invokes the listener and drops it, so it fires at most once per assignment.
     */
    private fun clearFinishListener() {
        finishActionListener?.invoke()
        finishActionListener = null
    }

    /**
     * States 1 to 8 use the second-life drawable when isAlternate is set; unlisted states keep the
     * current image.
     */
    fun updateImage() = when (state) {
        GameState.STATE_CLOSED -> ivObject.setImageResource(res.safeImg)
        GameState.STATE_BONUS_LOOSE -> ivObject.setImageResource(res.lossImg)
        GameState.STATE_BONUS_WIN -> ivObject.setImageResource(res.winImg)
        GameState.STATE_0 -> ivObject.setImageResource(res.emptySafeImg)
        GameState.STATE_1 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg1 else res.stepImg1)
        GameState.STATE_2 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg2 else res.stepImg2)
        GameState.STATE_3 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg3 else res.stepImg3)
        GameState.STATE_4 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg4 else res.stepImg4)
        GameState.STATE_5 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg5 else res.stepImg5)
        GameState.STATE_6 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg6 else res.stepImg6)
        GameState.STATE_7 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg7 else res.stepImg7)
        GameState.STATE_8 -> ivObject.setImageResource(if (isAlternate) res.secondLifeStepImg8 else res.stepImg8)
        else -> {}
    }

    fun playOpenAnimation() {
        // Ignored while any animation is queued, so open never stacks.
        if (animationQueue.size > 0) return

        // Pivot at bottom center of this view's measured size, e.g. 200x300 gives (100, 300), so
        // the squash keeps the base fixed.
        ivObject.pivotX = (measuredWidth / 2).toFloat()
        ivObject.pivotY = measuredHeight.toFloat()

        val set = CardAnimator(CardAnimationType.OPEN).also {
            it.playTogether(
                ObjectAnimator.ofFloat(ivObject, View.SCALE_X, 1.1f),
                ObjectAnimator.ofFloat(ivObject, View.SCALE_Y, 0.8f)
            )
            it.addListener(AnimatorCallbacks(onEnd = {
                val animation = animationQueue.poll()
                if (animation != null && animation.type != CardAnimationType.OPEN) {
                    animation.start()
                }
            }))
        }
        animationQueue.add(set)
        set.start()
    }

    fun playCloseAnimation() {
        // Skipped when more than one animator is queued.
        if (animationQueue.size > 1) return

        val set = CardAnimator(CardAnimationType.CLOSE).also {
            it.playTogether(
                ObjectAnimator.ofFloat(ivObject, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(ivObject, View.SCALE_Y, 1.0f)
            )
            it.setInterpolator(OvershootInterpolator(2.5f))
        }

        // If an open animator is queued, it is replaced so close runs after open ends; otherwise
        // close starts now.
        if (animationQueue.poll() != null) {
            animationQueue.add(set)
            return
        }

        set.start()
    }


}
