/*
 * Advances a spinning wheel one frame at a time: nextAngle takes the current angle and returns it
 * moved by the speed for the current state. A spin runs through ACCELERATE, RUN, PREPARE,
 * DECELERATE and STOP. start begins it, scheduleStop chooses the landing item, and the listener is
 * called when motion ends.
 */
package com.melvorix.torsaria.features.mivevan.views

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.abs

class WheelEngine(
    private val listener: MiveVanEngineListener
) {

    companion object {
        private const val ACCELERATE_TIME: Int = 300
        private const val DECELERATE_TIME: Int = 100
        private const val ACCELERATE_SPEED: Float = 6.0f
    }

    private var frameCount = 0

    private var speed: Float = 0.0f

    private var stopAngle = 0f

    private val interpolator = FastOutSlowInInterpolator()

    private var state = State.STOP

    private var deceleration = 0.0f

    private fun computeDeceleration(currentAngle: Float) {
        // Combines the remaining distance to the stop spot (less 3°) with the distance the current
        // deceleration covers in 100 frames. It reads the value scheduleStop set, so it must run
        // after that.
        deceleration = speed * 2 / DECELERATE_TIME - 2 * (speed * DECELERATE_TIME - deceleration * DECELERATE_TIME * DECELERATE_TIME / 2 + (360 - currentAngle % 360 - stopAngle % 360) - 3) / DECELERATE_TIME / DECELERATE_TIME
    }

    private var hasPendingStop = false

    private var pendingIndex = 0

    private var pendingOffset = 0f

    /**
     * Holds a stop request made outside RUN; the next RUN frame replays it, and start() discards
     * it.
     */
    private fun setPendingStop(index: Int, itemSweepAngle: Float) {
        hasPendingStop = true
        pendingIndex = index
        pendingOffset = itemSweepAngle
    }

    fun nextAngle(currentAngle: Float): Float {
        var angle = currentAngle
        when (state) {
            State.STOP -> Unit
            State.ACCELERATE -> {
                // Speed eases from 0 towards 6°/frame over frames 0..300. On the 301st frame it is
                // pinned to 6 and the state moves to RUN.
                speed = interpolator.getInterpolation(frameCount / ACCELERATE_TIME.toFloat()) * ACCELERATE_SPEED
                if (++frameCount > ACCELERATE_TIME) {
                    speed = ACCELERATE_SPEED
                    state = State.RUN
                }
                angle += speed
            }
            State.RUN -> {
                if (hasPendingStop) {
                    hasPendingStop = false
                    scheduleStop(pendingIndex, pendingOffset)
                }
                speed = ACCELERATE_SPEED
                angle += speed
            }
            State.PREPARE -> {
                // Keeps full speed until the angle is within 6°, one frame's step, of the spot
                // derived from stopAngle.
                if (abs(360 - currentAngle % 360 - stopAngle % 360) <= 6) {
                    computeDeceleration(angle)
                    state = State.DECELERATE
                }
                angle += speed
            }
            State.DECELERATE -> {
                speed -= deceleration
                // scheduleStop set frameCount to zero, so the listener fires on the 101st
                // decelerating frame.
                if (++frameCount > DECELERATE_TIME) {
                    listener.stop()
                    state = State.STOP
                }
                angle += speed
            }
        }
        return angle
    }

    fun isRunning() = state != State.STOP

    fun start() {
        state = State.ACCELERATE
        frameCount = 0
        speed = 0.0f
        hasPendingStop = false
    }

    fun scheduleStop(itemIndex: Int, itemSweepAngle: Float) {
        when (state) {
            State.STOP -> Unit
            State.RUN -> {
                frameCount = 0
                deceleration = speed / DECELERATE_TIME
                // For example, speed 6 gives a deceleration of 0.06 and a stopAngle of 600 - 300 +
                // index·sweep, so index 2 with 45° sectors gives 390.
                stopAngle = speed * DECELERATE_TIME - deceleration * DECELERATE_TIME * DECELERATE_TIME / 2 + (itemIndex * itemSweepAngle)
                state = State.PREPARE
            }
            else -> setPendingStop(itemIndex, itemSweepAngle)
        }
    }

    fun reset() {
        state = State.STOP
        isRunning()
    }

    enum class State {
        STOP,
        ACCELERATE,
        RUN,
        PREPARE,
        DECELERATE
    }
}
