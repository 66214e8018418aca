/*
 * Draws a fixed cluster of three identical balls created at construction; onMeasure sizes each as
 * a third of the larger dimension and onLayout places them around the centre.
 */
package com.melvorix.torsaria.features.getbonus.views.simple

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import res.AppResources

class GetBonusPreviewWidget(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var ballSize = 0
    private val ballCount = 3

    private val balls = arrayListOf<Ball>()

    init {
        for (i in 0 until ballCount) {
            val ball = Ball(context)
            ball.imageResource = AppResources.get_bonus_main_ball
            addView(ball)
            balls.add(ball)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val centerX = measuredWidth / 2
        val centerY = measuredHeight / 2

        // With ballSize 120 the balls span (cx-120, cy-150, cx, cy-30), (cx, cy-75, cx+120, cy+45)
        // and (cx-105, cy, cx+15, cy+120), overlapping into a cluster.
        balls[0].layout(centerX - ballSize, centerY - ballSize * 5 / 4, centerX, centerY - ballSize / 4)
        balls[1].layout(centerX, centerY - ballSize * 5 / 8, centerX + ballSize, centerY + ballSize * 3 / 8)
        balls[2].layout(centerX - ballSize * 7 / 8, centerY, centerX + ballSize / 8, centerY + ballSize)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        ballSize =
            if (measuredHeight > measuredWidth)
                measuredHeight / ballCount
            else
                measuredWidth / ballCount

        val size = MeasureSpec.makeMeasureSpec(ballSize, MeasureSpec.EXACTLY)

        balls.forEach { ball ->
            ball.measure(size, size)
        }
    }
}
