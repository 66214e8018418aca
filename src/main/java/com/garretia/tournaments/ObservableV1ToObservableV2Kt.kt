/*
 * Extension form of wrapping a 1.x Observable as a 2.x Observable.
 */
@file:JvmName("ObservableV1ToObservableV2Kt")

package com.garretia.tournaments

import io.reactivex.Observable

fun <T> rx.Observable<T>.toObservableV2(): Observable<T> {
    return ObservableV1ToObservableV2(this)
}
