/*
 * Holds one card's drawable, its place on screen and its animation state, and draws it onto a
 * canvas it shares with other cards. setBounds2 or moveTo set where the card sits, and setTarget,
 * halfOpen and the two animators decide how far it is shifted from there. backAnimator and moveTo
 * both write animatedX and animatedY from their update listeners and mark the card as moving
 * through the set's listener. draw2 reads all of this on each frame.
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
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.utils.animation.AnimatorHelper

/**
 * Generic model for multiple-card game
 */
abstract class BaseCardState<Card : CasinoCard> {

    /**
     * Stays null when the card is built with the drawable-only constructor, until bindCard is
     * called.
     */
    var card: Card? = null
        private set

    private var visible = true

    // the current drawable
    var drawable: Drawable

    /**
     * Set by setTarget and cleared only by halfOpen(false).
     */
    var isTargeted = false
        private set

    var targetX = 0f
        private set

    var targetY = 0f
        private set

    // card's offset for drawing
    var offsetX = 0f
        private set

    var offsetY = 0f
        private set

    private var isHalfOpen = false

    /**
     * Where the drawable is drawn before any shift. moveTo replaces it with the caller's own Rect
     * object, so setBounds2 afterwards also changes that object.
     */
    open var rect = Rect()

    var index = 0

    private var isMoving = false

    private var animatedX = 0f
    private var animatedY = 0f

    constructor(cardDrawable: Drawable) {
        drawable = cardDrawable
        init()
    }

    constructor(context: Context, card: Card) {
        this.card = card
        drawable = createDrawable(context)
        init()
    }

    protected fun init() {}

    protected abstract fun createDrawable(context: Context): Drawable

    /**
     * Rebuilds the drawable, because the subclass's createDrawable builds it for the card just
     * set.
     */
    fun bindCard(context: Context, card: Card) {
        this.card = card
        drawable = createDrawable(context)
    }

    fun isVisible(): Boolean {
        return visible
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    // true to act as if the card were half open
    fun halfOpen(halfOpen: Boolean) {
        isHalfOpen = halfOpen
        if (!halfOpen) {
            isTargeted = false
        }
    }

    fun setTarget(targetX: Float, targetY: Float) {
        isTargeted = true
        this.targetX = targetX
        this.targetY = targetY
    }

    // animates the card back from the target point to its place
    fun backAnimator(view: View): Animator? {
        // With no target there is no offset to go back from.
        if (!isTargeted) return null

        // Starts at the gap between the card's centre and the target and ends at 0. For a target x
        // of 500 and a centre x of 300, the card starts 200 px to the right.
        val animatorX = ValueAnimator.ofFloat(targetX - rect.centerX(), 0f)
        animatorX.addUpdateListener { valueAnimator -> animatedX = valueAnimator.animatedValue as Float }
        val animatorY = ValueAnimator.ofFloat(targetY - rect.centerY(), 0f)
        // Only the Y listener redraws: both animators run together with the same duration, so one
        // invalidate per frame is enough.
        animatorY.addUpdateListener { valueAnimator ->
            animatedY = valueAnimator.animatedValue as Float
            view.invalidate()
        }

        val set = AnimatorSet()
        set.setTarget(view)
        set.play(animatorX).with(animatorY)
        set.duration = 200
        // The callbacks given as onStart and onEnd turn the moving flag on and off, which draw2
        // checks.
        set.addListener(AnimatorHelper(
                onStart = { setMoving(true) },
                onEnd = { setMoving(false) }
        ))
        return set
    }

    // simple translation animation
    fun moveTo(view: View, newRect: Rect): Animator {
        // The start value is the old position relative to the new one. Going from left 100 to left
        // 400 starts at -300, so the card first appears where it was and slides to 0.
        val xProperty = ValueAnimator.ofFloat((rect.left - newRect.left).toFloat(), 0f)
        xProperty.addUpdateListener { valueAnimator -> animatedX = valueAnimator.animatedValue as Float }
        val yProperty = ValueAnimator.ofFloat((rect.top - newRect.top).toFloat(), 0f)
        yProperty.addUpdateListener { valueAnimator ->
            animatedY = valueAnimator.animatedValue as Float
            view.invalidate()
        }

        // Set before the animation runs, so draw2 adds the shrinking offset to the new place.
        rect = newRect

        val set = AnimatorSet()
        set.setTarget(view)
        set.play(xProperty).with(yProperty)
        set.duration = 300
        set.addListener(AnimatorHelper(
                onStart = { setMoving(true) },
                onEnd = { setMoving(false) }
        ))
        return set
    }

    protected fun setMoving(isMoving: Boolean) {
        this.isMoving = isMoving
    }

    open fun draw2(canvas: Canvas) {
        if (!isVisible()) return

        // save and restore keep these shifts from reaching whatever is drawn next on the canvas.
        canvas.save()
        canvas.translate(offsetX, offsetY)

        // Only one shift applies, checked in this order: target, then half open, then moving. A
        // targeted card ignores the animated offsets.
        if (isTargeted) {
            canvas.translate(targetX - rect.centerX(), targetY - rect.centerY())
        } else if (isHalfOpen) {
            // act as half open
            canvas.translate(0f, (-(rect.height() shr 1)).toFloat())
        } else if (isMoving) {
            canvas.translate(animatedX, animatedY)
        }

        // Bounds are set again on every draw, so changes to rect show up on the next frame.
        drawable.bounds = rect
        drawable.draw(canvas)

        canvas.restore()
    }

    open fun setBounds2(left: Int, top: Int, right: Int, bottom: Int) {
        rect.set(left, top, right, bottom)
    }

}
