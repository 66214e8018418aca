package com.melvorix.torsaria.features.thimbles.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * The thimbles field of the thimbles screens (twThimbles): three thimbles in a row, each over a
 * ball that shows only when the thimble is lifted. Positions are 0-based thimble indices. Drawn
 * with plain shapes (thimble: brown rounded block, ball: yellow circle).
 */
class ThimblesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface SelectListener {
        fun onThimbleSelected(pos: Int)
        fun onThimbleDeselected() {}
        /** Called when the result animation has ended. */
        fun onFinished() {}
    }

    private val thimbles = ArrayList<View>()
    private val balls = ArrayList<View>()
    private var listener: SelectListener? = null
    private var selectionEnabled = true
    private var ballsCount = 1
    private var chosen = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        repeat(THIMBLES) { index ->
            val cell = FrameLayout(context)
            val ball = View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.rgb(255, 214, 0))
                }
                visibility = View.INVISIBLE
            }
            val thimble = View(context).apply {
                background = GradientDrawable().apply {
                    cornerRadius = dp(16f)
                    setColor(Color.rgb(121, 85, 72))
                }
                setOnClickListener { onThimbleClicked(index) }
            }
            cell.addView(ball, FrameLayout.LayoutParams(dp(28f).toInt(), dp(28f).toInt(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            cell.addView(thimble, FrameLayout.LayoutParams(dp(72f).toInt(), dp(88f).toInt(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            addView(cell, LayoutParams(0, dp(160f).toInt(), 1f))
            balls.add(ball)
            thimbles.add(thimble)
        }
    }

    fun setSelectListener(listener: SelectListener) {
        this.listener = listener
    }

    /** Number of balls hidden under the thimbles in the coming round. */
    fun setBallsCount(count: Int) {
        ballsCount = count.coerceIn(1, THIMBLES - 1)
    }

    /** The same as setBallsCount, under the name the activity uses. */
    fun exposeThimble(count: Int) = setBallsCount(count)

    fun disableSelection() {
        selectionEnabled = false
    }

    /** Lifts the chosen thimble. */
    fun openThimble(pos: Int) {
        chosen = pos
        lift(pos)
    }

    fun moveCoverOnThimble(pos: Int) = openThimble(pos)

    /** A short hop of the visible balls. */
    fun animateBallJump() {
        balls.filter { it.visibility == View.VISIBLE }.forEach { ball ->
            ball.animate().translationY(-dp(12f)).setDuration(JUMP_MS)
                .withEndAction { ball.animate().translationY(0f).setDuration(JUMP_MS).start() }
                .start()
        }
    }

    /**
     * Shows the round: the ball under pos when visible, the remaining balls under the other
     * thimbles, all thimbles lifted; the listener hears onFinished when the lift has ended.
     */
    fun showResult(pos: Int, visible: Boolean, ballsCount: Int) {
        setBallsCount(ballsCount)
        placeBalls(pos, visible)
        thimbles.indices.forEach { lift(it) }
        postDelayed({ listener?.onFinished() }, LIFT_MS)
    }

    /**
     * The activity's form of showResult: a win (sum > 0) puts a ball under the chosen thimble;
     * choice is the number of balls. onFinished follows only when the game is finished.
     */
    fun complete(sum: Int, gameFinished: Boolean, choice: Int) {
        val pos = if (chosen >= 0) chosen else 0
        setBallsCount(choice)
        placeBalls(pos, sum > 0)
        thimbles.indices.forEach { lift(it) }
        if (gameFinished) postDelayed({ listener?.onFinished() }, LIFT_MS)
    }

    /** Thimbles down, balls hidden, selection open again. */
    fun reset() {
        chosen = -1
        selectionEnabled = true
        thimbles.forEach { it.animate().cancel(); it.translationY = 0f }
        balls.forEach { it.visibility = View.INVISIBLE; it.translationY = 0f }
    }

    private fun onThimbleClicked(index: Int) {
        if (!selectionEnabled) return
        if (index == chosen) {
            chosen = -1
            thimbles[index].animate().translationY(0f).setDuration(LIFT_MS).start()
            listener?.onThimbleDeselected()
        } else {
            listener?.onThimbleSelected(index)
        }
    }

    /**
     * The ball under pos shows when withBall; the other balls of the round go under the other
     * thimbles, left to right.
     */
    private fun placeBalls(pos: Int, withBall: Boolean) {
        var left = if (withBall) ballsCount - 1 else ballsCount
        balls.forEachIndexed { index, ball ->
            val hasBall = when {
                index == pos -> withBall
                left > 0 -> {
                    left--
                    true
                }
                else -> false
            }
            ball.visibility = if (hasBall) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun lift(pos: Int) {
        thimbles.getOrNull(pos)?.animate()?.translationY(-dp(56f))?.setDuration(LIFT_MS)?.start()
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density

    private companion object {
        const val THIMBLES = 3
        const val LIFT_MS = 400L
        const val JUMP_MS = 150L
    }
}
