/*
 * Draws a horizontal strip of square images that scrolls sideways and stops with a chosen item
 * inside a window around the middle. onMeasure sizes the items and that window, the two scroll
 * methods drive scrollOffset through animators, and onDraw shifts, wraps and checks every item on
 * each pass, then invalidates itself so drawing never stops. Images are positioned only in
 * onMeasure, so setDrawables must be called before layout.
 */
package com.melvorix.torsaria.features.slots.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewConfiguration
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.melvorix.torsaria.features.common.views.other.PaddingDrawable
import com.melvorix.utils.animation.AnimatorHelper
import android.graphics.drawable.Drawable

class CarouselView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds a copy of an item that crosses the right edge, so the overflowing part is shown at the
     * start.
     */
    private val wrapDrawable = PaddingDrawable(context)
    private val drawables = ArrayList<PaddingDrawable>()
    /**
     * Alpha is 0, so the window rectangle drawn with it at the end of onDraw is invisible.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Animator values reach scrollOffset only through this listener.
     */
    private val updateListener: (ValueAnimator) -> Unit = {
        scrollOffset = it.animatedValue.toString().toInt()
    }

    private var itemWidth = 0
    private var scrollOffset = 0
    private var touchSlop = 0
    private var scrollDistance = 0
    private var stopped = false
    private var leftBound = 0
    private var rightBound = 0
    private var targetIndex = 0
    private var animationEndListener: (() -> Unit)? = null

    init {
        paint.alpha = 0
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop

        // Pixels per draw pass at the fastest point of the scroll.
        scrollDistance = if (resources.displayMetrics.densityDpi > DisplayMetrics.DENSITY_LOW) 90 else 30
    }

    private fun createAnimator(start: Int, end: Int): ValueAnimator {
        return ValueAnimator.ofInt(start, end).apply {
            interpolator = DecelerateInterpolator()
            duration = 2000
            addUpdateListener { updateListener(it) }
        }
    }

    /**
     * Total length of the strip; an item whose right edge reaches this is wrapped.
     */
    private fun getViewWidth(): Int = itemWidth * drawables.size

    /**
     * Animates the per-pass step from 0 up to scrollDistance; it stays at scrollDistance after the
     * animator ends, until scrollToIndex slows it.
     */
    fun startScroll() {
        stopped = false
        createAnimator(0, scrollDistance).start()
    }

    fun scrollToIndex(index: Int) {
        targetIndex = index
        // Decelerates to touchSlop, not 0, so items still creep until the target lands in the
        // window and onDraw zeroes the offset.
        val anim = createAnimator(scrollDistance, touchSlop)
        anim.addListener(AnimatorHelper(onEnd = { stopped = true }))
        anim.start()
    }

    override fun onDraw(canvas: Canvas) {
        drawables.forEachIndexed { index, drawable ->
            drawable.dim()
            val rect = drawable.getRect()
            // Once the target sits inside [leftBound, rightBound], movement stops and the end
            // listener runs once, because it is cleared right after.
            if (stopped && index == targetIndex && rect.left >= leftBound && rect.right <= rightBound) {
                scrollOffset = 0
                drawable.resetAlpha()
                animationEndListener?.let {
                    it()
                    animationEndListener = null
                }
            }
            val viewWidth = getViewWidth()
            // Items that scrolled past the end are moved back to the start or drawn partly there
            if (rect.right >= viewWidth) {
                // Example: itemWidth 100, three items, viewWidth 300, rect.right 330: overshoot 30
                // gives gap 70, and with left 0 the copy is drawn from -70 to 30, showing the
                // overflowing 30 px at the start.
                var gap = if (rect.right - viewWidth < itemWidth) itemWidth - rect.right + viewWidth else 0
                val padding = if (gap == 0) itemWidth else left - gap

                if (padding == itemWidth) {
                    drawable.setPadding(left, 0, left + itemWidth, itemWidth)

                    // A fully wrapped item is placed directly before its right neighbour so the
                    // strip stays gapless.
                    if (index != drawables.size - 1) {
                        val nRect = drawables[index + 1].getRect()
                        if (rect.right - nRect.left != 0) {
                            drawable.setPadding(nRect.left - itemWidth, 0, nRect.left, itemWidth)
                        }
                    }
                } else {
                    wrapDrawable.setDrawable(drawable.copyDrawable())
                    wrapDrawable.setPadding(padding, 0, padding + itemWidth, itemWidth)
                    wrapDrawable.draw(canvas)
                }
            }
            // rect moves by scrollOffset on every pass, and the invalidate() below makes onDraw
            // run again each frame.
            rect.offset(scrollOffset, 0)
            drawable.draw(canvas)
        }
        canvas.drawRect(leftBound.toFloat(), 0f, rightBound.toFloat(), itemWidth.toFloat(), paint)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Three items fill the width, and the view's height is one item.
        itemWidth = measuredWidth / 3
        setMeasuredDimension(measuredWidth, itemWidth)

        for (i in 0 until drawables.size) {
            drawables[i].setPadding(itemWidth * i, 0, itemWidth * i + itemWidth, itemWidth)
        }
        // Example: width 300, itemWidth 100, touchSlop 8 gives a window from 92 to 200 around the
        // middle slot from 100 to 200.
        leftBound = measuredWidth / 2 - itemWidth / 2 - touchSlop
        rightBound = leftBound + itemWidth + touchSlop
    }

    fun setAnimationEndListener(onStop: () -> Unit) {
        animationEndListener = onStop
    }

    fun setDrawables(drawables: Array<Drawable>) {
        val tmp = drawables.map { PaddingDrawable(it, context) }
        // Appends rather than replaces.
        this.drawables.addAll(tmp)
    }
}
