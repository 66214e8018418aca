/*
 * Exposes the COROUTINE_SUSPENDED marker through a getter that reads it each time.
 */
package coroutines

val coroutineSuspended: Any
    get() = CoroutineSingletons.COROUTINE_SUSPENDED
