/*
 * Garage widget that fits all five locks in a fixed column and moves the two keys up and down with
 * translationY to sit beside the current lock. The size ratios depend only on the lock and key
 * aspect ratios, so they are computed once in init. onMeasure then fits the view to the width or
 * the height, sizes the children and fills offsets. onLayout places each lock at its offset and
 * centres the keys on the top lock's row. setCurrentLock waits until the view is laid out, then
 * animateToLock moves both keys and updates lock alpha to match.
 */
package com.melvorix.torsaria.features.leftright.common.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Px
import org.melvorix.ui_common.utils.AndroidUtils

class GarageGameWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseGarageGameWidget(context, attrs, defStyleAttr) {

    /**
     * Width divided by height for the whole column; fixed after construction.
     */
    private val visibleHeightRatio: Float
    private val keySizeRatio: Float
    private val lockScale: Float
    @Px private var lockGap: Int = 0
    @Px private var keyMargin: Int = 0

    init {
        val lockHeightToWidthRatio = 1f / lockAspectRatio
        val keyHeightToWidthRatio = keyAspectRatio * (lockHeightToWidthRatio * SIDE_KEY_HEIGHT_TO_LOCK_HEIGHT_RATIO)
        // Two keys and one lock side by side, with a margin on each side of the lock
        val keyAndLockHeightRatio = 1f + 2 * keyHeightToWidthRatio
        val keyHeightRatio = keyAndLockHeightRatio + 2 * LOCK_MARGIN

        // All locks stacked with gaps between them
        val totalHeightRatio = LOCKS_COUNT * lockHeightToWidthRatio + (LOCKS_COUNT - 1) * (lockHeightToWidthRatio * LOCK_MARGIN)
        visibleHeightRatio = keyHeightRatio / totalHeightRatio

        keySizeRatio = keyHeightToWidthRatio / keyHeightRatio
        lockScale = 1f / keyHeightRatio

        AndroidUtils.whenLaidOut(this, {
            selectFirstLockIfNone()
        })
    }

    private fun selectFirstLockIfNone() {
        if (currentLock < 0) {
            setCurrentLock(0, false)
        }
    }

    private fun animateToLock(index: Int, animated: Boolean) {
        val curLockTop = ivLeftKey.translationY
        val keyLocksHeight = locks[0].measuredHeight
        // This local lockGap hides the field and holds one full step, meaning lock height plus
        // gap.
        val lockGap = keyLocksHeight + lockGap
        // When the height equals the stacked column, for example lock 245, gap 12 and height 1273,
        // index 2 gives 1273 - 245 - 514 = 514, which equals offsets[2]; index 4 gives 0.
        val newLockTop = (measuredHeight - keyLocksHeight - lockGap * index).toFloat()

        val diff = newLockTop - curLockTop

        if (animated) {
            // The animation runs from 0 to 1 and is scaled by diff, so it starts from wherever the
            // keys are, even partway through an earlier move; alpha is centred on the keys'
            // current translation.
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.addUpdateListener { animation: ValueAnimator ->
                val animatedValue = (animation.animatedValue as Float)
                val newTop = curLockTop + animatedValue * diff
                ivLeftKey.translationY = newTop
                ivRightKey.translationY = newTop
                updateLocksAlpha(newTop)
            }
            anim.duration = 500
            anim.interpolator = accelerateDecelerateInterpolator
            anim.start()
        } else {
            ivLeftKey.translationY = newLockTop
            ivRightKey.translationY = newLockTop
            // Without animation, alpha is centred on the lock's stored offset rather than on the
            // computed key translation.
            updateLocksAlpha(offsets[index].toFloat())
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val keyWidth = ivLeftKey.measuredWidth
        val lockLeft = keyWidth + keyMargin
        val lockRight = lockLeft + locks[0].measuredWidth

        // Locks are placed from index 4 down to 0; locks[4] is at the top with offset 0 and
        // locks[0] is at the bottom.
        for (i in LOCKS_COUNT - 1 downTo 0) {
            val lockWidget = locks[i]
            val lockTop = offsets[i]
            lockWidget.layout(lockLeft, lockTop, lockRight, lockTop + lockWidget.measuredHeight)
        }
        // Keys are laid out centred on the top lock's row, and translationY then moves them down
        // to the current lock.
        val keyTop = (locks[4].measuredHeight - ivLeftKey.measuredHeight) / 2
        ivLeftKey.layout(0, keyTop, ivLeftKey.measuredWidth, keyTop + ivLeftKey.measuredHeight)
        ivRightKey.layout(measuredWidth - ivRightKey.measuredWidth, keyTop, measuredWidth, keyTop + ivRightKey.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        var measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)

        val neededHeight = (measuredWidth / visibleHeightRatio).toInt()

        // The view never keeps spare height: for example, width 600 with ratio 0.471 needs 1273;
        // with only 1000 available the width drops to 471, otherwise the height becomes 1273.
        if (measuredHeight < neededHeight) {
            measuredWidth = (measuredHeight * visibleHeightRatio).toInt()
        } else {
            measuredHeight = neededHeight
        }

        setMeasuredDimension(measuredWidth, measuredHeight)

        // The lock width is the view width scaled by lockScale, and the lock height follows from
        // the lock aspect ratio.
        val lockWidth = measuredWidth * lockScale
        val lockHeight = lockWidth / lockAspectRatio
        keyMargin = (lockWidth * LOCK_MARGIN).toInt()
        lockGap = (lockHeight * LOCK_MARGIN).toInt()

        val lockWidthSpec = View.MeasureSpec.makeMeasureSpec(lockWidth.toInt(), View.MeasureSpec.EXACTLY)
        val lockHeightSpec = View.MeasureSpec.makeMeasureSpec(lockHeight.toInt(), View.MeasureSpec.EXACTLY)

        var offset = 0

        // Each step is (lockHeight + lockGap) truncated to an int, so lower locks can drift a few
        // pixels from the exact step multiples used in animateToLock.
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
    }

    override fun setCurrentLock(index: Int, animated: Boolean) {
        // Reselecting the current index does nothing; out-of-range indexes throw, and currentLock
        // changes at once while the key move waits for layout.
        if (currentLock == index) return

        if (index < 0 || index > LOCKS_COUNT - 1) throw IllegalArgumentException()
        currentLock = index

        AndroidUtils.whenLaidOut(this, {
            animateToLock(index, animated)
        }, true)
    }

    companion object {
        private const val LOCK_MARGIN = 0.05f
        private const val SIDE_KEY_HEIGHT_TO_LOCK_HEIGHT_RATIO = 0.8f
    }
}
