/*
 * Shows a grid of selectable balls for a bonus pick: showBalls creates ballCount balls, dimming
 * and disabling those already in the result's selectedItems, onMeasure sizes them from the row
 * counts, and onLayout stacks rows from the bottom. Clicking a ball highlights it, stores its
 * number in selectedBall and calls onBallSelect.
 */
package com.melvorix.torsaria.features.getbonus.views.simple

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.bonus7.GetBonusResult
import res.AppResources
import res.IntegerIds

class GetBonusFieldWidget(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var ballSize: Int = 0
    private val rowCount = context.resources.getInteger(IntegerIds.get_bonus_row_count)
    private val rowMaxBallCount = context.resources.getInteger(IntegerIds.get_bonus_row_max_ball_count)
    private val ballCount = context.resources.getInteger(IntegerIds.get_bonus_ball_count)

    private val balls = arrayListOf<Ball>()

    var selectedBall: Int = 0
    /**
     * Must be assigned before the first click or selectBall call, or accessing it throws.
     */
    lateinit var onBallSelect: () -> Unit

    /**
     * Inside apply, number is the clicked ball's; balls[ball.number] is ball itself because
     * showBalls sets number to the list index. Clicked ball gets 1, already selected 0.2, others
     * 0.5.
     */
    private fun highlightBall(view: View, selectedItems: List<Int>) {
        (view as Ball).apply {
            balls.forEach { ball ->
                balls[ball.number].imageAlpha =
                    when {
                        ball.number == number -> 1f
                        selectedItems.contains(ball.number) -> 0.2f
                        else -> 0.5f
                    }
            }
            selectBall(number)
        }
    }

    fun showBalls(result: GetBonusResult) {
        for (ind in 0 until ballCount) {
            Ball(context).apply {
                imageResource = AppResources.get_bonus_main_ball
                imageAlpha = 0.5f
                number = ind
                // Already selected balls stay at 0.2 and get no click listener, so they cannot be
                // picked.
                if (result.selectedItems.contains(ind)) {
                    imageAlpha = 0.2f
                } else {
                    setOnClickListener { v -> onBallClick(result, v) }
                }
            }.also {
                addView(it)
                balls.add(it)
            }
        }
    }

    fun selectBall(ballNumber: Int) {
        selectedBall = ballNumber
        onBallSelect()
    }

    /**
     * balls is indexed directly, so showBalls must have run with enough balls: portrait visits
     * rowMaxBallCount + (rowMaxBallCount - 1) + ... over rowCount rows, landscape rowCount *
     * rowMaxBallCount.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Each higher row holds one ball less and is shifted by half a ball
            var bottom = measuredHeight / 2 + rowCount * ballSize / 2
            var rowBallsCount = rowMaxBallCount
            var right = 0
            var ballIndex = 0
            for (row in 0 until rowCount) {
                for (ball in 0 until rowBallsCount) {
                    balls[ballIndex].layout(
                        right,
                        bottom - ballSize,
                        right + ballSize,
                        bottom
                    )
                    ballIndex++
                    right += ballSize
                }
                rowBallsCount--
                bottom -= ballSize
                // With rowMaxBallCount 5 and ballSize 100, row 1 has 4 balls starting at x 50 and
                // row 2 has 3 starting at x 100.
                right = (rowMaxBallCount - rowBallsCount) * (ballSize / 2)
            }
        } else {
            var bottom = measuredHeight
            // Every row is centred horizontally: width 1000 with 5 balls of 100 px starts each row
            // at x 250.
            var right = measuredWidth / 2 - rowMaxBallCount * ballSize / 2
            var ballIndex = 0
            for (row in 0 until rowCount) {
                for (ball in 0 until rowMaxBallCount) {
                    balls[ballIndex].layout(
                        right,
                        bottom - ballSize,
                        right + ballSize,
                        bottom
                    )
                    ballIndex++
                    right += ballSize
                }
                bottom -= ballSize
                right = measuredWidth / 2 - rowMaxBallCount * ballSize / 2
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val orientation = context.resources.configuration.orientation
        // Portrait fits the widest row to the width; landscape fits all rows to the height.
        ballSize =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                measuredWidth / rowMaxBallCount
            } else {
                measuredHeight / rowCount
            }

        val size = MeasureSpec.makeMeasureSpec(ballSize, MeasureSpec.EXACTLY)

        balls.forEach { ball ->
            ball.measure(size, size)
        }
    }

    private fun onBallClick(result: GetBonusResult, v: View) {
        highlightBall(v, result.selectedItems)
    }
}
