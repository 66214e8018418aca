package org.melvorix.slots

import io.reactivex.Observable
import io.reactivex.Single

fun <T : Any> rx.Observable<T>.toObservableV2(): Observable<T> = ObservableV1ToObservableV2(this)

/**
 * Converts to 2.x first, then takes the first item; an empty source errors with
 * NoSuchElementException.
 */
fun <T : Any> rx.Observable<T>.toSingleSafe(): Single<T> = toObservableV2().take(1).singleOrError()
