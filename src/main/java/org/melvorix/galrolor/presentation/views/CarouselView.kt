/*
 * Draws a sideways-scrolling row of icon drawables and drives it with two ValueAnimators whose
 * integer value feeds the per-frame pixel shift. startAnimation ramps the shift up from 0. stopAt
 * ramps it down and then lets drawAnimationStop land the chosen item on the first slot, after
 * which alignAfterWin re-lays the row and the listener from setAnimationEndListener fires.
 * onMeasure must run before onLayout, because the bounds set there come from the sizes
 * computeSizes fills in. Each item's drawn size is also kept in its alpha, and computeItemSize
 * reads it back as the previous size on the next frame.
 */
package org.melvorix.galrolor.presentation.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import casino.galrolor.GalroLorIcons
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import galrolor.R
import org.melvorix.galrolor.presentation.views.CarouselView.AnimationState.ANIMATION_START
import org.melvorix.galrolor.presentation.views.CarouselView.AnimationState.ANIMATION_STOP
import org.melvorix.galrolor.presentation.views.CarouselView.AnimationState.ANIMATION_STOPPED
import org.melvorix.galrolor.presentation.views.CarouselView.AnimationState.WIN_DRAW
import java.util.Collections

/**
 * Spins the icons of GalroLorIcons sideways in one row, growing each one as it nears the
 * middle. States run ANIMATION_START, ANIMATION_STOP, ANIMATION_STOPPED, then back to FIRST_DRAW;
 * WIN_DRAW is set only by showWin.
 */
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var defaultOffset = 0
    private var slotWidth: Int = 0
    private var viewHeight: Int = 0
    private var slotSpacing: Int = 0
    private var slotTop: Int = 0
    /**
     * Latest animator value; it reaches offset only when computeNextCenterX wraps an item, so the
     * speed changes in steps rather than on every frame.
     */
    private var animatedOffset: Int = 0
    private var winPosition = 0
    private var contentWidth: Int = 0
    private var stepDelta: Double = 0.toDouble()
    private var centerOffset: Int = 0
    /**
     * Pixels each item moves per drawItem call; reset to defaultOffset after a stop, and clamped
     * in drawAnimationStop so the stop item lands exactly on slotSpacing.
     */
    private var offset: Int = 0
    private var stepCount = 0
    /**
     * Index of the item just before the winner, wrapping to the last index for position 0; this is
     * the item that must come to rest in the first slot.
     */
    private var stopIndex = 0
    private var animator: ValueAnimator? = null
    private val drawables = ArrayList<SlotDrawable>()
    /**
     * Shift given to rotateList in computeNextCenterX; it grows by one on each wrap, so a
     * different neighbour becomes the reference. With 1 the reference is drawables[0], with 2 it
     * is the last item.
     */
    private var rotationIndex = 1
    private var animationEndAction: () -> Unit = NoOpEndAction
    private var animationStartAction: () -> Unit = NoOpStartAction
    private var state = AnimationState.FIRST_DRAW
    /**
     * Built on first read, which happens in initDrawables during init; drawWinState later reads
     * the same icons, so indexes in icons and drawables match.
     */
    private val slots =
        lazy(SlotsProvider)
    private val galroLorSlotsArray: GalroLorIcons
        get() = slots.value
    /**
     * ValueAnimator.ofInt yields Int values, so the string round trip gives back the same number.
     */
    private val updateListener =
        ValueAnimator.AnimatorUpdateListener { valueAnimator -> animatedOffset = valueAnimator.animatedValue.toString().toInt() }

    init {
        updateStepFromDensity()
        initDrawables()
    }

    /**
     * WIN_DRAW paints a still frame because drawWinState never calls invalidate, so nothing
     * repaints until another state change. winId must be a valid index into both icons and
     * drawables.
     */
    fun showWin(winId: Int) {
        winPosition = winId
        setState(AnimationState.WIN_DRAW)
    }

    private fun drawItem(canvas: Canvas, index: Int) {
        computeStep()
        // Size is judged from the centre before this frame's shift, and only then is the centre
        // moved by offset.
        var centerX = drawables[index].bounds.left + (drawables[index].bounds.right - drawables[index].bounds.left) / 2

        val size = computeItemSize(index, centerX)
        centerX += offset
        var top = (height - size) / 2
        // An item whose right edge is at least slotSpacing past contentWidth has left the row. It
        // is wrapped to follow the reference item from computeNextCenterX at slot height, keeping
        // the size computed above.
        if (drawables[index].bounds.right - contentWidth >= slotSpacing) {
            centerX = computeNextCenterX()
            top = slotTop
        }
        setItemBounds(
            drawables[index],
            centerX - size / 2,
            top,
            centerX + size / 2,
            top + size,
            size
        )
        drawables[index].draw(canvas)
        // Requesting another frame from inside onDraw keeps the spin going for as long as the
        // state draws through drawItem.
        invalidate()
    }

    private fun computeStep() {
        // stepCount is how many frames of `offset` px it takes to get from the first slot's centre
        // to the view centre. stepDelta is the growth per frame from slotWidth to viewHeight. For
        // example, width 1080, slotWidth 234, spacing 94, offset 90 gives 329 / 90 = 3 steps. A
        // height of 400 then gives 166 / 3 = 56 px. An offset or stepCount of 0 leaves stepDelta
        // at 0.
        stepCount = if (offset != 0)
            (width / 2 - (slotWidth / 2 + slotSpacing)) / offset
        else
            0
        stepDelta = if (stepCount != 0) Math.ceil((viewHeight - slotWidth).toDouble() / stepCount) else 0.toDouble()
    }

    /**
     * Rotating by size - stopIndex moves drawables[stopIndex] to index 0, so index 1 holds the
     * winner. With 8 items and stopIndex 2, the rotated list starts at drawables[2] and the centre
     * goes to drawables[3]. Rotating back by -delta restores the original order and keeps the new
     * bounds.
     */
    fun alignAfterWin() {
        stepCount = 0
        stepDelta = 0.0
        val delta = drawables.size - stopIndex
        val rotatedDrawables = rotateList(drawables, delta)
        setStartBounds(rotatedDrawables)
        setCenterImageBounds(rotatedDrawables)
        drawables.clear()
        drawables.addAll(rotateList(rotatedDrawables, -delta))
    }

    override fun onDraw(canvas: Canvas) {
        when (state) {
            // FIRST_DRAW paints the current bounds without moving or invalidating, so the row
            // stays still.
            AnimationState.FIRST_DRAW -> for (i in 0 until drawables.size) {
                drawables[i].draw(canvas)
            }
            ANIMATION_START -> for (i in 0 until drawables.size) {
                // restoreAlpha is called on every item in each spinning frame, before drawItem
                // reads that item's alpha as its size.
                drawables[i].restoreAlpha()
                drawItem(canvas, i)
            }
            ANIMATION_STOP -> drawAnimationStop(canvas)
            WIN_DRAW -> drawWinState(canvas)
            ANIMATION_STOPPED -> onAnimationStopped(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Bounds are reset on every layout pass, so a layout during a spin puts the row back to
        // its start positions.
        setStartBounds(drawables)
        setCenterImageBounds(drawables)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        computeSizes()
    }

    // Items grow while moving toward the center and shrink back after passing it.
    private fun computeItemSize(index: Int, centerX: Int): Int {
        val alpha = drawables[index].alpha
        // With width 1080, slotWidth 234 and spacing 94, centres from 211 to 540 grow by stepDelta
        // up to viewHeight, centres from 541 to 869 shrink by stepDelta down to slotWidth, and all
        // others draw at slotWidth. For example, alpha 234 with stepDelta 56 gives 290 in the
        // growing band.
        val leftBound = width / 2 + 1
        val rightBound = width - slotWidth / 2 - slotSpacing
        val leftSide = width / 2
        val rightSide = slotSpacing + slotWidth / 2
        return when {
            centerX in rightSide..leftSide -> {
                if (alpha + stepDelta < viewHeight) {
                    (alpha + stepDelta).toInt()
                } else
                    viewHeight
            }
            centerX !in leftBound..rightBound -> {
                slotWidth
            }
            else -> if (alpha - stepDelta > slotWidth) (alpha - stepDelta).toInt() else slotWidth
        }
    }

    private fun updateStepFromDensity() {
        // The chosen value is both the top speed startAnimation ramps to and the starting offset,
        // so speed depends on the device class, not on the measured width.
        val densityDpi = resources.displayMetrics.densityDpi
        val density =
            if (resources.getBoolean(R.bool.isTablet)) 180
            else when (densityDpi) {
                160, 240 -> 30
                in Int.MIN_VALUE..120 -> 20
                else -> 90
            }
        defaultOffset = density
        offset = defaultOffset
    }

    fun startAnimation() {
        // A repeated start while spinning or stopping is ignored; from FIRST_DRAW,
        // ANIMATION_STOPPED or WIN_DRAW a new spin begins.
        if (state in arrayOf(ANIMATION_START, ANIMATION_STOP)) return
        animationStartAction.invoke()
        animator = createAnimator(0, defaultOffset).apply { start() }
        setState(ANIMATION_START)
    }

    fun stopAt(position: Int) {
        // Position 3 gives stopIndex 2 and position 0 gives the last index, so the item before the
        // winner is tracked to the first slot and the winner ends up in the centre.
        stopIndex = if (position == 0) drawables.size - 1 else position - 1
        winPosition = position
        animator?.cancel()
        // Decelerates from top speed down to the touch slop. The end callback then puts width / 42
        // in animatedOffset (25 for width 1080) and hands over to drawAnimationStop, which keeps
        // moving items until the stop item lands.
        animator = createAnimator(
            defaultOffset,
            ViewConfiguration.get(context).scaledTouchSlop
        )
        animator?.addListener(
            AnimatorCallbacks(
                onEndAction = {
                    animatedOffset = width / 42
                    setState(AnimationState.ANIMATION_STOP)
                }
            )
        )
        animator?.start()
    }

    fun setAnimationEndListener(action: () -> Unit) {
        animationEndAction = action
    }

    fun setAnimationStartListener(action: () -> Unit) {
        animationStartAction = action
    }

    private fun computeNextCenterX(): Int {
        // Collections.rotate by n puts drawables[(1 - n) mod size] at index 1, so each wrap takes
        // the previous item in the list as its reference.
        val rotatedList = rotateList(drawables, rotationIndex)
        val centerX = rotatedList[1].bounds.left + (rotatedList[1].bounds.right - rotatedList[1].bounds.left) / 2
        rotationIndex++
        offset = animatedOffset
        return centerX - centerOffset + offset + slotSpacing
    }

    private fun computeSizes() {
        // With 1080 by 400 px measured, slotWidth is 234, slotSpacing is (1080 - 702) / 4 = 94,
        // slotTop is 200 - 117 = 83 and centerOffset is 540 - 117 = 423, so three slots and four
        // gaps fill the width.
        slotWidth = (measuredWidth / 4.6f).toInt()
        viewHeight = measuredHeight
        slotTop = measuredHeight / 2 - slotWidth / 2
        slotSpacing = (measuredWidth - slotWidth * 3) / 4
        // Needs drawables already filled, which init does before any measure.
        contentWidth = slotWidth * drawables.size + slotSpacing * (drawables.size - 2)
        centerOffset = measuredWidth / 2 - slotWidth / 2
    }

    private fun setState(state: AnimationState) {
        this.state = state
        invalidate()
    }

    private fun onAnimationStopped(canvas: Canvas) {
        for (i in 0 until drawables.size) {
            // Every item except the winner is dimmed, and the end listener is told only after this
            // final frame is drawn.
            if (i != winPosition)
                drawables[i].dim()
            drawables[i].draw(canvas)
        }
        offset = defaultOffset
        // size - stopIndex + 1 makes the next computeNextCenterX reference drawables[stopIndex],
        // since (1 - (size - stopIndex + 1)) mod size equals stopIndex.
        rotationIndex = drawables.size - stopIndex + 1
        animationEndAction.invoke()
        setState(AnimationState.FIRST_DRAW)
    }

    private fun createAnimator(from: Int, to: Int) = ValueAnimator.ofInt(from, to).apply {
        interpolator = DecelerateInterpolator()
        duration = 2000
        addUpdateListener(updateListener)
    }

    private fun drawWinState(canvas: Canvas) {
        val drawableId =
            galroLorSlotsArray.icons[winPosition]
        // A fresh SlotDrawable is built each frame from the icon list, placed in the winner's
        // current bounds and drawn in its place; the stored drawable is left unchanged.
        val winItem = SlotDrawable(drawableId, context)
        winItem.setBounds(
            drawables[winPosition].bounds.left,
            drawables[winPosition].bounds.top,
            drawables[winPosition].bounds.right,
            drawables[winPosition].bounds.bottom
        )
        for ((i, _) in drawables.withIndex()) {
            if (i == winPosition)
                winItem.draw(canvas)
            else
                drawables[i].draw(canvas)
        }
    }

    private fun setItemBounds(slot: SlotDrawable, left: Int, top: Int, right: Int, bottom: Int, size: Int) {
        slot.setBounds(left, top, right, bottom)
        slot.alpha = size
    }

    private fun initDrawables() {

        galroLorSlotsArray.icons.forEach {
            drawables.add(SlotDrawable(it, context))
        }
    }

    private fun rotateList(list: List<SlotDrawable>, n: Int): List<SlotDrawable> {
        val rotatedList = list.toMutableList()
        Collections.rotate(rotatedList, n)
        return rotatedList
    }

    private fun setCenterImageBounds(list: List<SlotDrawable>) {
        val halfViewHeight = viewHeight / 2
        // The second item becomes a viewHeight square centred across the width; with width 1080
        // and height 400 it spans x 340 to 740 over the full height.
        val left = width / 2 - halfViewHeight
        val top = 0
        val right = left + viewHeight
        val bottom = viewHeight
        setItemBounds(
            list[1],
            left,
            top,
            right,
            bottom,
            viewHeight
        )
    }

    private fun setStartBounds(list: List<SlotDrawable>) {
        var verticalOffset = slotSpacing
        var horizontalOffset = 0
        for (i in 0 until list.size) {
            // Item i starts at slotSpacing * (i + 1) + slotWidth * i, so with 234 and 94 the lefts
            // are 94, 422 and 750, and items from index 3 on begin at the right edge or beyond.
            val left = verticalOffset + horizontalOffset
            val top = slotTop
            val right = left + slotWidth
            val bottom = top + slotWidth
            setItemBounds(
                list[i],
                left,
                top,
                right,
                bottom,
                slotWidth
            )
            horizontalOffset += slotWidth
            verticalOffset += slotSpacing
        }
    }

    private fun drawAnimationStop(canvas: Canvas) {
        for (i in 0 until drawables.size) {
            // Landing exactly on slotSpacing puts the stop item in the first slot. The frame is
            // then drawn as it is, re-aligned, and the state moves on; the return skips drawItem
            // for the remaining items.
            if (i == stopIndex && drawables[i].bounds.left == slotSpacing) {
                for (j in 0 until drawables.size) {
                    drawables[j].draw(canvas)
                }
                alignAfterWin()
                setState(AnimationState.ANIMATION_STOPPED)
                return
            } else {
                // Near the first slot, offset is cut to the gap left so the next frame lands
                // exactly on it: left 60, spacing 94 and offset 50 give offset 34. Size stays
                // slotWidth in that band, so left moves by exactly offset.
                if (i == stopIndex && drawables[i].bounds.left >= 0 &&
                    drawables[i].bounds.left < slotSpacing &&
                    slotSpacing - drawables[i].bounds.left < offset
                ) {
                    offset = slotSpacing - drawables[i].bounds.left
                }
                drawItem(canvas, i)
            }
        }
    }

    enum class AnimationState {
        FIRST_DRAW,
        ANIMATION_START,
        ANIMATION_STOP,
        ANIMATION_STOPPED,
        WIN_DRAW
    }

    private object SlotsProvider : () -> GalroLorIcons {
        override fun invoke(): GalroLorIcons {
            return GalroLorIcons()
        }

    }

    private object NoOpStartAction : () -> Unit {
        override fun invoke() {}
    }

    private object NoOpEndAction : () -> Unit {
        override fun invoke() {}
    }
}
