/*
 * Adds an extension that wraps a 1.x Observable in the 2.x bridge.
 */
@file:JvmName("ObservableV1ToObservableV2Kt")

package com.melvorix.torsaria

import io.reactivex.Observable

fun <T> rx.Observable<T>.toObservableV2(): Observable<T> = ObservableV1ToObservableV2(this)
