/*
 * Computes the wheel's angle one frame at a time, and the caller feeds back the last result each
 * frame. start() eases up to 6 per frame over 300 frames, and RUN holds that speed. startSpin
 * moves to PREPARE, which waits for the angle to line up. DECELERATE then slows the wheel and
 * calls the listener.
 */
package wheel

import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.abs

class WheelSpinner(private val listener: WheelListener) {

    enum class SpinState { STOP, ACCELERATE, RUN, PREPARE, DECELERATE }

    private var state: SpinState = SpinState.STOP
    private var velocity = 0f
    private var frame = 0
    private var targetAngle = 0f
    private var decelerationValue = 0f
    /**
     * Holds a startSpin call made outside RUN; the next RUN frame replays it.
     */
    private var hasNewMoveTurnCommand = false
    private var newMoveTurnCommandParam1 = 0
    private var newMoveTurnCommandParam2 = 0f

    private val interpolator = AccelerateDecelerateInterpolator()

    fun computeAngle(currentAngle: Float): Float {
        var newAngle = currentAngle
        when (state) {
            SpinState.STOP -> { /* no-op */
            }

            SpinState.ACCELERATE -> {
                // At frame 150 progress is 0.5, which the interpolator maps to 0.5, giving
                // velocity 3.
                val progress = frame / ORBITA_FRAMES_ACCELERATION.toFloat()
                velocity = (MAX_VELOCITY - MIN_VELOCITY) * interpolator.getInterpolation(
                    progress
                ) + MIN_VELOCITY
                frame++
                if (frame > ORBITA_FRAMES_ACCELERATION) {
                    velocity = MAX_VELOCITY
                    state = SpinState.RUN
                }
                newAngle += velocity
            }

            SpinState.RUN -> {
                if (hasNewMoveTurnCommand) {
                    hasNewMoveTurnCommand = false
                    startSpin(newMoveTurnCommandParam1, newMoveTurnCommandParam2)
                }

                velocity = MAX_VELOCITY
                newAngle += velocity
            }

            SpinState.PREPARE -> {
                // Triggers when 360 minus both angles mod 360 is within one step of zero. For
                // example, target 660 (mod 360 is 300) fires when the angle mod 360 is between 54
                // and 66.
                if (abs((360 - (newAngle % 360) - (targetAngle % 360))) <= MAX_VELOCITY) {
                    updateDecelerationValue(newAngle)
                    state = SpinState.DECELERATE
                }
                newAngle += velocity
            }

            SpinState.DECELERATE -> {
                velocity -= decelerationValue
                newAngle += velocity
                frame++
                if (frame > ORBITA_FRAMES_DECELERATION) {
                    listener.stop()
                    state = SpinState.STOP
                }
            }
        }
        return newAngle
    }

    private fun updateDecelerationValue(currentAngle: Float) {
        // Fits a linear deceleration to the leftover offset r = 360 - a%360 - t%360. With velocity
        // 6 and the 0.06 set by startSpin, it gives 0.0606 - 0.0002r.
        decelerationValue =
            velocity * 2f / ORBITA_FRAMES_DECELERATION -
                    2f * (
                    velocity * ORBITA_FRAMES_DECELERATION -
                            decelerationValue * ORBITA_FRAMES_DECELERATION * ORBITA_FRAMES_DECELERATION / 2 +
                            (360 - (currentAngle % 360) - (targetAngle % 360))
                        - FREQUENCY_SENSITIVITY
                    ) / ORBITA_FRAMES_DECELERATION / ORBITA_FRAMES_DECELERATION
    }

    private fun queueSpin(steps: Int, speed: Float) {
        hasNewMoveTurnCommand = true
        newMoveTurnCommandParam1 = steps
        newMoveTurnCommandParam2 = speed
    }

    /**
     * Resets the speed and the frame count, and drops any queued spin.
     */
    fun start() {
        state = SpinState.ACCELERATE
        frame = 0
        velocity = MIN_VELOCITY
        hasNewMoveTurnCommand = false
    }

    fun startSpin(numberOfSteps: Int, speed: Float) {
        // Ignored while stopped; queued in any other state except RUN.
        if (state == SpinState.STOP) return
        if (state != SpinState.RUN) {
            queueSpin(numberOfSteps, speed)
        } else {
            frame = 0
            decelerationValue = velocity / ORBITA_FRAMES_DECELERATION
            // Stopping distance of a linear slowdown from the current velocity, plus the requested
            // travel. At velocity 6 that is 300 + steps·speed, so 10 steps of 36 give 660.
            targetAngle =
                velocity * ORBITA_FRAMES_DECELERATION -
                        decelerationValue * ORBITA_FRAMES_DECELERATION * ORBITA_FRAMES_DECELERATION / 2 +
                        numberOfSteps * speed
            state = SpinState.PREPARE
        }
    }

    fun stop() {
        // Halts at once without calling the listener.
        state = SpinState.STOP
        isRunning()
    }

    fun isRunning(): Boolean = state != SpinState.STOP

    companion object {
        private const val FRAME_RATE = 100
        private const val ORBITA_FRAMES_ACCELERATION = FRAME_RATE * 3
        private const val ORBITA_FRAMES_DECELERATION = FRAME_RATE * 1
        private const val MIN_VELOCITY = 0f
        private const val MAX_VELOCITY = 6f
        private const val FREQUENCY_SENSITIVITY = 3f
    }
}
