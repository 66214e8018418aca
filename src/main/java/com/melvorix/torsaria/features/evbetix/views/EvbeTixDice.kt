/*
 * Lays out dice inside a DiceLayout. onMeasure sets a die to a fifth of the view's height, and
 * onLayout derives spacing, diagonal and margin from that size. onLayout also builds, once, a
 * centred column of two idle dice showing six. animateDice clears the view and throws one die per
 * number from the side edge to a random spot clear of the earlier dice, then reports when the last
 * throw ends.
 */
package com.melvorix.torsaria.features.evbetix.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import java.util.Random
import com.melvorix.torsaria.features.dice.views.DiceImageView
import com.melvorix.torsaria.features.dice.views.DiceLayout
import org.melvorix.ui_common.utils.AndroidUtils

class EvbeTixDice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DiceLayout(context, attrs, defStyle) {

    private var spacing = 0
    private var diceSize = 0
    private var diagonal = 0
    private var margin = 0
    private var diceCount = 0

    init {
        // diceSize is still 0 during construction, so diagonal and margin start at 0 until
        // onLayout recomputes them from the measured size.
        val sqrSum = (diceSize * diceSize shl 1).toDouble()
        diagonal = Math.sqrt(sqrSum).toInt()
        margin = diagonal - diceSize
        diceCount = 2
    }

    /**
     * Draws random points until one lies at least diagonal away from every earlier point. x falls
     * in [margin, width - diagonal - 1]: with diagonal 70 and margin 20, a 400 px width gives
     * modulus 310 and x from 20 to 329. Both sides must exceed diagonal + margin, since a zero
     * modulus throws ArithmeticException.
     */
    private fun pickDicePosition(points: List<Point>): Point {
        var counter = 0
        while (true) {
            val x = (margin + Math.abs(Random().nextInt() % (width - diagonal - margin)))
            val y = (margin + Math.abs(Random().nextInt() % (height - diagonal - margin)))
            val point = Point(x, y)

            // Gives up looking for a free spot after 100000 attempts
            if (++counter > 100000) {
                return point
            }

            var flag = true
            for (pooledPosition in points) {
                val distance = Math.sqrt(
                    Math.pow((pooledPosition.x - point.x).toDouble(), 2.0) +
                            Math.pow((pooledPosition.y - point.y).toDouble(), 2.0)
                )
                if (distance < diagonal) {
                    flag = false
                    break
                }
            }

            if (flag) {
                return point
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        spacing = AndroidUtils.dpToPx(context, 4f)
        // (diceSize*diceSize) shl 1 is 2·diceSize², so the root is the square's diagonal,
        // diceSize·√2. For 50 px that is 5000 → 70, leaving a margin of 20.
        val sqrSum = (diceSize * diceSize shl 1).toDouble()
        diagonal = Math.sqrt(sqrSum).toInt()
        margin = diagonal - diceSize

        // A new one-shot listener is added on every layout pass, and each removes itself on its
        // first call. It builds the idle column only while the view has no children, so dice
        // already placed are left alone.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (childCount > 0) {
                    return
                }
                val verticalLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                }

                // One LayoutParams is shared by every die in the column: 8 dp above and 16 dp
                // below, from the 4 dp spacing.
                val resultLP = LinearLayout.LayoutParams(diceSize, diceSize).apply {
                    topMargin = spacing shl 1
                    bottomMargin = spacing shl 2
                }

                for (i in 0 until diceCount) {
                    val diceView = DiceImageView(context).apply {
                        rotation = -40f
                        dealerDice = 1
                        if (i > 0) {
                            rotation = 10f
                        }
                        diceValue = 6
                    }
                    verticalLayout.addView(diceView, resultLP)
                }
                val dicesFLGravity = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                addView(verticalLayout, dicesFLGravity)
            }
        })
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measuredHeight
        // A die is a fifth of the measured height, e.g. 500 px → 100 px.
        diceSize = (h * .2f).toInt()
    }

    /**
     * Each number must parse as an Int, or toInt throws NumberFormatException. An empty list
     * leaves the view empty and never reports an end.
     */
    fun animateDice(numbers: List<String>, dealerDice: Int, duration: Long) {
        removeAllViews()
        val y = height / 2

        val positions = ArrayList<Point>(numbers.size)
        // In RTL the sign flips both the start offset and the target x, so dice enter from the
        // left edge instead of the right.
        val rtl = if (AndroidUtils.isRtl(context)) -1 else 1

        val diceLP = ViewGroup.LayoutParams(diceSize, diceSize)

        numbers.forEachIndexed { index, number ->
            val position = pickDicePosition(positions)
            positions.add(position)
            val diceView = DiceImageView(context).apply {
                this.dealerDice = dealerDice
                diceValue = number.toInt()
            }

            val animatorSet = AnimatorSet()
            animatorSet
                .play(ObjectAnimator.ofFloat(diceView, "translationX", (rtl * width).toFloat(), (position.x * rtl).toFloat()))
                .with(ObjectAnimator.ofFloat(diceView, "translationY", y.toFloat(), position.y.toFloat()))
                .with(ObjectAnimator.ofFloat(diceView, "rotation", Random().nextInt() % 10f, Random().nextInt() % 10f))
            animatorSet.duration = duration
            animatorSet.interpolator = FastOutSlowInInterpolator()

            animatorSet.addListener(AnimatorCallbacks(onEndAction = {
                if (index == numbers.size - 1) {
                    notifyAnimationEnd()
                }
            }))

            animatorSet.start()
            addView(diceView, diceLP)
        }
    }

    private fun notifyAnimationEnd() {
        onAnimationEndListener?.invoke()
    }

    fun rollDice(numbers: List<String>, duration: Long) {
        animateDice(numbers, 1, duration)
    }

    companion object
}
