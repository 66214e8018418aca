/*
 * Holds the drawing and interaction state of one domino bone and paints it onto a canvas the
 * caller supplies. Setters and the animators built here only change fields such as offsets, scale,
 * rotation and flags. Each animator's update listener writes those fields and invalidates the
 * given view, and the next draw call reads them. draw applies its transforms in a fixed order
 * inside save/restore: scale about the passed centre, shift to the target or lift, add the
 * animated offset, shift by gravity, then rotate about the bounds centre.
 */
package com.melvorix.torsaria.features.domino.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View

class BoneState {

    private var firstValue: Int = 0
    private var secondValue: Int = 0
    /**
     * Set when both values are equal; MoveTo reads it through isHorizontal to lay a double
     * crosswise and step by boneWidth instead of boneHeight.
     */
    private var horizontal: Boolean = false

    /**
     * Animated displacement from bounds in pixels; the move and return animators run it down to 0,
     * so at rest the bone sits on its slot.
     */
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f

    private var highlighted: Boolean = false
    private var scale: Float = 1f
    private var rotation: Float = 0f
    private var lifted: Boolean = false
    private var dragging: Boolean = false
    private var hovered: Boolean = false
    private var fixed: Boolean = false
    private val visible: Boolean = true

    /**
     * Point the bone is shown centred on while hasTarget is set; draw shifts by its distance from
     * the bounds centre.
     */
    private var targetX: Float = 0f
    private var targetY: Float = 0f

    /**
     * Gravity bits read in draw to shift the bone by half the gap between its height and width.
     */
    private var gravity: Int = 0
    /**
     * Alpha used in draw when neither the hover rule nor the fixed rule applies; setAvailable
     * switches it between 1 and 0.5.
     */
    private var idleAlpha: Float = 1f
    private var drawable: BoneDrawable
    private var shadowRect: Rect = Rect()
    private var bounds: Rect = Rect()
    /**
     * Cleared only by setLifted(false); while set, draw ignores lifted and createReturnAnimator
     * can run.
     */
    private var hasTarget: Boolean = false
    private var available: Boolean = true

    constructor(context: Context, drawable: Drawable, first: Int, second: Int) {
        this.drawable = BoneDrawable(context = context, back = drawable, topValue = first, bottomValue = second)
        firstValue = first
        secondValue = second
        horizontal = first == second
    }

    constructor(context: Context, bone: Drawable) {
        drawable = BoneDrawable(context = context, back = bone, topValue = 0, bottomValue = 0)
        firstValue = 0
        secondValue = 0
        horizontal = false
    }

    companion object {
        /**
         * Same effect as setScale; the scale animator calls it from its update listener.
         */
        @JvmStatic
        fun applyScale(boneState: BoneState, value: Float) {
            boneState.scale = value
        }
    }

    fun setTarget(x: Float, y: Float) {
        hasTarget = true
        targetX = x
        targetY = y
    }

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        bounds.set(left, top, right, bottom)
    }

    fun copyBounds(src: Rect?) {
        // A null source leaves bounds unchanged; otherwise its four edges are copied into the
        // existing Rect.
        src?.let(bounds::set)
    }

    fun animateRotation(view: View, value: Float, animate: Boolean) {
        // The animated path starts from the current rotation and redraws every frame; the
        // immediate path redraws once.
        if (animate) {
            createRotateAnimator(view, value).start()
        } else {
            rotation = value
            view.invalidate()
        }
    }

    fun setRotation(value: Float) {
        rotation = value
    }

    fun setScale(value: Float) {
        scale = value
    }

    fun setFixed(value: Boolean) {
        fixed = value
    }

    fun setValues(first: Int, second: Int) {
        firstValue = first
        secondValue = second
        horizontal = first == second
    }

    fun setHighlighted(value: Boolean) {
        highlighted = value
    }

    fun isDragging() = dragging

    fun hasValue(value: Int) = value == firstValue || value == secondValue

    /**
     * True when either argument equals either of the bone's values, e.g. bone [2|5] with (5, 6)
     * gives true.
     */
    fun matchesEitherValue(valueA: Int, valueB: Int) = valueA == firstValue || valueB == firstValue ||
            valueA == secondValue || valueB == secondValue

    fun createReturnAnimator(view: View): Animator? {
        // Without a target there is no distance to return over, so callers get null.
        if (!hasTarget) return null

        // Example: targetX 300 and bounds centerX 100 start offsetX at 200 and run it to 0 over
        // 400 ms.
        val returnAnimatorX = ValueAnimator.ofFloat(targetX - bounds.centerX(), 0f).apply {
            addUpdateListener { setOffsetX(animatedValue as Float) }
        }

        val returnAnimatorY = ValueAnimator.ofFloat(targetY - bounds.centerY(), 0f).apply {
            // Only this listener invalidates; both animators play together in one set, so the
            // redraw it schedules also shows the new X offset.
            addUpdateListener {
                setOffsetY(animatedValue as Float)
                view.invalidate()
            }
        }

        return AnimatorSet().apply {
            setTarget(view)
            playTogether(returnAnimatorX, returnAnimatorY)
            duration = 400
        }
    }

    fun createMoveAnimator(view: View, newRect: Rect, shiftX: Int, shiftY: Int): Animator? {
        return when {
            // Equal bounds means the bone is already in its slot, so null is returned and nothing
            // animates.
            bounds != newRect -> {
                AnimatorSet().apply {
                    setTarget(view)
                    // Arguments are evaluated left to right, so both offset animators read the old
                    // bounds before also replaces them with newRect; bounds changes at once, and
                    // the offsets make the bone appear to start from its old place.
                    playTogether(
                        createOffsetXMovementAnimator(view, newRect, shiftX),
                        createOffsetYMovementAnimator(newRect, shiftY),
                        createScaleAnimator().also { bounds.set(newRect) }
                    )
                    duration = 600
                }
            }
            else -> null
        }
    }

    fun createRotateAnimator(view: View, value: Float): Animator =
        ValueAnimator.ofFloat(rotation, value).apply {
            setTarget(view)
            addUpdateListener {
                setRotation(animatedValue as Float)
                view.invalidate()
            }
            duration = 600
        }

    fun draw(canvas: Canvas, centerX: Int, centerY: Int) {
        if (!visible) return

        with(canvas) {
            save()

            // Scaling is about the caller's centre and comes first, so it also scales every later
            // shift.
            scale(scale, scale, centerX.toFloat(), centerY.toFloat())
            when {
                // A target wins over lifted; lifted raises the bone by half its bounds height,
                // e.g. 40 px for a height of 80.
                hasTarget -> translate(targetX - bounds.centerX(), targetY - bounds.centerY())
                lifted -> translate(0f, -(bounds.height() shr 1).toFloat())
            }

            translate(offsetX, offsetY)

            // Example: width 40 and height 80 give centerX - left = 20, so medium = 40 - 20 = 20
            // px.
            val medium = (bounds.height() / 2 - (bounds.centerX() - bounds.left)).toFloat()

            when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> translate(-medium, 0f)
                Gravity.RIGHT -> translate(medium, 0f)
            }

            when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> translate(0f, -medium)
                Gravity.BOTTOM -> translate(0f, medium)
            }

            // Rotation is about the bounds centre after all shifts, so the bone turns in place.
            rotate(rotation, bounds.centerX().toFloat(), bounds.centerY().toFloat())

            shadowRect.set(bounds)
            shadowRect.inset(-5, -5)

            drawable.bounds = bounds

            // Order matters: hover without dragging gives 0.5 even for a fixed bone, fixed gives 1
            // over idleAlpha, and only the rest use idleAlpha.
            when {
                !dragging && hovered -> drawable.setAlphaFraction(0.5f)
                fixed -> drawable.setAlphaFraction(1f)
                else -> drawable.setAlphaFraction(idleAlpha)
            }
            drawable.draw(this)

            // Undoes every transform above, so the next bone drawn on the same canvas starts from
            // the caller's transform.
            restore()
        }
    }

    /**
     * Order does not matter: bone [3|5] matches both (3, 5) and (5, 3).
     */
    fun matchesPair(first: Int, second: Int): Boolean =
        first == firstValue && second == secondValue || first == secondValue && second == firstValue

    fun getSecondValue(): Int = secondValue

    fun isHighlighted(): Boolean = highlighted

    /**
     * Returns the live Rect, so a caller that changes it changes what draw and the animators use.
     */
    fun getBounds(): Rect = bounds

    fun hasTarget(): Boolean = hasTarget

    fun getTargetX(): Float = targetX

    fun getTargetY(): Float = targetY

    fun getFirstValue(): Int = firstValue

    fun isHorizontal(): Boolean = horizontal

    fun setDragging(value: Boolean) {
        dragging = value
    }

    fun setIdleAlpha(value: Float) {
        idleAlpha = value
    }

    fun setOffsetX(value: Float) {
        offsetX = value
    }

    fun setOffsetY(value: Float) {
        offsetY = value
    }

    fun setDrawable(drawable: BoneDrawable) {
        this.drawable = drawable
    }

    fun setLifted(value: Boolean) {
        lifted = value
        // Dropping the lift also clears the target, so draw stops shifting to it and
        // createReturnAnimator returns null.
        if (!lifted) {
            hasTarget = false
        }
    }

    fun setGravity(value: Int) {
        gravity = value
    }

    fun setHovered(value: Boolean) {
        hovered = value
    }

    /**
     * A bone of the hand that cannot be played now is drawn at half alpha.
     */
    fun setAvailable(value: Boolean) {
        available = value
        idleAlpha = if (value) 1f else 0.5f
    }

    fun isAvailable(): Boolean = available

    /**
     * The player's bones keep to the bottom of their slot, the opponent's to the top.
     */
    fun setYouHand(value: Boolean) {
        // Replaces any horizontal gravity bits as well as the vertical ones.
        gravity = if (value) Gravity.BOTTOM else Gravity.TOP
    }

    private fun createOffsetXMovementAnimator(view: View, newRect: Rect, shiftX: Int): Animator =
        ValueAnimator.ofFloat((bounds.left - newRect.left - shiftX).toFloat(), 0f).apply {
            addUpdateListener {
                setOffsetX(animatedValue as Float)
                view.invalidate()
            }
        }

    private fun createOffsetYMovementAnimator(newRect: Rect, shiftY: Int): Animator =
        ValueAnimator.ofFloat((bounds.top - newRect.top - shiftY).toFloat(), 0f).apply {
            // No invalidate here; the X animator in the same set schedules the redraw.
            addUpdateListener {
                setOffsetY(animatedValue as Float)
            }
        }

    private fun createScaleAnimator() =
        ValueAnimator.ofFloat(scale, 1f).apply {
            addUpdateListener {
                applyScale(this@BoneState, animatedValue as Float)
            }
        }
}
