/*
 * RxJava 2 counterparts: a Single retry with a fixed delay and a skip list, and start/terminate
 * watchers for Completable, Observable and Single whose false signal comes from doFinally, so
 * disposal also ends the busy state.
 */
package com.garretia.utilities

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

fun <T> Single<T>.retryWithDelay(
    from: String,
    count: Int = Int.MAX_VALUE,
    delay: Long = 3,
    listOfSkipException: List<Class<out Exception>> = emptyList()
): Single<T> {

    return this.retryWhen { errors ->
        var counter = 0
        errors.flatMap {
            val skip = listOfSkipException.firstOrNull { item -> item.isInstance(it) }?.isInstance(it) ?: false
            // Post-increment means count 3 retries three times and rethrows the fourth error;
            // counter lives for the whole subscription and is never reset between attempts.
            if (counter++ < count && !skip) {
                Flowable.just(0L).delay(delay, TimeUnit.SECONDS)
                    .doOnNext { println("ALARM1 from $from // $counter retry // delay $delay sec") }
            } else Flowable.error(it)
        }
    }
}

fun Completable.setStartTerminateWatcher(unit: (Boolean) -> Unit): Completable {
    return this.doOnSubscribe { unit(true) }
        .doFinally { unit(false) }
}

fun <T> Observable<T>.setStartTerminateWatcher(unit: (Boolean) -> Unit): Observable<T> {
    return this.doOnSubscribe { unit(true) }
        .doFinally { unit(false) }
}

fun <T> Single<T>.setStartTerminateWatcher(unit: (Boolean) -> Unit): Single<T> {
    return this.doOnSubscribe { unit(true) }
        .doFinally { unit(false) }
}
