/*
 * Adds `toObservableV2`, which wraps an RxJava 1 `Observable` as RxJava 2.
 */
@file:JvmName("ObservableV1ToObservableV2Kt")

package com.garretia.utilities.rx

import io.reactivex.Observable

fun <T : Any> rx.Observable<T?>.toObservableV2(): Observable<T> = ObservableV1ToObservableV2(this)
