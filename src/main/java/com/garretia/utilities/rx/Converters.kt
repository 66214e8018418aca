/*
 * Adds extension functions that turn RxJava 2 `Observable`, `Single` and `Completable` into their
 * RxJava 1 counterparts. Each function goes through a private wrap helper. The helper null-checks
 * its input and then builds the RxJava 1 type around one of the interop `OnSubscribe` adapters.
 */
package com.garretia.utilities.rx

import com.garretia.utilities.rx.interop.Completable2ToCompletable1
import com.garretia.utilities.rx.interop.Flowable2ToObservable1
import com.garretia.utilities.rx.interop.Single2ToSingle1
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.internal.functions.ObjectHelper
import org.reactivestreams.Publisher

/**
 * With `DROP`, items that are emitted while the RxJava 1 subscriber has no outstanding request are
 * discarded.
 */
fun <T : Any> Observable<T>.toObservable1Drop() =
    wrapObservable(this, BackpressureStrategy.DROP)

/**
 * The `Single` is turned into an `Observable` first, so the result emits at most one item and then
 * completes.
 */
fun <T : Any> Single<T>.toObservable1Drop() =
    wrapObservable(toObservable(), BackpressureStrategy.DROP)

fun Completable.toRxJava1Completable() = wrapCompletable(this)
/**
 * The default `ERROR` strategy signals `MissingBackpressureException` when items arrive faster
 * than the downstream requests them.
 */
fun <T : Any> Observable<T>.toRxJava1Observable(strategy: BackpressureStrategy = BackpressureStrategy.ERROR) =
    wrapObservable(this, strategy)
fun <T : Any> Single<T>.toRxJava1Single() = wrapSingle(this)

private fun <T : Any> wrapSingle(source: SingleSource<T>): rx.Single<T?> {
    ObjectHelper.requireNonNull(source, "source is null")
    return rx.Single.create(Single2ToSingle1(source))
}

private fun <T : Any> wrapPublisher(publisher: Publisher<T>): rx.Observable<T?> {
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(
        publisher,
        "source is null"
    )
    // `unsafeCreate` does not wrap the subscriber in a `SafeSubscriber`. `Flowable2ToObservable1`
    // registers its own producer and subscription on that subscriber.
    return rx.Observable.unsafeCreate(Flowable2ToObservable1(publisher))
}

// RxJava 1 observables need backpressure, so the source goes through a Flowable first.
private fun <T : Any> wrapObservable(source: ObservableSource<T>, strategy: BackpressureStrategy): rx.Observable<T?> {
    ObjectHelper.requireNonNull(source, "source is null")
    ObjectHelper.requireNonNull(strategy, "strategy is null")
    // `Observable.wrap` turns a plain `ObservableSource` into an `Observable` so that `toFlowable`
    // can apply the chosen strategy.
    return wrapPublisher(Observable.wrap(source).toFlowable(strategy))
}

private fun wrapCompletable(source: CompletableSource): rx.Completable {
    ObjectHelper.requireNonNull(source, "source is null")
    return rx.Completable.create(Completable2ToCompletable1(source))
}
