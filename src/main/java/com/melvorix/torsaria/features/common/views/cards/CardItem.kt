/*
 * Keeps one table card's drawable and bounds and paints it, moved by at most one displacement at a
 * time. A fixed target set by setTargetPosition takes priority over the highlight lift. The
 * highlight lift takes priority over the offsets driven by the two animator builders.
 * setHighlighted(false) also clears the target. The animators are returned unstarted, set
 * isAnimating through their start and end callbacks, and run an offset down to zero so the card
 * settles on its rect.
 */
package com.melvorix.torsaria.features.common.views.cards

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import app.casino.cards.TableCard
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks

abstract class CardItem<Card : TableCard> {

    var targetX: Float = 0F
        private set
    var targetY: Float = 0F
        private set

    var position: Int = 0

    /**
     * Bounds given to the drawable on every draw; animateToRect swaps in a new instance rather
     * than mutating this one.
     */
    open var rect = Rect()
    val startX = 0.0F
    val startY = 0.0F

    var isVisible = true

    var card: Card? = null
        private set
    var isAnimating = false
        protected set

    var drawable: Drawable

    private var isHighlighted = false
    var isTargetSet = false
        private set

    constructor(drawable: Drawable) {
        this.drawable = drawable

        init()
    }

    constructor(context: Context, card: Card) {
        this.card = card
        drawable = createCardDrawable(context)

        init()
    }

    protected fun init() {

    }

    /**
     * Swaps the card and builds a fresh drawable for it; rect, target and offsets stay as they
     * were.
     */
    fun setCard(context: Context, card: Card) {
        this.card = card
        drawable = createCardDrawable(context)
    }

    /**
     * Dropping the highlight also drops any target, so draw falls back to the plain or animated
     * position.
     */
    fun setHighlighted(isHighlighted: Boolean) {
        this.isHighlighted = isHighlighted

        if (isHighlighted.not()) {
            isTargetSet = false
        }
    }

    fun setTargetPosition(x: Float, y: Float) {
        isTargetSet = true

        targetX = x
        targetY = y
    }

    open fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(left, top, right, bottom)
    }

    /**
     * Returns null when no target is set. Otherwise each offset runs from the target's distance to
     * the rect centre down to zero over 200 ms; e.g. target x 300 with centre x 100 starts at 200.
     */
    fun animateToTarget(view: View): Animator? {
        if (isTargetSet.not()) {
            return null
        }

        val animX = ValueAnimator.ofFloat(targetX - rect.centerX(), 0F)
        val item = this

        animX.addUpdateListener {
            item.offsetX = it.animatedValue as Float
        }

        val animY = ValueAnimator.ofFloat(targetY - rect.centerY(), 0F)

        // Only the Y listener invalidates; both animators run together, so its redraw each frame
        // also picks up the X change.
        animY.addUpdateListener {
            item.offsetY = it.animatedValue as Float
            view.invalidate()
        }

        val set = AnimatorSet()
        set.setTarget(view)

        set.play(animX).with(animY)
        set.duration = 200

        set.addListener(AnimatorCallbacks(onStartAction =  {
            isAnimating = true
        }, onEndAction = {
            isAnimating = false
        }))

        return set
    }

    /**
     * The rect becomes newRect at once and the offset starts at old minus new, so the card first
     * appears where it was; e.g. left 100 to 40 starts at +60 and slides to 40 over 300 ms.
     */
    fun animateToRect(view: View, newRect: Rect): Animator {
        val animX = ValueAnimator.ofFloat((rect.left - newRect.left).toFloat(), 0F)
        val item = this

        animX.addUpdateListener {
            item.offsetX = it.animatedValue as Float
        }

        val animY = ValueAnimator.ofFloat((rect.top - newRect.top).toFloat(), 0F)

        animY.addUpdateListener {
            item.offsetY = it.animatedValue as Float
            view.invalidate()
        }

        rect = newRect

        val set = AnimatorSet()
        set.setTarget(view)

        set.play(animX).with(animY)
        set.duration = 300

        set.addListener(AnimatorCallbacks(onStartAction = {
            isAnimating = true
        }, onEndAction = {
            isAnimating = false
        }))

        return set
    }

    open fun draw(canvas: Canvas) {
        if (isVisible) {
            canvas.apply {
                save()
                translate(startX, startY)

                // Only one displacement applies: while a target is set, highlight and animation
                // offsets are ignored. The highlight lifts the card by half its height, e.g. 50 px
                // for a 100 px rect.
                if (isTargetSet) {
                    canvas.translate(targetX - rect.centerX(), targetY - rect.centerY())
                } else if (isHighlighted) {
                    translate(0F, -(rect.height() shr 1).toFloat())
                } else if (isAnimating) {
                    translate(offsetX, offsetY)
                }

                drawable.bounds = rect
                drawable.draw(canvas)

                restore()
            }
        }
    }

    private var offsetX = 0F
    private var offsetY = 0F

    protected abstract fun createCardDrawable(context: Context): Drawable
}
