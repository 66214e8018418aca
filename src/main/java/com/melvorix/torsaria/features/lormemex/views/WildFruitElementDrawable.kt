/*
 * Draws one board cell: a fruit icon, plus a highlight frame behind it while highlighted, shifted
 * by pixel offsets and scaled about the cell centre. Offsets come from `column`/`row` times the
 * cell's bounds size, so `setBounds` must run before moves give real positions. Every animation
 * changes offset, scale or alpha through setters that call `invalidateSelf`, which makes the host
 * redraw. `animateOut` and `animateSwipeAway` share `currentAnimator` and cancel each other, while
 * the highlight and disappear animators are reused. `release` detaches the host and stops those
 * shared animators.
 */
package com.melvorix.torsaria.features.lormemex.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.lormemex.models.WildFruitElementType
import com.melvorix.utils.animation.AnimatorHelper

class WildFruitElementDrawable(
    private val context: Context,
    type: WildFruitElementType
) : Drawable() {

    /**
     * Grid indices that `resetState` turns into offsets; `animateRow` updates `row`, but
     * `moveToColumn` and `moveToRow` leave these fields unchanged.
     */
    var column: Int = 0
    var row: Int = 0

    /**
     * Pixel translation of the cell, e.g. column 2 with a bounds width of 100 gives 200.
     */
    private var offsetX = 0f
    var offsetY: Float = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * The icon is inset by `padding`; the frame inset and the draw shift use `halfPadding`, which
     * is integer-divided, e.g. 9 gives 4.
     */
    private val padding = context.resources.getDimensionPixelSize(R.dimen.padding_half)
    private val halfPadding = padding / 2

    private var elementDrawable: Drawable = loadDrawable(type.iconResId())
    private val productRect = loadDrawable(R.drawable.wild_fruit_product_rect)
    /**
     * Runs in sequence: the frame fades in from 0 to 255, the icon grows from 1 to 1.3 and back
     * (one reversed repeat), then the frame fades out.
     */
    private val highlightAnimator by lazy {
        AnimatorSet().apply {
            playSequentially(
                ValueAnimator.ofInt(0, 255).apply {
                    addUpdateListener { productRect.alpha = it.animatedValue as Int }
                },
                ValueAnimator.ofFloat(1f, 1.3f).apply {
                    addUpdateListener { setScale(it.animatedValue as Float) }
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1
                },
                ValueAnimator.ofInt(255, 0).apply {
                    addUpdateListener { productRect.alpha = it.animatedValue as Int }
                }
            )
        }
    }
    /**
     * Shrinks the icon to nothing; scale stays at 0 until `setScale` or the `type` setter resets
     * it.
     */
    private val disappearAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { setScale(it.animatedValue as Float) }
        }
    }


    /**
     * Holds the running out/swipe animation so the next one can cancel it first.
     */
    private var currentAnimator: AnimatorSet = AnimatorSet()

    /**
     * Changing type recycles the cell: it loads the new icon, sizes it and restores scale, alpha,
     * highlight and grid offsets.
     */
    var type = type
        set(value) {
            field = value
            elementDrawable = loadDrawable(value.iconResId())
            applyElementBounds()
            resetState()
            invalidateSelf()
        }

    private var scale = 1f
    /**
     * Icon alpha applied in `draw`; the overridden `setAlpha` does not change it.
     */
    private var alpha = 255
    private var highlighted = false

    private fun loadDrawable(@DrawableRes resId: Int): Drawable {
        // `mutate` gives this cell its own state, so alpha and bounds changes don't spread to
        // other drawables from the same resource.
        return ContextCompat.getDrawable(context, resId)!!.constantState!!.newDrawable()
            .mutate()
    }

    private fun applyElementBounds() {
        // For example, with 100×100 bounds and padding 8, the icon spans 8..92.
        elementDrawable.setBounds(padding, padding, bounds.width() - padding, bounds.height() - padding)
    }

    private fun resetState() {
        setScale(1f)
        highlighted = false
        productRect.alpha = 255
        setOffsetX((column * bounds.width()).toFloat())
        offsetY = (row * bounds.height()).toFloat()
        setElementAlpha(255)
    }

    fun animateDisappear(onEnd: () -> Unit) {
        // Old listeners are removed so an earlier caller's `onEnd` does not fire again.
        disappearAnimator.also {
            it.removeAllListeners()
            it.addListener(AnimatorHelper(onEnd = onEnd))
        }.start()
    }

    override fun draw(canvas: Canvas) {
        canvas.withTranslation(offsetX, offsetY) {
            // The frame is drawn only while highlighted, under the icon.
            if (highlighted) {
                withTranslation(halfPadding.toFloat(), halfPadding.toFloat()) {
                    productRect.draw(this)
                }
            }

            withTranslation(halfPadding.toFloat(), halfPadding.toFloat()) {
                // Pivot is the cell centre in local bounds coordinates, so scaling stays centred
                // within the shifted cell.
                scale(scale, scale, (bounds.width() / 2).toFloat(), (bounds.height() / 2).toFloat())
                elementDrawable.alpha = alpha
                elementDrawable.draw(this)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    /**
     * Only moves the drawing; the `column` field keeps its old value.
     */
    fun moveToColumn(column: Int) {
        setOffsetX(column * bounds.width().toFloat())
    }

    fun moveToRow(row: Int) {
        offsetY = row * bounds.height().toFloat()
    }

    fun animateHighlight(onEnd: () -> Unit) {
        // `highlighted` stays true after the animation; the frame is invisible again because its
        // alpha ends at 0.
        highlighted = true
        productRect.alpha = 0
        highlightAnimator.also {
            it.removeAllListeners()
            it.addListener(AnimatorHelper(onEnd = onEnd))
        }.start()
    }

    fun animateRow(newRow: Int, onEnd: () -> Unit) {
        row = newRow
        // Starts from the current `offsetY`, not from the old row's position; `row` changes at
        // once.
        ValueAnimator.ofFloat(offsetY, newRow * bounds.height().toFloat())
            .apply {
                addUpdateListener { offsetY = it.animatedValue as Float }
                addListener(AnimatorHelper(onEnd = onEnd))
            }.start()
    }

    fun animateOffsetY(newOffsetY: Float, onEnd: () -> Unit) {
        // Each call makes its own animator, outside `currentAnimator`, so it can run alongside the
        // others.
        ValueAnimator.ofFloat(
            offsetY,
            newOffsetY
        ).apply {
            addUpdateListener { offsetY = it.animatedValue as Float }
            addListener(AnimatorHelper(onEnd = onEnd))
        }.start()
    }

    fun animateOut(onEnd: () -> Unit) {
        // Stops any running out/swipe animation so two never fight over the offsets.
        currentAnimator.cancel()
        currentAnimator = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(
                    offsetX,
                    0f
                ).apply {
                    addUpdateListener {
                        setOffsetX(it.animatedValue as Float)
                    }
                },
                ValueAnimator.ofFloat(
                    offsetY,
                    -100f
                ).apply {
                    addUpdateListener {
                        offsetY = it.animatedValue as Float
                    }
                },
                ValueAnimator.ofInt(255, 0).apply {
                    startDelay = 100L
                    addUpdateListener {
                        setElementAlpha(it.animatedValue as Int)
                    }
                }
            )

            addListener(AnimatorHelper(onEnd = onEnd))
            start()
        }
    }

    fun animateSwipeAway(onEnd: () -> Unit) {
        currentAnimator.cancel()
        currentAnimator = AnimatorSet().apply {
            playTogether(
                ValueAnimator.ofFloat(
                    offsetX,
                    1000f
                ).apply {
                    addUpdateListener {
                        setOffsetX(it.animatedValue as Float)
                    }
                },
                ValueAnimator.ofInt(255, 0).apply {
                    addUpdateListener {
                        setElementAlpha(it.animatedValue as Int)
                    }
                }
            )

            addListener(AnimatorHelper(onEnd = onEnd))
            start()
        }
    }

    fun release() {
        // Without the callback, later `invalidateSelf` calls no longer reach the host view.
        callback = null
        currentAnimator.apply {
            cancel()
            removeAllListeners()
        }
        // Touching this lazy animator creates it if it was never used.
        highlightAnimator.apply {
            cancel()
            removeAllListeners()
        }
        disappearAnimator.apply {
            cancel()
            removeAllListeners()
        }
    }

    fun setElementAlpha(alpha: Int) {
        this.alpha = alpha
        invalidateSelf()
    }

    fun setScale(scale: Float) {
        this.scale = scale
        invalidateSelf()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // The frame is inset by `halfPadding` and the icon by `padding`, so both follow every
        // bounds change.
        productRect.setBounds(
            halfPadding,
            halfPadding,
            bounds.width() - halfPadding,
            bounds.height() - halfPadding
        )
        applyElementBounds()
    }

    fun setOffsetX(offsetX: Float) {
        this.offsetX = offsetX
        invalidateSelf()
    }
}
