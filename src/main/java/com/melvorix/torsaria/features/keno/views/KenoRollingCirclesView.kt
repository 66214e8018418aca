/*
 * Shows a one-row strip of keno balls. Each addCircle call creates a numbered ball that rolls
 * linearly in from the right edge to the next free slot, turning as it moves. Slots are tracked by
 * rollOffset, which starts at one cellSize and moves on by cellSize plus ballSpacing when each
 * roll ends. After a further 150 ms the ball may switch to its guessed background, and the end
 * listener receives its number. reset stops pending rolls and delayed callbacks, empties the strip
 * and returns rollOffset to the first slot.
 */
package com.melvorix.torsaria.features.keno.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.melvorix.ui_common.utils.AndroidUtils
import r8.AppResources
import r8.ColorRes

class KenoRollingCirclesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val viewCache = mutableMapOf<Int, View>()

    init {
        setWillNotDraw(false)
    }

    private var cellSize = 0
    private val ballPadding = AndroidUtils.dpToPx(context, 6f)
    private val ballSpacing = AndroidUtils.dpToPx(context, 4f)
    /**
     * The x at which the next ball's roll stops. It is set to cellSize on a size change and on
     * reset, and grows after each finished roll.
     */
    private var rollOffset = 0
    private val linePaint = Paint().also {
        it.strokeWidth = AndroidUtils.dpToPx(context, 2f).toFloat()
        it.color = ContextCompat.getColor(context, ColorRes.keno_cell_stroke_default)
    }

    /**
     * Uses the Main dispatcher, so the delayed end callbacks change views on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var rollingEndListener: (Int) -> Unit = {}

    /**
     * Every roll animator is kept here so reset can strip its listeners and cancel it.
     */
    private val rollAnimators = mutableListOf<ValueAnimator>()

    private fun applyAnimationFrame(circle: AppCompatTextView, animator: ValueAnimator) {
        // A missing or non-Float value moves the ball to x 0.
        val animatedValue = animator.animatedValue as? Float ?: 0f

        circle.x = animatedValue
        // Rotation in degrees is four times x, so the ball turns in step with the distance it
        // covers; for example, at x 100 it is turned 400 degrees.
        circle.rotation = animatedValue * 4
    }

    fun addCircle(number: Int, guessed: Boolean) {
        val circle = AppCompatTextView(context)
        circle.setBackgroundResource(AppResources.keno_ball)
        circle.setTextColor(Color.WHITE)
        // The text shrinks from 18 sp down to 6 sp, in 1 sp steps, to fit inside the ball.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(circle, 6, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        circle.gravity = Gravity.CENTER
        circle.setPadding(ballPadding, ballPadding, ballPadding, ballPadding)
        circle.setSingleLine()
        circle.text = number.toString()
        // Adding the view starts a new measure and layout pass, where onMeasure sizes the ball to
        // cellSize and onLayout places only this newest child.
        addView(circle)
        // The ball rolls in from the right edge to the next free slot
        ObjectAnimator.ofFloat(measuredWidth.toFloat(), rollOffset.toFloat()).apply {
            // The roll lasts 700 ms and runs linearly from measuredWidth to rollOffset; if the
            // strip has not been measured yet, it starts at x 0.
            duration = 700
            interpolator = LinearInterpolator()
            addUpdateListener {
                applyAnimationFrame(circle, it)
            }
            addListener(
                AnimatorCallbacks(onEndAction = {
                    circle.rotation = 0f
                    rollOffset += cellSize + ballSpacing
                    scope.launch {
                        // The slot is reserved before this delay, so a ball added in the meantime
                        // rolls to the following slot. 150 ms later a guessed ball changes
                        // background, and the listener gets the number parsed back from the ball's
                        // text.
                        delay(150)
                        if (guessed) {
                            circle.setBackgroundResource(AppResources.keno_ball_guessed)
                        }
                        rollingEndListener(circle.text.toString().toInt())
                    }
                })
            )
            rollAnimators.add(this)
            start()
        }
    }

    fun reset() {
        // Only the running rolls end: the scope itself stays for the next round's end listeners.
        scope.coroutineContext.cancelChildren()
        children.forEach { it.animation?.setAnimationListener(null) }
        // Listeners are removed before cancel because ValueAnimator.cancel also fires the end
        // callback, which would advance rollOffset and launch another delayed listener call.
        rollAnimators.forEach { it.removeAllListeners(); it.removeAllUpdateListeners(); it.cancel() }
        rollAnimators.clear()
        children.forEach { it.animation?.cancel() }
        children.forEach { it.clearAnimation() }
        removeAllViews()
        // Returns to the first slot, one cellSize from the left edge, which is the same value
        // onSizeChanged sets.
        rollOffset = cellSize
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Draws two full-width guide lines at 35% and 85% of the strip height, which equals
        // cellSize; for example, cellSize 80 puts them at y 28 and y 68.
        canvas?.drawLine(0f, cellSize * 0.35f, measuredWidth.toFloat(), cellSize * 0.35f, linePaint)
        canvas?.drawLine(0f, cellSize * 0.85f, measuredWidth.toFloat(), cellSize * 0.85f, linePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // An empty strip has nothing to place.
        if (!children.iterator().hasNext()) return
        // Only the newest ball needs a layout; its position is driven by the animator
        val last = getChildAt(childCount - 1)
        // After onMeasure the left edge equals cellSize. Setting x later adjusts translation
        // against this edge, so the visible position still comes from the animator.
        last.layout(
            last.measuredWidth,
            0,
            last.measuredWidth + cellSize,
            cellSize
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Room for twelve cells and nine gaps is taken from the width; for example, width 1080
        // with ballSpacing 12 gives (1080 − 108) / 12 = 81.
        cellSize = (measuredWidth - ballSpacing * 9) / 12
        val size = View.MeasureSpec.makeMeasureSpec(cellSize, View.MeasureSpec.EXACTLY)
        (0 until childCount).map { getChildAt(it) }.forEach { child ->
            child.layoutParams.width = cellSize
            child.layoutParams.height = cellSize
            child.measure(size, size)
        }
        // The strip height is forced to one cell, whatever the height spec asks for.
        setMeasuredDimension(measuredWidth, cellSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // This runs in the layout pass after onMeasure, so cellSize is current. Any size change
        // sends the next ball back to the first slot, even if balls are already placed.
        rollOffset = cellSize
    }

    fun setRollingEndListener(listener: (Int) -> Unit) {
        // Replaces the single callback; the default does nothing.
        rollingEndListener = listener
    }
}
