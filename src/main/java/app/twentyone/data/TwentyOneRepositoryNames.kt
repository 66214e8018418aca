package app.twentyone.data

import app.rx.utils.retrySingleWithDelay
import io.reactivex.Single
import org.melvorix.core.data.BaseResponse

/**
 * The retry of app.rx.utils under the names TwentyOneRepository passes its arguments by: the tag
 * logged on each retry, the number of attempts, the pause between them in seconds and the
 * exceptions that are not retried.
 */
internal fun <T> Single<T>.retrySingleWithDelay(
    tag: String,
    attemptCount: Int,
    delaySeconds: Long,
    excludeExceptions: List<Class<out Exception>>
): Single<T> = retrySingleWithDelay(
    from = tag,
    times = attemptCount,
    delay = delaySeconds,
    listOfSkipException = excludeExceptions
)

/**
 * The data of a reply, or its error thrown (BaseResponse.getDataOrThrow).
 */
internal val <T> BaseResponse<T, *>.dataOrThrow: T
    get() = getDataOrThrow()
