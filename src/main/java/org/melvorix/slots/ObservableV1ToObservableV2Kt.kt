package org.melvorix.slots

import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.domain.toSingleSafe

fun <T : Any> rx.Observable<T>.toObservableV2(): Observable<T> = ObservableV1ToObservableV2(this)

/**
 * Converts to 2.x first, then reuses the 2.x toSingleSafe.
 */
fun <T : Any> rx.Observable<T>.toSingleSafe(): Single<T> = toObservableV2().toSingleSafe()
