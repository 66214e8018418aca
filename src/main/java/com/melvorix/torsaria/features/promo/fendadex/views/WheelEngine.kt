/*
 * Simulates a spinning wheel on a background thread and reports each step through a Handler. start
 * launches a loop that accelerates the wheel to one degree per tick. stopAt or stopForBet then
 * picks a random deceleration and the angle where braking must begin so the wheel rests at the
 * requested position. Each tick advances and wraps angle and posts onUpdate with the state; at
 * zero speed the loop sets STOP, posts the listener callback and ends.
 */
package com.melvorix.torsaria.features.promo.fendadex.views

import android.os.Handler
import com.melvorix.torsaria.features.promo.fendadex.views.WheelEngine.RunningState.*
import java.util.Random

class WheelEngine(private val handler: Handler) {

    /**
     * Written by the loop thread and by callers of start and stopAt, so each side reads the latest
     * value.
     */
    @Volatile
    var state: RunningState = STOP
        private set

    /**
     * Wheel position in degrees, kept in [0, 360) by the loop's wrap.
     */
    var angle: Float = 0f
        private set

    var onUpdate: (RunningState) -> Unit = {}


    private var thread: Thread? = null
    private var listener: WheelViewEngineListener? = null

    private var running = false

    private val random = Random()

    private var targetAngle = 0f

    private var minTurns = 0
    private var turnCount = 0
    private var speed: Float = 0f

    private var deceleration = 0f


    /**
     * Posted once per tick so onUpdate runs on the handler's thread, not the loop thread.
     */
    private val updateRunnable = Runnable {
        onUpdate(state)
    }

    fun start() {
        // While a spin is in progress only the state is reset, so no second thread starts and
        // speed and angle carry on.
        if (running) {
            state = ACCELERATION
            return
        }

        running = true
        turnCount = 0
        state = ACCELERATION
        speed = 0f
        createThread()
        thread?.start()
    }

    fun stopAt(angle: Float) {
        if (!running || state == PREPARE_TO_STOP) {
            return
        }

        synchronized(this@WheelEngine) {
            // Nonzero remainders give 0.001 to 0.004 degrees per tick per tick; a zero would never
            // bring speed down to 0, hence the 0.002 fallback.
            deceleration = Math.abs(random.nextInt()) % 5 / 1000f
            if (deceleration == 0f) {
                deceleration = 0.002f
            }
            // angle at which deceleration from full speed has to begin so the wheel halts at the requested angle
            val a = 1f / deceleration
            // Example: deceleration 0.002 gives 500 braking ticks covering 500 - 125 = 375
            // degrees; for angle 40 the target is 360 - 55 = 305, and 305 + 375 = 680 leaves the
            // wheel near 320.
            targetAngle = 360f - (angle + 1f * a - deceleration * a * a / 2) % 360f
            state = PREPARE_TO_STOP
        }
    }

    fun stopForBet(bet: Int) {
        // Each listed bet maps to a fixed stop angle; bets 100 and 0 each pick one of two angles
        // at random, and any other bet stops at 180.
        when(bet) {
            5000 -> stopAt(40f)
            10000 -> stopAt(20f)
            50 -> stopAt(240f)
            3000 -> stopAt(80f)
            1000 -> stopAt(120f)
            250000 -> stopAt(60f)
            100 -> when (nextRandomBoolean()) {
                true -> stopAt(200f)
                false -> stopAt(320f)
            }
            500 -> stopAt(140f)
            1000000 -> stopAt(280f)
            500000 -> stopAt(160f)
            0 -> when (nextRandomBoolean()) {
                true -> stopAt(180f)
                false -> stopAt(300f)
            }
            100000 -> stopAt(340f)
            25 -> stopAt(260f)
            else -> stopAt(180f)
        }
    }


    private fun createThread() {
        thread = object : Thread() {

            override fun run() {
                super.run()
                var time = System.currentTimeMillis()
                while (running) {
                    // Busy-waits between ticks; a step runs only after more than 4 ms have passed,
                    // so speed and angle change per tick, not per loop pass.
                    if (System.currentTimeMillis() - time > 4) {
                        time = System.currentTimeMillis()
                        if (this@WheelEngine.state == ACCELERATION || this@WheelEngine.state == PREPARE_TO_STOP) {
                            val acceleration = 0.004f
                            speed += acceleration
                            // Clamping to exactly 1f matters because the braking check compares
                            // speed with 1f; PREPARE_TO_STOP is kept so a stop request made during
                            // acceleration survives it.
                            if (speed >= 1f) {
                                this@WheelEngine.state = if (this@WheelEngine.state == PREPARE_TO_STOP) PREPARE_TO_STOP else RUN
                                speed = 1f
                            }
                        }
                        if (this@WheelEngine.state == PREPARE_TO_STOP
                            && speed == 1f
                            && turnCount >= minTurns
                            && Math.abs(angle - targetAngle) <= speed) {
                            this@WheelEngine.state = DECELERATION
                        }
                        if (this@WheelEngine.state == DECELERATION) {
                            speed -= deceleration
                            // State is set to STOP before notifyStopped because that method only
                            // posts the callback when state is STOP.
                            if (speed <= 0f) {
                                this@WheelEngine.state = STOP
                                notifyStopped()
                                speed = 0f
                                running = false
                            }
                        }
                        angle += speed
                        if (angle >= 360f) {
                            angle -= 360f
                            turnCount++
                        }

                        handler.post(updateRunnable)
                    }
                }
            }
        }
    }


    private fun notifyStopped() {
        if (listener == null) {
            return
        }

        if (state == STOP) {
            handler.post {
                listener?.onRotationFinished()
            }
        }
    }

    enum class RunningState {
        STOP,
        ACCELERATION,
        RUN,
        PREPARE_TO_STOP,
        DECELERATION
    }

    /**
     * Uses the lowest bit of a random int, so true and false are equally likely.
     */
    private fun nextRandomBoolean(): Boolean = Math.abs(random.nextInt() and 1) == 1

    companion object
}
