/*
 * Blocks callers so that at most maxRequests are released in any windowMillis span. It keeps the
 * release times of the last maxRequests calls in one shared queue.
 */
package app.throttle

import android.os.SystemClock
import java.util.ArrayDeque

/**
 * Sliding window (I.e. rolling data set) rate limiter.
 */
object SlidingWindowRateLimiter : RateLimiter {

    private val timestamps = ArrayDeque<Long>()

    @Synchronized
    private fun resizeWindow(newSize: Int) {
        if (newSize == timestamps.size) {
            return
        }

        if (newSize > timestamps.size) {
            repeat(newSize - timestamps.size) {
                // Padding with 0 puts the new slots far in the past, so raising the limit adds no
                // delay.
                timestamps.addFirst(0)
            }
        } else {
            repeat(timestamps.size - newSize) {
                timestamps.removeFirst()
            }
        }
    }

    @Throws(InterruptedException::class)
    @Synchronized
    override fun acquire(maxRequests: Int, windowMillis: Long) {
        resizeWindow(maxRequests)

        val now = SystemClock.elapsedRealtime()

        val firstTimestamp = timestamps.peekFirst() ?: now
        // With max 2, window 1000, queue [100, 600] and now 700: the wait is 1000 - 600 = 400. The
        // caller sleeps 400 and the queue becomes [600, 1100].
        val remainingTimeMillis = windowMillis - (now - firstTimestamp)
        timestamps.addLast(now + maxOf(remainingTimeMillis, 0L))
        timestamps.removeFirst()

        if (remainingTimeMillis > 0) {
            // The lock is held while sleeping, so other callers queue behind this one.
            Thread.sleep(remainingTimeMillis)
        }
    }

}
