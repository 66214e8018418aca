/*
 * Garage widget that shows about two and a half locks at a time and scrolls the lock column so
 * that the current lock sits centred between two fixed keys. onMeasure sizes the view and its
 * children from the lock and key aspect ratios, then fills offsets and topOffset. onLayout places
 * each lock at topOffset plus scrollOffset plus its offset. setCurrentLock waits until the view is
 * laid out, then animateToLock changes scrollOffset, either at once or over a 500 ms animation,
 * and each change updates lock alpha and requests a new layout. If no lock has been chosen by the
 * first layout, lock 0 is selected without animation.
 */
package com.melvorix.torsaria.features.leftright.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Px
import org.melvorix.ui_common.utils.AndroidUtils
import kotlin.math.min

class GarageGameScrollableWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseGarageGameWidget(context, attrs, defStyleAttr) {

    /**
     * Width divided by height; recomputed on every onMeasure, and replaced by the real ratio when
     * spare height is used.
     */
    private var visibleHeightRatio: Float = 0f
    private var keySizeRatio: Float = 0f
    private var lockScale: Float = 0f
    @Px private var lockGap: Int = 0
    @Px private var keyMargin: Int = 0
    @Px private var topOffset: Int = 0

    /**
     * Always the negative of some lock's offset once settled, so adding it to each lock's top
     * pulls the current lock up to topOffset.
     */
    private var scrollOffset: Int = 0

    init {
        AndroidUtils.whenLaidOut(this, {
            selectFirstLockIfNone()
        })
    }

    private fun selectFirstLockIfNone() {
        if (currentLock < 0) {
            setCurrentLock(0, false)
        }
    }

    private fun animateToLock(index: Int, animate: Boolean) {
        // Lock 4 has offset 0, so selecting it gives scrollOffset 0; lock 0 is four steps down, so
        // its negative offset shifts the whole column up by four steps.
        val srcLockOffset = -offsets[index]

        if (animate) {
            val anim = ValueAnimator.ofInt(scrollOffset, srcLockOffset)
            // Every frame goes through onScrollAnimationUpdate, so alpha follows the scroll; at
            // the end -scrollOffset equals offsets[index], and that lock reaches full alpha.
            anim.addUpdateListener(this::onScrollAnimationUpdate)
            anim.duration = 500
            anim.interpolator = accelerateDecelerateInterpolator
            anim.start()
        } else {
            scrollOffset = srcLockOffset
            updateLocksAlpha((-scrollOffset).toFloat())
            requestLayout()
        }
    }

    private fun onScrollAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = (animation.animatedValue as Int)
        scrollOffset = animatedValue
        updateLocksAlpha((-scrollOffset).toFloat())
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val keyWidth = ivLeftKey.measuredWidth
        val lockLeft = keyWidth + keyMargin
        val lockRight = lockLeft + locks[0].measuredWidth

        // Locks are placed from index 4 down to 0; locks[4] is topmost at offset 0 and locks[0] is
        // lowest.
        for (i in LOCKS_COUNT - 1 downTo 0) {
            val lockWidget = locks[i]
            val lockTop = topOffset + scrollOffset + offsets[i]
            lockWidget.layout(lockLeft, lockTop, lockRight, lockTop + lockWidget.measuredHeight)
        }

        // Keys do not scroll: both are centred on the view's height, with the left key at x = 0
        // and the right key flush with the right edge.
        val keyTop = (measuredHeight - ivLeftKey.measuredHeight) / 2
        ivLeftKey.layout(0, keyTop, ivLeftKey.measuredWidth, keyTop + ivLeftKey.measuredHeight)
        ivRightKey.layout(measuredWidth - ivRightKey.measuredWidth, keyTop, measuredWidth, keyTop + ivRightKey.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lockHeightToWidthRatio = 1f / lockAspectRatio
        // All ratios are in units of lock width; this one is the key width for a key 0.8 times as
        // tall as the lock. With lock width/height 1.5 and key width/height 0.5 it is 0.5 * 0.667
        // * 0.8 = 0.267, giving keyHeightRatio 1.633, totalHeightRatio 1.733, visibleHeightRatio
        // 0.942, keySizeRatio 0.163 and lockScale 0.612.
        val keyHeightToWidthRatio = keyAspectRatio * (lockHeightToWidthRatio * SIDE_KEY_HEIGHT_TO_LOCK_HEIGHT_RATIO)
        // Two keys and one lock side by side, with a margin on each side of the lock
        val keyAndLockHeightRatio = 1f + 2f * keyHeightToWidthRatio
        val keyHeightRatio = keyAndLockHeightRatio + 2 * LOCK_MARGIN

        // Two and a half locks stay visible at once
        val totalHeightRatio = 2.5f * lockHeightToWidthRatio + lockHeightToWidthRatio * (2 * LOCK_MARGIN)
        visibleHeightRatio = keyHeightRatio / totalHeightRatio

        keySizeRatio = keyHeightToWidthRatio / keyHeightRatio
        lockScale = 1f / keyHeightRatio

        // The given width is capped by maxWidth only when that is positive.
        var measuredWidth = min(
            View.MeasureSpec.getSize(widthMeasureSpec),
            if (maxWidth > 0) maxWidth else Int.MAX_VALUE
        )
        var measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        // Three cases: if the needed height is taller than available, the width shrinks; if there
        // is spare height, it is used up to the height of all five locks; if it is equal, both
        // sizes stay. For example, width 600 with ratio 0.942 needs 637.
        val neededHeight = (measuredWidth / visibleHeightRatio).toInt()

        if (neededHeight > measuredHeight) {
            measuredWidth = (measuredHeight * visibleHeightRatio).toInt()
        } else if (neededHeight < measuredHeight) {
            // With width 600, a lock is 367 wide and 245 tall, and the full column is 5 * 245 + 4
            // * 12.2, about 1274; so 1000 available keeps 1000.
            val lockWidth = measuredWidth * lockScale
            val lockHeight = lockWidth / lockAspectRatio

            measuredHeight = min(
                measuredHeight.toFloat(),
                LOCKS_COUNT * lockHeight + (LOCKS_COUNT - 1) * (lockHeight * LOCK_MARGIN)
            ).toInt()

            visibleHeightRatio = measuredWidth.toFloat() / measuredHeight
        } else {
            measuredHeight = neededHeight
        }

        setMeasuredDimension(measuredWidth, measuredHeight)

        // Children are sized from the final width; the key margin is 5% of lock width and the gap
        // is 5% of lock height.
        val lockWidth = measuredWidth * lockScale
        val lockHeight = lockWidth / lockAspectRatio
        keyMargin = (lockWidth * LOCK_MARGIN).toInt()
        lockGap = (lockHeight * LOCK_MARGIN).toInt()

        val lockWidthSpec = View.MeasureSpec.makeMeasureSpec(lockWidth.toInt(), View.MeasureSpec.EXACTLY)
        val lockHeightSpec = View.MeasureSpec.makeMeasureSpec(lockHeight.toInt(), View.MeasureSpec.EXACTLY)

        var offset = 0

        // Offsets build up from index 4 at 0; each step is (lockHeight + lockGap) truncated, e.g.
        // 244.9 + 12 gives 256.
        for (i in locks.size - 1 downTo 0) {
            offsets[i] = offset
            val lockWidget = locks[i]
            lockWidget.measure(lockWidthSpec, lockHeightSpec)
            offset += (lockHeight + lockGap).toInt()
        }

        val keyWidth = measuredWidth * keySizeRatio

        val keyWidthSpec = View.MeasureSpec.makeMeasureSpec(keyWidth.toInt(), View.MeasureSpec.EXACTLY)
        val keyHeightSpec = View.MeasureSpec.makeMeasureSpec((keyWidth / keyAspectRatio).toInt(), View.MeasureSpec.EXACTLY)
        ivLeftKey.measure(keyWidthSpec, keyHeightSpec)
        ivRightKey.measure(keyWidthSpec, keyHeightSpec)

        // Centers the current lock vertically
        topOffset = ((measuredHeight - lockHeight) / 2).toInt()
    }

    override fun setCurrentLock(index: Int, animated: Boolean) {
        // Reselecting the current index does nothing; out-of-range indexes throw, and currentLock
        // changes at once while the scroll waits for layout.
        if (currentLock == index) return

        if (index < 0 || index > LOCKS_COUNT - 1) throw IllegalArgumentException()
        currentLock = index

        AndroidUtils.whenLaidOut(this, {
            animateToLock(index, animated)
        }, true)
    }

    companion object {
        private const val SIDE_KEY_HEIGHT_TO_LOCK_HEIGHT_RATIO = 0.8f
        private const val LOCK_MARGIN = 0.05f
    }
}
