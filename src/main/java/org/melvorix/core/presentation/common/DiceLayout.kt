package org.melvorix.core.presentation.common

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Random
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Base of the rolling-dice containers: hands out landing points for the dice of one roll, as the
 * torsaria DiceLayout's findFreePoint does (centres at least one die diagonal apart, inside a
 * margin, so rotated dice do not overlap). Points given since the last [reset] are avoided.
 */
open class DiceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val usedPoints = mutableListOf<Point>()
    private var diceSize = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size PokerAnimateDiceLayout gives its dice: 11% of the width.
        diceSize = (DICE_WIDTH_PART * measuredWidth).toInt()
    }

    /** Forgets the points of the previous roll. */
    fun reset() {
        usedPoints.clear()
    }

    fun generatePoints(count: Int): List<Point> = List(count) { findFreePoint() }

    private fun findFreePoint(): Point {
        val diagonal = sqrt((diceSize * diceSize shl 1).toDouble()).toInt()
        val margin = diagonal - diceSize
        val spanX = (width - diagonal - margin).coerceAtLeast(1)
        val spanY = (height - diagonal - margin).coerceAtLeast(1)
        var counter = 0
        while (true) {
            val point = Point(
                margin + abs(random.nextInt() % spanX),
                margin + abs(random.nextInt() % spanY)
            )
            // After too many attempts an overlapping point is accepted.
            if (++counter > MAX_ATTEMPTS || usedPoints.none { p ->
                    sqrt((p.x - point.x).toDouble().pow(2.0) + (p.y - point.y).toDouble().pow(2.0)) < diagonal
                }
            ) {
                usedPoints.add(point)
                return point
            }
        }
    }

    companion object {
        private val random = Random()
        private const val DICE_WIDTH_PART = 0.11F
        private const val MAX_ATTEMPTS = 100000
    }
}
