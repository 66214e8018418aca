/*
 * Adds retry with a fixed delay between attempts to RxJava 2 Completable, Observable and Single.
 * Each failure goes to a retryWhen handler that counts attempts, rethrows any listed exception
 * type at once, and otherwise waits delaySec before subscribing to the source again. The
 * Completable form turns itself into an Observable and reuses the Observable form.
 */
package com.melvorix.onexuser.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * The defaults give unbounded retries, a three-second delay and no exceptions that skip retrying.
 */
fun Completable.retryWithDelay(
    from: String,
    maxRetries: Int = Int.MAX_VALUE,
    delaySec: Long = 3L,
    listOfSkipException: List<Class<out Exception>> = listOf()
): Completable {
    return this
        .toObservable<Unit>()
        .retryWithDelay(from, maxRetries, delaySec, listOfSkipException)
        .ignoreElements()
}

fun <T> Observable<T>.retryWithDelay(
    from: String,
    maxRetries: Int,
    delaySec: Long,
    listOfSkipException: List<Class<out Exception>>
): Observable<T> {
    return retryWhen {
        // The counter lives inside the retryWhen handler, so each subscriber to the result gets
        // its own count.
        var retryCount = 0
        it.flatMap { tr ->
            val isSkipException = listOfSkipException.firstOrNull { ex -> ex.isInstance(tr) }?.isInstance(tr) ?: false
            // Post-increment means maxRetries = 2 allows two retries and rethrows the third
            // error. Any listed exception type is rethrown at once. With Int.MAX_VALUE this check
            // never stops retrying.
            if (retryCount++ < maxRetries && !isSkipException){
                // The timer's single emission makes retryWhen subscribe to the source again; the
                // logged count is already incremented, so the first retry prints 1.
                Observable
                    .timer(delaySec, TimeUnit.SECONDS)
                    .doOnNext { println("ALARM1 from $from // $retryCount retry // delay $delaySec sec") }
            } else {
                // Passing the error on ends the handler stream, and the result fails with that
                // same error.
                Observable.error(tr)
            }
        }
    }
}

/**
 * Single.retryWhen gives its handler a Flowable of errors, so the delay and the error are
 * Flowables here, and this form has no default arguments.
 */
fun <T> Single<T>.retryWithDelay(
    from: String,
    maxRetries: Int,
    delaySec: Long,
    listOfSkipException: List<Class<out Exception>>
): Single<T> {
    return retryWhen {
        var retryCount = 0
        it.flatMap { tr ->
            val isSkipException = listOfSkipException.firstOrNull { ex -> ex.isInstance(tr) }?.isInstance(tr) ?: false
            // This uses the same counting and skip rule as the Observable form.
            if (retryCount++ < maxRetries && !isSkipException){
                Flowable
                    .timer(delaySec, TimeUnit.SECONDS)
                    .doOnNext { println("ALARM1 from $from // $retryCount retry // delay $delaySec sec") }
            } else {
                Flowable.error(tr)
            }
        }
    }
}
