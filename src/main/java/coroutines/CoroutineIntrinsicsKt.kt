/*
 * Builds the first continuation for a suspend lambda with a receiver. A block that is an a_2
 * builds its own continuation through g. Any other block is wrapped in one of two private classes,
 * chosen by whether the completion's context is the EmptyCoroutineContext object. Both wrappers
 * use the same three-state label. The first u call runs the block, the second returns the value it
 * was given, and any later call fails. intercepted uses y only when the continuation is a d_2.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kv.a_2
import kv.d_2
import kv.h_2
import kv.j_2

public fun <R, T> (suspend R.() -> T).createCoroutine(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // Both branches receive the continuation returned by h_2.a, not the caller's own.
    val completion = h_2.a(completion)
    return when (this) {
        is a_2 -> g(receiver, completion)
        else -> {
            val context = completion.context
            // This is an identity check, so only the EmptyCoroutineContext singleton picks the
            // unintercepted class; any other context goes to the d_2-based one.
            if (context === EmptyCoroutineContext)
                CreateCoroutineUnintercepted(completion, this, receiver)
            else
                CreateCoroutineInterceptedContext(completion, context, this, receiver)
        }
    }
}

public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? d_2)?.y() as Continuation<T>? ?: this

private class CreateCoroutineUnintercepted<R, T>(
    completion: Continuation<T>,
    private val block: suspend R.() -> T,
    private val receiver: R
) : j_2(completion as Continuation<Any?>) {

    /**
     * 0 means not started, 1 means the block was invoked, and 2 means done; u moves the label
     * before acting, so each state runs once.
     */
    private var label = 0

    override fun u(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // The block is invoked as a plain two-argument function, with this object passed
                // as its continuation.
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                // The value given to the second call becomes the coroutine's result.
                return result
            }
            else -> error("This coroutine had already completed")
        }
    }
}

private class CreateCoroutineInterceptedContext<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : d_2(completion as Continuation<Any?>, context) {

    private var label = 0

    /**
     * Same label machine as CreateCoroutineUnintercepted.u; only the base class and the context
     * passed to it differ.
     */
    override fun u(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                return result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
