/*
 * Takes the first item as a Single; an empty source signals NoSuchElementException.
 */
@file:JvmName("Rx2ExtensionsKt")

package com.melvorix.balance

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.toSingleSafe(): Single<T> {
    return take(1).singleOrError()
}
