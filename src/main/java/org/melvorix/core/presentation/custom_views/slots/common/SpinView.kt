/*
 * Animates a slot reel as two stacked columns that scroll as one strip. The visible column slides
 * out by the current offset, and the hidden column, placed one view height away, slides in behind
 * it; each time a full cell passes, both are refilled from the picture list. A spin runs an
 * accelerating pass over the whole list, then a linear loop that repeats until prepareSpin arms a
 * stop. On the loop's next repeat it cancels itself and starts a decelerating stop pass, which
 * reports to the SpinListener. setResources must supply pictures before spinning, and reset clears
 * the stop pictures afterwards.
 */
package org.melvorix.core.presentation.custom_views.slots.common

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
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import org.melvorix.core.R
import java.util.Random
import kotlin.math.abs

/**
 * A is the column type built by createChildView; it must be a View, so it can be placed and
 * translated, and a SpinColumn, so it can receive pictures.
 */
@Suppress("PropertyName")
abstract class SpinView<A> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) where A : View, A : SpinColumn {

    /**
     * When true, both translations are negated so the strip scrolls downward instead of up; it is
     * set from the styled attribute or by setReversibility.
     */
    private var reverse = false
    /**
     * Read from the styled attribute, but createSpinAnimator overwrites it with a random value
     * before every spin.
     */
    private var accelerateTime = 0

    private var hidden: A
    protected var visible: A

    /**
     * For finite columns, the index in drawables of the window's first picture; setOffset and
     * setCurrentPositionDrawable change it.
     */
    private var currentPosition = 0
    /**
     * Number of cells the stop pass scrolls; zero means one full pass over drawables.
     */
    private var stopPosition = 0

    private val random: Random = Random()

    /**
     * Copying ranges of this array still hands the same Drawable instances to the columns, so
     * setAlpha changes them wherever they are drawn.
     */
    protected var drawables: Array<Drawable> = emptyArray()

    private var stopDrawables: Array<Drawable> = emptyArray()
    private var stopListener: SpinListener? = null
    /**
     * Set by prepareSpin and consumed at the loop animator's next repeat.
     */
    private var ready = false
    /**
     * True while the columns show stop pictures; it blocks refills until spin or reset clears it.
     */
    private var resetPending = false
    /**
     * Cleared by spin for infinite columns after a finished spin, so the next refill leaves the
     * visible column alone; setOffset sets it again at the first cell wrap.
     */
    private var canUpdateRes = true
    /**
     * Starts true and is cleared when a stop pass ends, so it marks that at least one spin has
     * finished.
     */
    private var endReached = true
    /**
     * Offset within the cell at the previous frame; a value larger than the new one means a cell
     * boundary was crossed.
     */
    private var lastOffset = 0
    private var drawStart = 0
    /**
     * Cell wraps since the last stop finished; resetCoinsCallback runs only on the first.
     */
    private var wrapCount = 0
    /**
     * The spin or loop animator currently owned; spin and stop null it before cancelling, so the
     * spin animator's end listener does not start a loop.
     */
    private var animator: Animator? = null
    private var resetCoinsCallback = {}

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.SpinView, 0, 0).apply {
                try {
                    reverse = getBoolean(R.styleable.SpinView_reverse, false)
                    accelerateTime = getInt(R.styleable.SpinView_accelerate_time, 300)
                } finally {
                    recycle()
                }
            }
        }

        val context1 = context
        visible = createChildView(context1)
        val context2 = context
        hidden = createChildView(context2)
        // Both columns fill the frame and share one params object; hidden starts invisible and,
        // because it is added second, draws above visible.
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER }
        visible.layoutParams = params
        hidden.layoutParams = params
        hidden.visibility = View.INVISIBLE
        this.addView(visible)
        this.addView(hidden)
    }

    protected abstract fun createChildView(context: Context): A

    /**
     * The window holds 2 * rowCount pictures. The first half goes to visible and the rest to
     * hidden, which shows the cells that scroll in next. The visible half is skipped while stop
     * pictures are pending or right after a finished infinite spin.
     */
    private fun updateDrawables() {
        val rowCount = visible.rowCount
        val drawables = when (visible.isInfinite) {
            false -> buildWindow(2 * rowCount)
            else -> buildRotatedDrawables(rowCount)
        }
        if (!resetPending && canUpdateRes)
            visible.setRes(drawables.copyOfRange(0, rowCount))
        hidden.setRes(drawables.copyOfRange(rowCount, drawables.size))
    }

    private fun createSpinAnimator(): Animator {
        // abs of a remainder by 100 is 0 to 99, so each cell takes 150 to 249 ms. With 10 pictures
        // at 200 ms, the pass lasts 2000 ms and scrolls exactly drawables.size cells from the
        // current position.
        accelerateTime = abs(random.nextInt() % 100) + 150
        return ValueAnimator.ofInt(
            1 * currentPosition * measuredHeight,
            measuredHeight * (drawables.size + currentPosition)
        )
            .setDuration(accelerateTime * drawables.size.toLong())
            .apply {
                addUpdateListener {
                    val value = it.animatedValue as Int
                    setOffset(value)
                }
            }
            .apply {
                interpolator = AccelerateInterpolator()
                // Cancelling also ends an animator, so the loop starts only while this animator is
                // still the owned one, and not after spin or stop has replaced or cleared it.
                addListener(
                    AnimatorCallbacks(
                        onEndAction = {
                            if (animator === this@apply) animator = createLoopAnimator().apply { start() }
                        }
                    )
                )
            }
    }

    private fun createStopAnimator(): Animator {
        // Scrolls from zero to stopPosition cells, or one full list when stopPosition is zero,
        // easing out over one second.
        return ValueAnimator.ofInt(
            0,
            measuredHeight * if (stopPosition != 0) {
                stopPosition
            } else {
                drawables.size
            }
        )
            .setDuration(1000)
            .apply {
                addUpdateListener {
                    setOffset(it.animatedValue as Int)
                }
                // On end the listener is told, endReached is cleared so the next spin protects the
                // visible pictures, and wrapCount restarts so the coin callback fires again.
                addListener(AnimatorCallbacks(onEndAction = {
                    stopListener?.onFinished()
                    endReached = false
                    wrapCount = 0
                }))
                interpolator = DecelerateInterpolator()
            }
    }

    /**
     * Scrolls one full list per cycle at 100 ms a cell and restarts without end; only its repeat
     * listener ends it.
     */
    private fun createLoopAnimator(): Animator =
        ValueAnimator.ofInt(
            0,
            measuredHeight * drawables.size
        ).setDuration(100 * drawables.size.toLong())
            .apply {
                addUpdateListener {
                    setOffset(it.animatedValue as Int)
                }
                interpolator = LinearInterpolator()
            }
            .apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                // At each cycle boundary, if prepareSpin armed a stop, both columns get the stop
                // pictures when some were given, and resetPending blocks refills until reset. The
                // loop then cancels itself and hands over to the stop pass.
                addListener(
                    AnimatorCallbacks(onRepeatAction = { animation ->
                        if (ready) {
                            if (stopDrawables.isNotEmpty()) {
                                resetPending = true
                                hidden.setRes(stopDrawables)
                                visible.setRes(stopDrawables)
                            }
                            ready = false
                            animation.cancel()
                            createStopAnimator().start()
                        }
                    })
                )
            }

    // Moves both columns by the scroll offset; each time a full cell is passed the pictures are refreshed.
    private fun setOffset(i: Int) {
        // Before the first layout the height is zero, and dividing by it would throw.
        if (measuredHeight == 0) {
            return
        }
        // n counts whole cells passed and k is the pixel offset into the current one; with height
        // 100 and value 250, n is 2 and k is 50.
        var n = i / measuredHeight
        var k = i % measuredHeight
        if (currentPosition != n) {
            // The stored position is n advanced by rowCount - 1; with rowCount 3, n 2 becomes
            // position 4.
            n = ((n + visible.rowCount) - 1)
            currentPosition = n
        }

        if (lastOffset > k) {
            if (!resetPending) {
                updateDrawables()
            }
            canUpdateRes = true

            // Only the first wrap after a stop runs the coin callback.
            if (wrapCount == 0) {
                resetCoinsCallback.invoke()
            }
            wrapCount++
        }

        lastOffset = k
        // At k 0 the hidden column sits a full height away and is not needed. The translations
        // keep the two columns touching: visible moves up by k and hidden is placed height - k
        // below, with both signs flipped when reverse is set.
        hidden.visibility = if (k == 0) View.INVISIBLE else View.VISIBLE
        visible.translationY = (-k * if (reverse) -1 else 1).toFloat()
        hidden.translationY = ((measuredHeight - k) * if (reverse) -1 else 1).toFloat()
    }

    /**
     * Takes i pictures in order from currentPosition, wrapping modulo the list size; with 5
     * pictures, position 3 and i 4, it gives indices 3, 4, 0, 1.
     */
    private fun buildWindow(i: Int): Array<Drawable> {
        return (0 until i)
            .map { (currentPosition + it) % drawables.size }
            .map { drawables[it] }
            .toTypedArray()
    }

    // Collects 2 * i pictures starting at drawStart, wrapping around the end of the list,
    // and moves drawStart for the next call.
    private fun buildRotatedDrawables(i: Int): Array<Drawable> {
        val count = 2 * i
        var endIndex = drawStart + count - 1
        var start = drawStart
        var offset = 0
        val list = ArrayList<Drawable>()
        while (true) {
            val index = offset + start
            // At the list end this step adds nothing; the walk restarts at index 0, with endIndex
            // set to the number of pictures still missing, minus one.
            start = if (index < drawables.size) {
                list.add(drawables[index])
                offset++
                start
            } else {
                endIndex = count - offset - 1
                offset = 0
                0
            }
            if (index == endIndex) {
                // drawStart moves to the first picture of the hidden half, so the next window's
                // visible half repeats this window's hidden half. With 5 pictures, i 2 and
                // drawStart 2, the walk takes 2, 3, 4, 0 and drawStart becomes -1 + 5 = 4.
                drawStart = endIndex - i + 1
                offset = drawStart
                if (offset < 0) {
                    offset = drawables.size - abs(offset)
                }
                drawStart = offset
                return list.toTypedArray()
            }
        }
    }

    /**
     * Arms the stop that the running loop applies at its next cycle boundary. position sets how
     * many cells the stop pass scrolls, and combinationStopper gives the pictures for both
     * columns; an empty array keeps the current ones.
     */
    fun prepareSpin(position: Int, listener: SpinListener, combinationStopper: Array<Drawable>) {
        stopListener = listener
        ready = true
        stopPosition = position
        stopDrawables = combinationStopper
    }

    /**
     * Drawable alpha runs from 0 to 255, so 120 is a little under half opacity for every picture
     * in the list.
     */
    fun setAlpha() {
        drawables.forEach {
            it.alpha = 120
        }
    }

    /**
     * Sets the start index for both finite and infinite windows; it takes effect at the next
     * refill.
     */
    fun setCurrentPositionDrawable(p: Int) {
        currentPosition = p
        drawStart = p
    }

    fun setResources(resources: Array<Drawable>) {
        // An out-of-range position goes back to 0 so buildWindow starts inside the new list; the
        // columns are refilled at once.
        if (currentPosition >= resources.size) currentPosition = 0
        drawables = resources
        updateDrawables()
    }

    fun setPaddingAll(i: Int) {
        visible.setPadding(i, i, i, i)
        hidden.setPadding(i, i, i, i)
    }

    /**
     * Only the visible column changes; hidden keeps its pictures until the next refill.
     */
    fun setValue(values: Array<Drawable>) {
        visible.setRes(values)
    }

    fun setAlphas(alpha: BooleanArray) {
        visible.setAlphas(alpha)
    }

    /**
     * If stop pictures were shown, the refill runs while resetPending is still true, so only
     * hidden gets new pictures; then the offset and rotation start go back to zero.
     */
    fun reset() {
        visible.reset()
        hidden.reset()
        this.stopDrawables = emptyArray()
        if (resetPending) {
            updateDrawables()
            resetPending = false
            lastOffset = 0
            drawStart = 0
        }
    }

    /**
     * Cancels any owned animator before starting a fresh accelerating pass, and lifts the
     * stop-picture block so refills resume.
     */
    fun spin() {
        animator?.let { animator = null; it.cancel() }
        resetPending = false

        if (!endReached && visible.isInfinite)
            canUpdateRes = false

        animator = createSpinAnimator().apply { start() }
    }

    /**
     * Only the spin or loop animator is cancelled; a stop pass already running still finishes and
     * calls the listener.
     */
    fun stop() = animator?.let { animator = null; it.cancel() }

    fun getCurrentPositionDrawable() = currentPosition

    /**
     * The callback runs on the first cell wrap after each finished stop, and on the very first
     * wrap.
     */
    fun setResetCoinsListener(listener: () -> Unit) {
        resetCoinsCallback = listener
    }

    /**
     * Only turns reverse on; nothing here turns it off again.
     */
    fun setReversibility() {
        reverse = true
    }

    /**
     * Called once per stop pass, when its animation ends.
     */
    interface SpinListener {
        fun onFinished()
    }
}
