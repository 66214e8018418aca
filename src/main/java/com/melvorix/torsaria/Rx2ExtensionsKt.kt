/*
 * Turns a 2.x or 1.x observable into a Single of its first item. It fails with
 * NoSuchElementException when the source completes empty.
 */
@file:JvmName("Rx2ExtensionsKt")

package com.melvorix.torsaria

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.toSingleSafe(): Single<T> = this.take(1).singleOrError()

fun <T> rx.Observable<T>.toSingleSafe(): Single<T> = this.toObservableV2().toSingleSafe()
