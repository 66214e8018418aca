/*
 * RxJava 1 helpers: a Completable retry with a fixed delay in seconds that gives up on a listed
 * exception type or once attempts run out, and an Observable watcher that reports true on
 * subscribe and false on error or completion.
 */
package com.garretia.utilities

import rx.Completable
import rx.Observable
import java.util.concurrent.TimeUnit

fun Completable.retryWithDelay(
    from: String,
    count: Int = Int.MAX_VALUE,
    delay: Long = 3,
    listOfSkipException: List<Class<out Exception>> = emptyList()
): Completable {

    return this.retryWhen { observable ->
        observable.zipWith(Observable.range(1, count)) { e, integer ->
            val skip = listOfSkipException.firstOrNull { it.isInstance(e) }?.isInstance(e) ?: false
            // Range values 1..count pair with successive errors, so count 3 retries twice and
            // rethrows the third error.
            if (integer < count && !skip) {
                Observable.just(0L).delay(delay, TimeUnit.SECONDS)
                    .doOnNext { println("ALARM1 from $from // $integer retry // delay $delay sec") }

            } else Observable.error(e)
        }.flatMap { it }
    }
}

fun <T> Observable<T>.setStartTerminateWatcher(unit: (Boolean) -> Unit): Observable<T> = this
    .doOnSubscribe { unit(true) }
    .doOnError { unit(false) }
    .doOnCompleted { unit(false) }
