/*
 * Draws one grid cell's fruit icon, with an optional frame, onto a shared canvas. The bounds give
 * the cell size, and draw shifts by offsetX/offsetY, so the cell's place in the grid lives in
 * those offsets and not in the bounds. Every animated property setter calls invalidateSelf, so the
 * animators here redraw through the drawable's callback just by assigning values. Fall,
 * slide-away, show, hide and move-to-row animations each report completion through an onEnd
 * lambda. release detaches the callback and stops the animators before the drawable is dropped.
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
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation
import app.mapper.FruitSymbol
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import resources.AppResources
import res.DimenIds

internal class WildFruitDrawable(
    private val context: Context,
    type: FruitSymbol
) : Drawable() {

    /**
     * The icon is inset by the full padding and the frame by half of it, and draw then shifts both
     * by halfPadding; with a 100-pixel cell and padding 8, the frame spans 8..100 and the icon
     * 12..96 on screen.
     */
    private val padding = context.resources.getDimensionPixelSize(DimenIds.space_4)
    private val halfPadding = padding / 2
    /**
     * Built before any bounds exist; setBounds later gives it its inset rectangle.
     */
    private var iconDrawable = createDrawable(type.iconRes)
    private val frameDrawable = createDrawable(AppResources.wild_fruit_product_rect)

    var type: FruitSymbol = type
        set(value) {
            field = value
            // A freshly created icon has no bounds, so they must be applied again, and resetState
            // clears any leftover animation state from the previous symbol.
            iconDrawable = createDrawable(value.iconRes)

            applyIconBounds()
            resetState()

            invalidateSelf()
        }

    /**
     * Read only by resetState, and rowIndex is also set by animateToRow; setColumnPosition and
     * setRowPosition change the offsets without updating these indices.
     */
    var columnIndex: Int = 0
    var rowIndex: Int = 0

    var scale = 1f
        set(value) {
            field = value
            invalidateSelf()
        }

    var offsetX = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    var offsetY = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * Applied to the icon on every draw; the Drawable-level setAlpha is ignored.
     */
    var imageAlpha = 255
        set(value) {
            field = value
            invalidateSelf()
        }

    // When set, the frame is drawn behind the icon.
    var frameVisible = false

    /**
     * newDrawable().mutate() gives this instance its own state, so alpha and bounds changes don't
     * spread to other drawables loaded from the same resource; the !! calls throw if either lookup
     * returns null.
     */
    private fun createDrawable(@DrawableRes resId: Int): Drawable =
        ContextCompat.getDrawable(context, resId)!!
            .constantState!!
            .newDrawable()
            .mutate()

    /**
     * Uses width and height rather than left and top, since the position comes from the offsets
     * applied in draw.
     */
    private fun applyIconBounds() {
        iconDrawable.setBounds(
            padding,
            padding,
            bounds.width() - padding,
            bounds.height() - padding,
        )
    }

    private fun resetState() {
        scale = 1f
        frameVisible = false
        frameDrawable.alpha = 255
        // Offsets are the index times the cell size; column 2 in a 100-pixel-wide cell gives
        // offsetX 200.
        offsetX = (columnIndex * getBounds().width()).toFloat()
        offsetY = (rowIndex * getBounds().height()).toFloat()
        imageAlpha = 255
    }

    fun setColumnPosition(column: Int) {
        offsetX = column.toFloat() * getBounds().width()
    }

    fun setRowPosition(row: Int) {
        offsetY = row.toFloat() * getBounds().height()
    }

    fun animateFall(onEnd: () -> Unit) {
        // Cancels any running set first, so two animations never write the offsets at the same
        // time.
        currentAnimator.cancel()
        val animatorSet = AnimatorSet()

        val xAnimator = ValueAnimator.ofFloat(offsetX, 0f)
        xAnimator.addUpdateListener { offsetX = it.animatedValue as Float }

        // Moves to x 0 and to 100 pixels above the canvas top, while the alpha fade waits 100 ms
        // before it starts.
        val yAnimator = ValueAnimator.ofFloat(offsetY, -100f)
        yAnimator.addUpdateListener { offsetY = it.animatedValue as Float }

        val alphaAnimator = ValueAnimator.ofInt(255, 0)
        alphaAnimator.startDelay = 100
        alphaAnimator.addUpdateListener { imageAlpha = it.animatedValue as Int }

        animatorSet.playTogether(xAnimator, yAnimator, alphaAnimator)

        animatorSet.addListener(AnimatorCallbacks(onEndAction = onEnd))
        animatorSet.start()

        this.currentAnimator = animatorSet
    }

    fun animateSlideAway(onEnd: () -> Unit) {
        currentAnimator.cancel()

        val animatorSet = AnimatorSet()

        // Slides to x 1000 and fades out over the same run.
        val xAnimator = ValueAnimator.ofFloat(offsetX, 1000f)
        xAnimator.addUpdateListener { offsetX = it.animatedValue as Float }

        val alphaAnimator = ValueAnimator.ofInt(255, 0)
        alphaAnimator.addUpdateListener { imageAlpha = it.animatedValue as Int }

        animatorSet.playTogether(xAnimator, alphaAnimator)
        animatorSet.addListener(AnimatorCallbacks(onEndAction = onEnd))
        animatorSet.start()

        this.currentAnimator = animatorSet
    }

    override fun draw(canvas: Canvas) {
        canvas.withTranslation(offsetX, offsetY) {
            if (frameVisible) {
                // The frame sits under the icon and moves with it, because it is drawn inside the
                // same offset translation.
                withTranslation(halfPadding.toFloat(), halfPadding.toFloat()) {
                    frameDrawable.draw(this)
                }
            }
            withSave {
                translate(halfPadding.toFloat(), halfPadding.toFloat())
                // Scales around the cell centre, so the 1.3 pulse grows the icon evenly in every
                // direction.
                scale(
                    this@WildFruitDrawable.scale,
                    this@WildFruitDrawable.scale,
                    (bounds.width() / 2).toFloat(),
                    (bounds.height() / 2).toFloat()
                )
                iconDrawable.alpha = imageAlpha
                iconDrawable.draw(this)
            }
        }
    }

    /**
     * The same animator is reused, so each call replaces the listener added by the previous one.
     */
    fun hide(onEnd: () -> Unit) {
        val animator = hideAnimator
        animator.removeAllListeners()
        animator.addListener(AnimatorCallbacks(onEndAction = onEnd))
        animator.start()
    }

    fun show(onEnd: () -> Unit) {
        // The frame is made visible at alpha 0 so it fades in from nothing; after the animation it
        // stays visible at alpha 0 until resetState clears frameVisible.
        frameVisible = true
        frameDrawable.alpha = 0
        val animator = showAnimator
        animator.removeAllListeners()
        animator.addListener(AnimatorCallbacks(onEndAction = onEnd))
        animator.start()
    }

    fun animateToY(
        toY: Float,
        onEnd: () -> Unit
    ) {
        // Not stored in currentAnimator, so animateFall, animateSlideAway and release do not
        // cancel it, and rowIndex is left unchanged.
        val xAnimator = ValueAnimator.ofFloat(offsetY, toY)
        xAnimator.addUpdateListener { offsetY = it.animatedValue as Float }

        xAnimator.addListener(AnimatorCallbacks(onEndAction = onEnd))

        xAnimator.start()
    }

    fun animateToRow(row: Int, onEnd: () -> Unit) {
        // rowIndex is updated at the start, so a later type change places the icon at the new row;
        // for example, row 3 with a cell height of 120 animates to y 360.
        rowIndex = row
        val toY = row.toFloat() * bounds.height()

        val xAnimator = ValueAnimator.ofFloat(offsetY, toY)
        xAnimator.addUpdateListener { offsetY = it.animatedValue as Float }

        xAnimator.addListener(AnimatorCallbacks(onEndAction = onEnd))

        xAnimator.start()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        frameDrawable.setBounds(
            halfPadding,
            halfPadding,
            bounds.width() - halfPadding,
            bounds.height() - halfPadding,
        )
        applyIconBounds()
    }

    fun release() {
        // Clearing the callback stops invalidateSelf from reaching the host; reading showAnimator
        // and hideAnimator here creates them if they were never used.
        callback = null

        currentAnimator.cancel()
        currentAnimator.removeAllListeners()

        showAnimator.cancel()
        showAnimator.removeAllListeners()

        hideAnimator.cancel()
        hideAnimator.removeAllListeners()
    }

    /**
     * Transparency is handled through imageAlpha and the frame's own alpha instead.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    /**
     * Starts as an empty set, so the first cancel() needs no null check.
     */
    private var currentAnimator: AnimatorSet = AnimatorSet()

    // Fades the frame in, pulses the icon, then fades the frame out.
    private val showAnimator by lazy {
        AnimatorSet().apply {
            playSequentially(
                ValueAnimator.ofInt(0, 255).apply {
                    addUpdateListener { frameDrawable.alpha = it.animatedValue as Int }
                },
                ValueAnimator.ofFloat(1f, 1.3f).apply {
                    addUpdateListener {
                        scale = it.animatedValue as Float
                    }
                    repeatMode = ValueAnimator.REVERSE
                    // One reversed repeat makes the scale run 1 to 1.3 and back to 1 before the
                    // frame fades out.
                    repeatCount = 1
                },
                ValueAnimator.ofInt(255, 0).apply {
                    addUpdateListener { frameDrawable.alpha = it.animatedValue as Int }
                },
            )
        }
    }

    private val hideAnimator by lazy {
        // Leaves scale at 0 when it ends; only resetState, through the type setter, restores it to
        // 1.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                scale = it.animatedValue as Float
            }
        }
    }
}
