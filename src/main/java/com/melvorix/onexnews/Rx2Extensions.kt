/*
 * Converts RxJava 2 and RxJava 1 observables into a Single holding the first emitted item.
 */
package com.melvorix.onexnews

import com.garretia.utilities.rx.toObservableV2
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.toSingleSafe(): Single<T> {
    // take(1) stops after the first item, so singleOrError fails only when the source completes
    // without emitting.
    return take(1).singleOrError()
}

fun <T : Any> rx.Observable<T?>.toSingleSafe(): Single<T> {
    // The RxJava 1 source goes through toObservableV2 and then gets the same first-item rule.
    return this.toObservableV2().toSingleSafe()
}
