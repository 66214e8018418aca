package org.melvorix.ui_common.viewcomponents.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.min

/**
 * A layout closed by a vertical swipe. While a finger drags it up or down, its children follow
 * and doOnSwipeBack gets the progress, the distance over a third of the height, from 0 to 1.
 * Let go past the half of that distance, doOnFinish runs; otherwise the children slide back and
 * the progress returns to 0. A move shorter than the touch slop is left to the children.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var doOnFinish: () -> Unit = {}
    private var doOnSwipeBack: (View, Float) -> Unit = { _, _ -> }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startY = 0f
    private var dragging = false
    private var progress = 0f

    fun setDoOnFinish(action: () -> Unit) {
        doOnFinish = action
    }

    fun setDoOnSwipeBack(action: (View, Float) -> Unit) {
        doOnSwipeBack = action
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(event.rawY - startY) > touchSlop) dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.rawY
                dragging = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    startY = event.rawY
                    dragging = true
                }
                moveTo(event.rawY - startY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && progress >= FINISH_PROGRESS) {
                    doOnFinish()
                } else {
                    settleBack()
                }
            }
        }
        return true
    }

    private fun swipeDistance(): Float = (height / 3f).coerceAtLeast(1f)

    private fun moveTo(offset: Float) {
        for (index in 0 until childCount) getChildAt(index).translationY = offset
        progress = min(1f, abs(offset) / swipeDistance())
        doOnSwipeBack(this, progress)
    }

    private fun settleBack() {
        for (index in 0 until childCount) {
            getChildAt(index).animate().translationY(0f).setDuration(SETTLE_DURATION_MS).start()
        }
        progress = 0f
        doOnSwipeBack(this, progress)
    }

    private companion object {
        const val FINISH_PROGRESS = 0.5f
        const val SETTLE_DURATION_MS = 200L
    }
}
