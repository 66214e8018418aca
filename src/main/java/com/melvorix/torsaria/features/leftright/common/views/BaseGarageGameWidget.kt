/*
 * Abstract ViewGroup that owns five GarageLockWidget children plus a left and a right key
 * ImageView, and runs a lock's key-and-open sequence; subclasses do the measuring and layout, fill
 * offsets and choose currentLock. A key tap reports its Side through the listener given to
 * setOnActionListener. The caller then runs playKeyAction, which fades that key out, shows the key
 * inside the current lock and starts it opening. Later openLock passes the outcome; when opening
 * finishes, the tapped key fades back in. A lock must be selected, and playKeyAction must run,
 * before openLock's finish listener fires, since both rely on currentLock and lastAction.
 */
package com.melvorix.torsaria.features.leftright.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.annotation.IntRange
import androidx.annotation.Px
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget.GarageLockState
import androidx.appcompat.content.res.AppCompatResources
import app.games.model2.Side
import torsaria.R
import org.melvorix.ui_common.utils.setThrottledClick
import kotlin.math.max
import kotlinx.android.synthetic.main.widget_garage_lock.view.ivKey

abstract class BaseGarageGameWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Children are added in index order, so locks[i] is also the i-th child view; every other
     * array here is indexed the same way.
     */
    protected val locks: MutableList<GarageLockWidget> = ArrayList(LOCKS_COUNT)
    protected val ivLeftKey: ImageView
    protected val ivRightKey: ImageView

    protected val keyAspectRatio: Float
    protected val lockAspectRatio: Float

    /**
     * -1 means no cap; it is replaced by the viewMaxWidth attribute when that is set.
     */
    protected var maxWidth = -1
    /**
     * Vertical pixel position of each lock inside the column, filled by the subclasses' onMeasure:
     * locks[4] gets 0 and each lower index sits one lock height plus gap further down.
     */
    @Px protected var offsets = IntArray(LOCKS_COUNT)
    protected val accelerateDecelerateInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    /**
     * -1 until a subclass selects a lock; playKeyAction and openLock index locks with it and throw
     * until then.
     */
    protected var currentLock = -1

    /**
     * lateinit, so a key tap before setOnActionListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onAction: (Side) -> Unit
    /**
     * Set by playKeyAction and read when the lock finishes opening, so that the same key fades
     * back in.
     */
    private lateinit var lastAction: Side

    init {
        for (i in 0 until LOCKS_COUNT) {
            val garageLockWidget = GarageLockWidget(context).apply {
                this@BaseGarageGameWidget.addView(this)
                clipChildren = false
                clipToPadding = false
            }
            locks.add(garageLockWidget)
        }

        ivLeftKey = ImageView(context).also {
            it.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.garage_key_2))
            addView(it)
        }

        ivRightKey = ImageView(context).also {
            it.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.garage_key_1))
            addView(it)
        }

        // Only the left key's drawable is measured; subclasses size both keys with this ratio.
        keyAspectRatio = ivLeftKey.drawable.intrinsicWidth.toFloat() / ivLeftKey.drawable.intrinsicHeight

        // Measuring the first lock against a 400-pixel AT_MOST bound gives its natural
        // proportions, e.g. 300x200 gives 1.5; all five locks are sized from this one ratio.
        locks[0].let {
            it.measure(
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST)
            )

            lockAspectRatio = it.measuredWidth.toFloat() / it.measuredHeight
        }

        ivLeftKey.setThrottledClick { onAction.invoke(Side.LEFT) }
        ivRightKey.setThrottledClick { onAction.invoke(Side.RIGHT) }
        clipChildren = false
        clipToPadding = false

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.GarageGameWidget, 0, 0)
        try {
            // getDimensionPixelSize returns the -1 default when the attribute is absent; recycle
            // runs in finally even if reading throws.
            maxWidth = attributes.getDimensionPixelSize(R.styleable.GarageGameWidget_viewMaxWidth, -1)
        } finally {
            attributes.recycle()
        }
    }


    protected fun getKeyView(action: Side): View {
        return if (action == Side.LEFT) ivLeftKey else ivRightKey
    }

    fun setOnActionListener(onAction: (Side) -> Unit) {
        this.onAction = onAction
    }

    abstract fun setCurrentLock(@IntRange(from = 0, to = (LOCKS_COUNT - 1).toLong()) index: Int, animated: Boolean)

    fun setLocksState(states: List<GarageLockState>) {
        // Exactly LOCKS_COUNT states are required; states[i] goes to locks[i].
        if (states.size != LOCKS_COUNT) throw IllegalArgumentException()

        for (i in states.indices) {
            locks[i].updateState(states[i])
        }
    }

    fun openLock(outcome: Boolean, endListener: (state: GarageLockState) -> Unit) {
        // The listener is attached before setOutcome so it is in place whatever setOutcome
        // triggers; it restores the last tapped key over 200 ms and then passes the final lock
        // state on.
        locks[currentLock].onOpeningFinishListener = {
            getKeyView(lastAction).animate().alpha(1f).setDuration(200)
            endListener.invoke(it)
        }
        locks[currentLock].setOutcome(outcome)
    }

    fun resetLocks() {
        for (lock in locks) {
            lock.updateState(GarageLockState.DEFAULT)
        }
    }

    /**
     * Fades the tapped key out over 200 ms while the lock's own key image fades in over 200 ms
     * after a 100 ms delay; only once that fade ends does the lock start opening and endListener
     * run.
     */
    fun playKeyAction(action: Side, endListener: Runnable?) {
        lastAction = action
        val lock = locks[currentLock]
        getKeyView(action).animate().alpha(0f).setDuration(200)
        lock.ivKey.animate()
            .alpha(1f)
            .setDuration(200)
            .setStartDelay(100)
            .withEndAction { finishLockAction(lock, endListener) }
    }

    private fun finishLockAction(lock: GarageLockWidget, endListener: Runnable?) {
        lock.startOpening()
        endListener?.run()
    }

    /**
     * Disabling the view also disables both keys, which blocks their throttled click handlers.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        ivLeftKey.isEnabled = enabled
        ivRightKey.isEnabled = enabled
    }

    // Locks fade out the farther they are from the given offset.
    protected fun updateLocksAlpha(offset: Float) {
        for (i in 0 until LOCKS_COUNT) {
            // offsets[3] is one lock step because offsets[4] is 0; a lock at the given offset gets
            // 1, one step or more away gets 0.35, and half a step away gets 0.5 * 0.65 + 0.35 =
            // 0.675. Values above 0.99 snap to fully opaque.
            var alpha = (max(0f, offsets[3] - Math.abs(offsets[i] - offset)) / offsets[3]) * 0.65f + 0.35f
            if (alpha > 0.99) {
                alpha = 1.0f
            }
            locks[i].alpha = alpha
        }
    }

    companion object {
        const val LOCKS_COUNT = 5
    }
}
