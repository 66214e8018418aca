/*
 * Extension functions that turn an RxJava 1 Observable into an RxJava 2 Observable, or into a
 * Single of its first item.
 */
@file:JvmName("ObservableV1ToObservableV2Kt")

package com.melvorix.balance

import io.reactivex.Observable
import io.reactivex.Single

fun <T> rx.Observable<T>.toObservableV2(): Observable<T> {
    return ObservableV1ToObservableV2(this)
}

fun <T> rx.Observable<T>.toSingleSafe(): Single<T> {
    return toObservableV2().toSingleSafe()
}
