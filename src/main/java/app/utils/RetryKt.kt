package app.utils

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T> Single<T>.retryWithDelay(
    from: String,
    retryCount: Int,
    delaySec: Long,
    listOfSkipException: List<Class<out Exception>>
): Single<T> = retryWhen { errorObservable ->
    var currentCount = 0

    errorObservable
        .flatMap { throwable ->
            val canSkipError = listOfSkipException.find { it.isInstance(throwable) }?.isInstance(throwable) ?: false
            // Post-increment: with retryCount 3, counts 0 to 2 pass, so up to three retries.
            if (currentCount++ < retryCount && !canSkipError) {
                Flowable.timer(delaySec, TimeUnit.SECONDS)
                    .doOnNext {
                        // Prints the count after the increment.
                        println("ALARM1 from $from // $currentCount retry // delay $delaySec sec")
                    }
            } else {
                Flowable.error(throwable)
            }
        }
}
