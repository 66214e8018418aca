package app.throttle

/**
 * Implementations may block the calling thread until a request is allowed.
 */
interface RateLimiter {

    /**
     * Method that blocks requester and waits for suitable
     * moment to release them.
     *
     * This method must throttle incoming requests, allowing
     * [maxRequests] for each [windowMillis].
     */
    @Throws(InterruptedException::class)
    fun acquire(maxRequests: Int, windowMillis: Long)

}
