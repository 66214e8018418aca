/*
 * Fakes a continuously scrolling reel with two stacked columns. setOffset slides the visible
 * column by the offset within one cell and keeps the hidden column right after it, refilling both
 * from drawables each time a cell boundary is crossed. A spin chains three animators: startSpin
 * starts an accelerating pass, its end starts an endless linear loop, and the loop hands over to a
 * decelerating stop. prepareStop only records the target, listener and final drawables; the loop
 * acts on them at its next repeat, and the stop's end calls the SpinEndListener. The flags
 * restoreInProgress, refillNeeded and settled decide whether a refill may overwrite what the
 * visible column shows.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.melvorix.torsaria.R
import com.melvorix.ui_core.utils.animation.AnimatorListenerAdapter2
import org.melvorix.core.presentation.custom_views.slots.common.SpinColumn

import java.util.Random

abstract class SpinView<A> @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) where A : View, A : SpinColumn {
    protected var visible: A
    /**
     * Drawn one cell after the visible column and shown only while the offset is not zero.
     */
    private var hiddenRoller: A
    private var firstVisibleIndex: Int = 0
    /**
     * A new offset smaller than this one means a cell boundary was crossed.
     */
    private var previousOffset: Int = 0
    protected var drawables: Array<Drawable> = emptyArray<Drawable>()
    private var pendingDrawables: Array<Drawable> = emptyArray<Drawable>()

    private val random = Random()
    private var stopRequested: Boolean = false
    /**
     * While true, crossing a cell boundary does not refill the columns, so the final drawables
     * from prepareStop stay in place.
     */
    private var restoreInProgress: Boolean = false
    private var targetIndex: Int = 0

    private var spinListener: SpinEndListener? = null
    /**
     * When false, updateRollers leaves the visible column alone; setOffset sets it back to true
     * after each boundary crossing.
     */
    private var refillNeeded: Boolean = true
    private var settled: Boolean = true
    private var startIndex: Int = 0
    /**
     * Counts boundary crossings since the last stop; only the first one calls resetCoinsCallback.
     */
    private var wrapCount: Int = 0
    private var resetCoinsCallback: () -> Unit = {}
    private var reversed = false
    private var accelerateTime: Int = 0

    init {

        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.SpinView, 0, 0)

            try {
                reversed = a.getBoolean(R.styleable.SpinView_reverse, false)
                accelerateTime = a.getInt(R.styleable.SpinView_accelerate_time, 300)

            } finally {
                a.recycle()
            }
        }

        visible = createChildView(context)
        hiddenRoller = createChildView(context)

        // Both columns share one full-size, centered params instance, so they overlap until
        // translated.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER

        visible.layoutParams = layoutParams
        hiddenRoller.layoutParams = layoutParams

        hiddenRoller.visibility = View.INVISIBLE

        addView(visible)
        addView(hiddenRoller)
    }

    // Fills the visible roller with the first rowCount drawables and the hidden one with the rest
    private fun updateRollers() {
        val originalSize = visible.rowCount
        val wrapped = if (visible.isInfinite) {
            collectWrappedDrawables(originalSize)
        } else {
            getRotatedDrawables(2 * originalSize)
        }
        // During a restore, or on the first crossing after startSpin cleared refillNeeded, only
        // the hidden column is refilled.
        if (!restoreInProgress && refillNeeded) {
            visible.setRes(wrapped.copyOfRange(0, originalSize))
        }
        hiddenRoller.setRes(wrapped.copyOfRange(originalSize, wrapped.size))
    }

    protected abstract fun createChildView(context: Context): A

    private fun createSpinAnimator(): Animator {
        // Replaces accelerateTime with a random value from 150 to 249: nextInt() % 100 lies in
        // -99..99 and abs makes it 0..99.
        accelerateTime = Math.abs(random.nextInt() % 100) + 150
        // One full pass through drawables from the current cell; with 10 drawables and
        // accelerateTime 200 it lasts 2000 ms.
        return ValueAnimator.ofInt(firstVisibleIndex * measuredHeight,
                (drawables.size + firstVisibleIndex) * measuredHeight).setDuration((accelerateTime * drawables.size).toLong()).apply {
            addUpdateListener { animation -> onSpinAnimatorUpdate(animation as ValueAnimator) }
            interpolator = AccelerateInterpolator()
            addListener(AnimatorListenerAdapter2(onEnd = {
                createLoopAnimator().start()
            }))
        }
    }

    private fun onSpinAnimatorUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        setOffset(value)
    }

    private fun createStopAnimator(): Animator {
        // Covers targetIndex cells, or a full pass of drawables.size cells when targetIndex is 0,
        // over 1000 ms.
        return ValueAnimator.ofInt(0, measuredHeight * if (targetIndex == 0) drawables.size else targetIndex).setDuration(1000).apply {
            addUpdateListener { animation -> onStopAnimatorUpdate(animation as ValueAnimator) }
            addListener(AnimatorListenerAdapter2(onEnd = {
                spinListener?.onSpinEnd()
                settled = false
                wrapCount = 0
            }))
            interpolator = DecelerateInterpolator()
        }
    }

    private fun onStopAnimatorUpdate(animation: ValueAnimator) {
        setOffset(animation.animatedValue as Int)
    }

    private fun createLoopAnimator(): Animator {
        // Runs at 100 ms per cell, so 10 drawables give 1000 ms per pass; a stop waits for the
        // current pass to finish.
        return ValueAnimator.ofInt(0, measuredHeight * drawables.size).setDuration((drawables.size * 100).toLong()).apply {
            addUpdateListener { animation -> onLoopAnimatorUpdate(animation as ValueAnimator) }
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addListener(AnimatorListenerAdapter2(
                    onRepeat = {
                        if (stopRequested && pendingDrawables.isNotEmpty()) {
                            restoreInProgress = true
                            hiddenRoller.setRes(pendingDrawables)
                            visible.setRes(pendingDrawables)
                        }
                        if (stopRequested) {
                            stopRequested = false
                            // it is this loop animator; it is cancelled first so that only the
                            // stop animator moves the offset.
                            it.cancel()
                            createStopAnimator().start()
                        }
                    }
            ))
        }
    }

    private fun onLoopAnimatorUpdate(animation: ValueAnimator) {
        setOffset(animation.animatedValue as Int)
    }

    fun startSpin() {
        restoreInProgress = false
        // After a completed stop on an infinite column, the first crossing keeps the shown result
        // in the visible column.
        if (!settled && visible.isInfinite) {
            refillNeeded = false
        }
        createSpinAnimator().start()
    }

    // Shifts both rollers by the offset within one cell; refills them each time a cell wraps around
    private fun setOffset(value: Int) {
        val measuredHeight = measuredHeight
        // Before layout the height is zero; returning here avoids dividing by it.
        if (measuredHeight == 0) {
            return
        }
        // With height 200 and value 450: div 2 and offset 50, so the visible column moves to -50
        // and the hidden one to 150, with both signs flipped when reversed.
        val div = value / measuredHeight
        val offset = value % measuredHeight
        if (firstVisibleIndex != div) {
            firstVisibleIndex = div + visible.rowCount - 1
        }
        if (previousOffset > offset) {
            if (!restoreInProgress) {
                updateRollers()
            }
            refillNeeded = true
            if (wrapCount == 0) {
                resetCoinsCallback.invoke()
            }
            wrapCount++
        }
        previousOffset = offset
        hiddenRoller.visibility = if (offset == 0) View.INVISIBLE else View.VISIBLE
        visible.translationY = -offset * if (reversed) -1f else 1f
        hiddenRoller.translationY = ((measuredHeight - offset) * if (reversed) -1f else 1f)
    }

    fun setResetCoinsListener(listener: () -> Unit) {
        resetCoinsCallback = listener
    }

    fun setResources(resources: Array<Drawable>) {
        // Clamping keeps getRotatedDrawables starting inside the new array; resources must not be
        // empty, since indices are taken modulo its size.
        if (firstVisibleIndex >= resources.size) firstVisibleIndex = 0
        drawables = resources

        updateRollers()
    }

    fun setValue(values: Array<Drawable>) {
        visible.setRes(values)
    }

    fun setAlpha() {
        for (drawable in drawables) {
            drawable.alpha = 120
        }
    }

    fun setReversibility() {
        reversed = true
    }

    /**
     * A call during the accelerating pass takes effect at the loop's first repeat.
     */
    fun prepareStop(index: Int, listener: SpinEndListener, combinationStopper: Array<Drawable>) {
        this.spinListener = listener
        stopRequested = true
        targetIndex = index
        pendingDrawables = combinationStopper
    }

    /**
     * If final drawables were shown, it refills from drawables and restarts
     * collectWrappedDrawables at index 0.
     */
    fun resetRollers() {
        visible.reset()
        hiddenRoller.reset()
        pendingDrawables = emptyArray()
        if (restoreInProgress) {
            updateRollers()
            restoreInProgress = false
            previousOffset = 0
            startIndex = 0
        }
    }

    interface SpinEndListener {
        fun onSpinEnd()
    }

    fun setAlphaMask(alpha: BooleanArray) {
        visible.setAlphas(alpha)
    }

    fun setRollerPadding(padding: Int) {
        visible.setPadding(padding, padding, padding, padding)
        hiddenRoller.setPadding(padding, padding, padding, padding)
    }

    private fun getRotatedDrawables(size: Int): Array<Drawable> {
        return mutableListOf<Int>().apply {
            for (i in 0 until size) {
                // With 5 drawables, firstVisibleIndex 3 and size 4, this yields indices 3, 4, 0,
                // 1.
                this.add((firstVisibleIndex + i) % drawables.size)
            }
        }.map {
            drawables[it]
        }.toTypedArray()
    }

    // Takes drawables in order from startIndex, wrapping to the start of the array when it runs out
    private fun collectWrappedDrawables(size: Int): Array<Drawable> {
        // With 10 drawables, size 3 and startIndex 0, the loop takes indices 0 to 5.
        var end = startIndex + size * 2 - 1
        var i = startIndex
        val array = mutableListOf<Drawable>()
        var extras = 0
        while (true) {
            val index = (i + extras)
            if (index < drawables.size) {
                array.add(drawables[index])
                extras += 1
            } else {
                // Past the end of the array, end is recomputed so the total still comes to 2 *
                // size: with 5 drawables, size 3 and startIndex 3 it takes 3, 4, then 0 to 3.
                end = 2 * size - extras - 1
                i = 0
                extras = 0
            }
            if (index == end) {
                break
            }
        }

        // The next call starts at the first drawable given to the hidden column: 3 in the first
        // example, 1 in the second.
        startIndex = end - size + 1
        // A negative start counts back from the end: with 5 drawables, -2 becomes 3.
        if (startIndex < 0) startIndex = drawables.size - Math.abs(startIndex)

        return array.toTypedArray()
    }
}
