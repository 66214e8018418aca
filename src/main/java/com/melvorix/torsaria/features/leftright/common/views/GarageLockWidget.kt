/*
 * Draws a garage lock from two top bolts, a centred lock body, two rings and a key, and animates
 * the key being tried. onMeasure fits the widget to a width-to-height ratio fixed at construction
 * and sizes each child from it, then onLayout places them. startOpening swings the key back and
 * forth, and each swing's end action reads the shared state, which setOutcome or updateState may
 * change, to pick the next step. Success drops the lock away, while failure or DEFAULT fades the
 * key; either way the listener then gets the state.
 */
package com.melvorix.torsaria.features.leftright.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import com.melvorix.torsaria.R
import java.util.Random
import kotlinx.android.synthetic.main.widget_garage_lock.view.*
import org.melvorix.ui_common.viewcomponents.views.BaseViewGroup

class GarageLockWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseViewGroup(context, attributeSet, defStyleAttr) {

    private val aspectRatio: Float

    /**
     * Initializers and the init block run in declaration order, so these ratios exist before init
     * uses them; a 200x100 drawable gives 2.
     */
    private val lockAspectRatio = ivLock.drawable.intrinsicWidth / ivLock.drawable.intrinsicHeight.toFloat()
    private val boltAspectRatio = ivBoltLeft.drawable.intrinsicWidth / ivBoltLeft.drawable.intrinsicHeight.toFloat()
    private val ringAspectRatio = ivRing1.drawable.intrinsicWidth / ivRing1.drawable.intrinsicHeight.toFloat()
    private val keyAspectRatio = ivKey.drawable.intrinsicWidth / ivKey.drawable.intrinsicHeight.toFloat()

    override fun getLayoutView(): Int {
        return R.layout.widget_garage_lock
    }

    /**
     * Height is width times (0.4 / lockAspectRatio + 0.2 / (2 * boltAspectRatio)); with ratios 1
     * and 2 that is 0.45, so aspectRatio is about 2.22.
     */
    init {
        // Width-to-height ratio of the whole widget, derived from the lock and bolt proportions
        aspectRatio = 1f / (LOCK_WIDTH_RATIO / lockAspectRatio + 1 / (2 * boltAspectRatio) * 0.2f)

        this.clipChildren = false
        this.clipToPadding = false
    }

    /**
     * startOpening, setOutcome and updateState write this; the end of every key swing reads it.
     */
    private var state = GarageLockState.DEFAULT

    private val random = Random()

    /**
     * Expects max >= min; the mask clears the sign bit so the remainder is never negative, e.g.
     * (-60, 60) gives range 121 and results -60..60.
     */
    fun randomInRange(
        min: Int,
        max: Int
    ): Int {
        // The range needs to extend from min to max inclusive. Therefore, add one to the difference
        // between max and min.
        val range = max - min + 1
        // mod using the range to get a number between zero and the range and add the min to it.
        return min + (random.nextInt() and 0x7fffffff) % range
    }

    /**
     * The first swing end with a non-DEFAULT state only bumps retryCount and swings again, so an
     * outcome is acted on after at least two swings.
     */
    private fun animateKeyRotation() {
        ivKey.animate()
            .rotation(nextRotation())
            .withEndAction {
                if (state != GarageLockState.DEFAULT && retryCount < 1) {
                    retryCount++
                    animateKeyRotation()
                } else {
                    // OPENING keeps swinging until the state changes; the other cases end the run
                    // and reset the counters for the next one.
                    when (state) {
                        GarageLockState.SUCCESS -> {
                            animateKeyOpen(state)
                            resetProgress()
                        }
                        GarageLockState.FAILURE -> {
                            fadeOutKey(state)
                            resetProgress()
                        }
                        GarageLockState.OPENING -> animateKeyRotation()
                        GarageLockState.DEFAULT -> {
                            fadeOutKey(state)
                            resetProgress()
                        }
                    }
                }
            }
            .setStartDelay(250)
            .setDuration(250L)
            .start()
    }

    private var rotatedBack = false
    private var retryCount = 0

    /**
     * Alternates absolute angles, -45 first and then 45, so the key swings side to side rather
     * than accumulating rotation.
     */
    private fun nextRotation() = if (rotatedBack) {
        45f
    } else {
        -45f
    }.also {
        rotatedBack = !rotatedBack
    }

    private fun resetProgress() {
        rotatedBack = false
        retryCount = 0
    }

    /**
     * Quarter-turns and fades the key over 300 ms, then passes the same state on to
     * animateLockOut.
     */
    private fun animateKeyOpen(state: GarageLockState) {
        ivKey.animate()
            .rotation(90f)
            .alpha(0f)
            .withEndAction {
                animateLockOut(state)
            }
            .setDuration(300L)
            .start()
    }

    /**
     * Reports the state captured when the swing ended, not one set during the 1000 ms fade.
     */
    private fun fadeOutKey(state: GarageLockState) {
        ivKey.animate()
            .rotation(0f)
            .alpha(0f)
            .setDuration(1000L)
            .withEndAction {
                notifyOpeningFinished(state)
            }
            .start()
    }

    /**
     * Drops the lock by twice its height with a random tilt. The end action restores position and
     * rotation but leaves alpha at 0, which only updateState with a non-SUCCESS state sets back to
     * 1.
     */
    fun animateLockOut(state: GarageLockState) {
        ivLock.animate()
            .rotation(randomInRange(-60, 60).toFloat())
            .alpha(0f)
            .translationY(ivLock.measuredHeight * 2f)
            .setDuration(500L)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                ivLock.translationY = 0f
                ivLock.rotation = 0f
                notifyOpeningFinished(state)
            }
            .start()
    }

    private fun notifyOpeningFinished(state: GarageLockState) {
        ivKey.rotation = 0f
        onOpeningFinishListener(state)
    }

    /**
     * Bolts sit side by side on top; the lock is centred and bottom-aligned. The rings sit one
     * ring width either side of the centre and overlap the lock top by three quarters of their
     * height.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        ivBoltLeft.layout(0, 0, ivBoltLeft.measuredWidth, ivBoltLeft.measuredHeight)
        ivBoltRight.layout(
            ivBoltLeft.measuredWidth,
            0,
            ivBoltLeft.measuredWidth + ivBoltRight.measuredWidth,
            ivBoltRight.measuredHeight
        )

        val lockTop = measuredHeight - ivLock.measuredHeight
        ivLock.layout(
            (measuredWidth - ivLock.measuredWidth) / 2,
            lockTop,
            (measuredWidth + ivLock.measuredWidth) / 2,
            measuredHeight
        )

        val ringLeft = measuredWidth / 2 - ivRing1.measuredWidth * 2
        val ring1Top = lockTop - ivRing1.measuredHeight / 4
        ivRing1.layout(
            ringLeft,
            ring1Top,
            ringLeft + ivRing1.measuredWidth,
            ring1Top + ivRing1.measuredHeight
        )

        val ring2Left = measuredWidth / 2 + ivRing2.measuredWidth
        ivRing2.layout(
            ring2Left,
            ring1Top,
            ring2Left + ivRing2.measuredWidth,
            ring1Top + ivRing2.measuredHeight
        )

        val keyTop = (measuredHeight * KEY_VERTICAL_POSITION_RATIO).toInt()
        ivKey.layout(
            (measuredWidth - ivKey.measuredWidth) / 2,
            keyTop,
            (measuredWidth + ivKey.measuredWidth) / 2,
            keyTop + ivKey.measuredHeight
        )
    }

    /**
     * Fits the largest box with aspectRatio inside the given sizes, ignoring the spec modes: with
     * ratio 2, 1000x400 gives a supposed height of 500, too tall, so the result is 800x400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var receivedWidth = MeasureSpec.getSize(widthMeasureSpec)
        var receivedHeight = MeasureSpec.getSize(heightMeasureSpec)

        val supposedHeight = (receivedWidth / aspectRatio).toInt()
        if (supposedHeight > receivedHeight) {
            receivedWidth = (receivedHeight * aspectRatio).toInt()
        } else {
            receivedHeight = supposedHeight
        }
        setMeasuredDimension(receivedWidth, receivedHeight)

        // Each bolt gets half the width; its height also sets the ring size below.
        val boltHeight = receivedWidth.toFloat() / 2 / boltAspectRatio
        val boltWidthMeasureSpec = MeasureSpec.makeMeasureSpec(receivedWidth / 2, MeasureSpec.EXACTLY)
        val boltHeightMeasureSpec = MeasureSpec.makeMeasureSpec(boltHeight.toInt(), MeasureSpec.EXACTLY)
        ivBoltLeft.measure(boltWidthMeasureSpec, boltHeightMeasureSpec)
        ivBoltRight.measure(boltWidthMeasureSpec, boltHeightMeasureSpec)

        // The lock is 40% of the width, the key 8% of the lock, and the rings half a bolt high,
        // each keeping its drawable's ratio.
        val lockWidth = receivedWidth * LOCK_WIDTH_RATIO
        ivLock.measure(
            MeasureSpec.makeMeasureSpec(lockWidth.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((lockWidth / lockAspectRatio).toInt(), MeasureSpec.EXACTLY)
        )

        val ringHeight = boltHeight * RING_SIZE_RATIO
        val ringWidthMeasureSpec = MeasureSpec.makeMeasureSpec((ringAspectRatio * ringHeight).toInt(), MeasureSpec.EXACTLY)
        val ringHeightMeasureSpec = MeasureSpec.makeMeasureSpec(ringHeight.toInt(), MeasureSpec.EXACTLY)
        ivRing1.measure(ringWidthMeasureSpec, ringHeightMeasureSpec)
        ivRing2.measure(ringWidthMeasureSpec, ringHeightMeasureSpec)

        val keyWidth = lockWidth * KEY_WIDTH_RATIO
        ivKey.measure(
            MeasureSpec.makeMeasureSpec(keyWidth.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((keyWidth / keyAspectRatio).toInt(), MeasureSpec.EXACTLY)
        )
    }

    fun startOpening() {
        state = GarageLockState.OPENING
        animateKeyRotation()
    }

    /**
     * Only the lock's visibility changes here; running animations see the new state at the next
     * swing end.
     */
    fun updateState(newState: GarageLockState) {
        if (newState == state) return

        ivLock.alpha = if (newState == GarageLockState.SUCCESS) 0f else 1f

        state = newState
    }

    fun getIvKey(): ImageView = ivKey

    enum class GarageLockState {
        DEFAULT,
        OPENING,
        SUCCESS,
        FAILURE
    }

    /**
     * Leaves lock alpha untouched, unlike updateState.
     */
    fun setOutcome(success: Boolean) {
        state = if (success) GarageLockState.SUCCESS else GarageLockState.FAILURE
    }

    /**
     * Receives the state that ended a run; the default does nothing.
     */
    var onOpeningFinishListener: (GarageLockState) -> Unit = {}

    companion object {
        private const val KEY_VERTICAL_POSITION_RATIO = 0.47f

        private const val LOCK_WIDTH_RATIO = 0.4f
        private const val RING_SIZE_RATIO = 0.5f
        private const val KEY_WIDTH_RATIO = 0.08f
    }
}
