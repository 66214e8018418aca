/*
 * Animates a pair of integer coordinates over time, either as a fixed-duration scroll eased by an
 * interpolator or as a fling whose duration and distance come from the start velocity. A caller
 * starts motion with startScroll or fling, then calls computeScrollOffset on each frame and reads
 * currX and currY until isFinished is set. Fling positions come from a spline table built once in
 * the companion and shared by all instances. A new fling can absorb the speed of one still running
 * when the directions agree.
 */
package com.melvorix.torsaria.features.common.views

import android.content.Context
import android.hardware.SensorManager
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import kotlin.math.sqrt

class NumberPickerScroller(
    context: Context,
    private val myInterpolator: Interpolator? = null,
    private val mFlywheel: Boolean = true
) {

    /**
     * Selects which branch of computeScrollOffset runs; set by startScroll or fling.
     */
    private var mode = 0
    var startX = 0
        private set
    var startY = 0
        private set
    var finalX = 0
        private set
    var finalY = 0
        private set

    private var mMinX = 0
    private var mMaxX = 0
    private var mMinY = 0
    private var mMaxY = 0

    var currX = 0
        private set
    var currY = 0
        private set
    private var mStartTime: Long = 0
    private var mDuration = 0
    /**
     * Cached 1/duration, so each scroll frame turns elapsed milliseconds into a 0..1 fraction with
     * one multiply.
     */
    private var mDurationReciprocal = 0f
    private var mDeltaX = 0f
    private var mDeltaY = 0f
    /**
     * Speed in pixels per second at the start of the last fling; currVelocity subtracts
     * deceleration from it.
     */
    private var mCurrVelocity = 0f
    var isFinished = true

    /**
     * Lazy because it depends on mPpi, which needs the context's display metrics.
     */
    private val mDeceleration by lazy {
        computeDeceleration(ViewConfiguration.getScrollFriction())
    }

    private val mPpi by lazy {
        context.resources.displayMetrics.density * 160.0f
    }

    private fun computeDeceleration(friction: Float): Float {
        return SensorManager.GRAVITY_EARTH *  // g (m/s^2)
                39.37f *  // inch/meter
                mPpi *  // pixels per inch
                friction
    }

    /**
     * Linear estimate of the remaining fling speed, used to carry momentum into a following fling.
     */
    val currVelocity: Float
        get() = mCurrVelocity - mDeceleration * elapsedTime() / 2000.0f

    private fun elapsedTime(): Int =
        AnimationUtils.currentAnimationTimeMillis().toInt() - mStartTime.toInt()

    /**
     * Advances currX and currY to the current time and returns true while motion was still running
     * on this call, including the frame that snaps to the final position; returns false when
     * already finished.
     */
    fun computeScrollOffset(): Boolean {
        if (isFinished) {
            return false
        }

        val timePassed = (AnimationUtils.currentAnimationTimeMillis() - mStartTime).toInt()

        if (timePassed < mDuration) {
            when (mode) {
                SCROLL_MODE -> {
                    val sc = if (myInterpolator == null)
                        viscousFluid(timePassed * mDurationReciprocal)
                    else
                        myInterpolator.getInterpolation(timePassed * mDurationReciprocal)

                    // Example: startX 0, dx 300 and half the duration elapsed with a linear
                    // interpolator give sc 0.5 and currX 150.
                    currX = startX + Math.rint((sc * mDeltaX).toDouble()).toFloat().toInt()
                    currY = startY + Math.rint((sc * mDeltaY).toDouble()).toFloat().toInt()
                }
                FLING_MODE -> {
                    // Because timePassed < mDuration the ratio stays below 1, so index is at most
                    // 99 and index + 1 stays inside the 101-entry table. Example: 250 ms of 1000
                    // gives index 25, and the position is interpolated linearly between entries 25
                    // and 26.
                    val timePassedRatio = timePassed.toFloat() / mDuration
                    val index = (NB_SAMPLES * timePassedRatio).toInt()
                    val tInf = index.toFloat() / NB_SAMPLES
                    val tSup = (index + 1).toFloat() / NB_SAMPLES
                    val dInf =
                        SPLINE_POSITION[index]
                    val dSup =
                        SPLINE_POSITION[index + 1]
                    val velocityCoef = dInf + (timePassedRatio - tInf) / (tSup - tInf) * (dSup - dInf)

                    currX = startX + Math.rint((velocityCoef * (finalX - startX)).toDouble()).toFloat().toInt()
                    // Keeps the animated point inside the bounds given to fling, matching the
                    // pinned final position.
                    currX = min(currX, mMaxX)
                    currX = max(currX, mMinX)

                    currY = startY + Math.rint((velocityCoef * (finalY - startY)).toDouble()).toFloat().toInt()
                    currY = min(currY, mMaxY)
                    currY = max(currY, mMinY)

                    // Lets a fling end before its computed duration once the rounded position has
                    // reached its target.
                    if (currX == finalX && currY == finalY) {
                        isFinished = true
                    }

                }
            }
        } else {
            // Past the duration the position snaps to the exact end, so rounding on the curve
            // cannot leave it short.
            currX = finalX
            currY = finalY
            isFinished = true
        }
        return true
    }

    /**
     * Starts a fling from a velocity in pixels per second, deriving its duration and distance and
     * pinning the end point into the given bounds.
     */
    fun fling(
        startX: Int, startY: Int, velocityX: Int, velocityY: Int,
        minX: Int, maxX: Int, minY: Int, maxY: Int
    ) {
        // Continue a scroll or fling in progress
        var velocityX = velocityX
        var velocityY = velocityY
        // While an earlier animation is still running, its remaining speed is projected onto its
        // direction of travel and added when both axis signs match the new velocity, so repeated
        // flings in one direction build up speed.
        if (mFlywheel && !isFinished) {
            val oldVel = currVelocity

            val dx = (finalX - this.startX).toFloat()
            val dy = (finalY - this.startY).toFloat()
            val hyp = sqrt((dx * dx + dy * dy).toDouble()).toFloat()

            val ndx = dx / hyp
            val ndy = dy / hyp

            val oldVelocityX = ndx * oldVel
            val oldVelocityY = ndy * oldVel
            if (sign(velocityX.toFloat()) == sign(oldVelocityX) && sign(velocityY.toFloat()) == sign(
                    oldVelocityY
                )
            ) {
                velocityX += oldVelocityX.toInt()
                velocityY += oldVelocityY.toInt()
            }
        }

        mode = FLING_MODE
        isFinished = false

        // Speed is the length of the velocity vector; coeffX and coeffY below split it back into
        // axes.
        val velocity = sqrt((velocityX * velocityX + velocityY * velocityY).toDouble()).toFloat()
        mCurrVelocity = velocity

        // Logarithm of the scaled fling velocity, shared by duration and distance
        val logVelocity = ln(0.4f * velocity / 800.0f)
        // Duration in ms is 1000 * exp(logVelocity / (DECELERATION_RATE - 1)). Example: velocity
        // 8000 gives ln(4) ≈ 1.386, divided by about 1.73, so roughly 2.2 s.
        mDuration = (exp(logVelocity / (DECELERATION_RATE - 1.0)) * 1000.0).toInt()
        mStartTime = AnimationUtils.currentAnimationTimeMillis()
        this.startX = startX
        this.startY = startY

        // With zero speed both coefficients fall back to 1 instead of dividing by zero.
        val coeffX = if (velocity == 0f) 1.0f else velocityX / velocity
        val coeffY = if (velocity == 0f) 1.0f else velocityY / velocity

        // Same example: 1.386 times about 1.58 gives exp ≈ 8.9, so roughly 7100 px before pinning.
        val totalDistance =
            (800.0 * exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * logVelocity)).toInt()
        mMinX = minX
        mMaxX = maxX
        mMinY = minY
        mMaxY = maxY

        finalX = startX + Math.rint((totalDistance * coeffX).toDouble()).toFloat().toInt()
        // Pin to mMinX <= mFinalX <= mMaxX
        finalX = min(finalX, mMaxX)
        finalX = max(finalX, mMinX)

        finalY = startY + Math.rint((totalDistance * coeffY).toDouble()).toFloat().toInt()
        // Pin to mMinY <= mFinalY <= mMaxY
        finalY = min(finalY, mMaxY)
        finalY = max(finalY, mMinY)
    }

    /**
     * Starts an eased movement by dx, dy over duration milliseconds; the final position is exact
     * and not clamped.
     */
    fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        mode = SCROLL_MODE
        isFinished = false
        mDuration = duration
        mStartTime = AnimationUtils.currentAnimationTimeMillis()
        this.startX = startX
        this.startY = startY
        finalX = startX + dx
        finalY = startY + dy
        mDeltaX = dx.toFloat()
        mDeltaY = dy.toFloat()
        mDurationReciprocal = 1.0f / mDuration
    }

    companion object {
        /**
         * ln(0.75)/ln(0.9), about 2.73; fling duration and distance both use its offset from 1.
         */
        private val DECELERATION_RATE = (
                ln(
                    0.75
                ) / ln(0.9)).toFloat()
        private const val SCROLL_MODE = 0
        private const val FLING_MODE = 1
        private const val P1 = 0.4f
        private const val P2 = 0.6f
        private const val NB_SAMPLES = 100
        /**
         * Normalized fling positions sampled at 101 evenly spaced time fractions, filled once in
         * init and read by every fling.
         */
        private val SPLINE_POSITION = FloatArray(NB_SAMPLES + 1)
        private var VISCOUS_FLUID_SCALE = 8.0f
        private var VISCOUS_FLUID_NORMALIZE = 1.0f


        /**
         * For each time fraction alpha, bisection finds the curve parameter x whose time component
         * is within 1E-5 of alpha, then stores the matching position 3x(1-x) + x³. x_min carries
         * over between samples because alpha only grows, so each search starts from the previous
         * root.
         */
        init {
            var x_min = 0.0f

            for (i in 0..NB_SAMPLES) {
                val alpha: Float = i.toFloat() / NB_SAMPLES

                var x_max = 1.0f
                var x: Float
                var tx: Float
                var coef: Float
                while (true) {
                    x = x_min + (x_max - x_min) / 2.0f
                    coef = 3.0f * x * (1.0f - x)
                    tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                    if (abs(tx - alpha) < 1E-5) break
                    if (tx > alpha) x_max = x else x_min = x
                }
                SPLINE_POSITION[i] = coef + x * x * x
            }
            // Forces the last sample to exactly 1, so a fling covers its full distance at the end
            // of the table.
            SPLINE_POSITION[NB_SAMPLES] = 1.0f
            // Runs while the factor is still 1, so it divides by the raw value at x = 1 and makes
            // viscousFluid(1) return exactly 1.
            VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f)
        }

        /**
         * Easing used by startScroll when no interpolator is given: input is scaled by 8, rises
         * slowly below 1 and then approaches the end exponentially.
         */
        fun viscousFluid(x: Float): Float {
            var x = x
            x *= VISCOUS_FLUID_SCALE
            return if (x < 1.0f) {
                x - (1.0f - exp(-x))
            } else {
                // Equals 1 - (1 - exp(-1)), the first branch's value at x = 1, so both branches
                // join without a jump.
                val start = 0.36787945f
                val y = 1.0f - exp(1.0f - x)
                start + y * (1.0f - start)
            } * VISCOUS_FLUID_NORMALIZE
        }
    }
}
