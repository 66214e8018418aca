/*
 * Turns an Observable into a Single of its first item, erroring if the source completes empty.
 */
@file:JvmName("Rx2ExtensionsKt")

package com.garretia.tournaments

import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.toSingleSafe(): Single<T> = take(1).singleOrError()
