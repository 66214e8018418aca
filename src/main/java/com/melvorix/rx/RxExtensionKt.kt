/*
 * Gives RxJava 1 the same scheduler helpers as the RxJava 2 file, with io for subscribe and
 * unsubscribe and the main thread for delivery. There is no Single form here.
 */
package com.melvorix.rx

import rx.Completable
import rx.Observable
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun Completable.applySchedulers(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread(),
        unsubscribeOn: Scheduler = Schedulers.io()
): Completable {

    // subscribeOn is applied first, so the source's work runs on that scheduler whatever follows.
    return this.subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .unsubscribeOn(unsubscribeOn)
}

fun <T> Observable<T>.applySchedulers(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread(),
        unsubscribeOn: Scheduler = Schedulers.io()
): Observable<T> {

    return this.subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .unsubscribeOn(unsubscribeOn)
}

/**
 * Only the first emitted item reaches the subscriber, and then the upstream is unsubscribed.
 */
fun <T> Observable<T>.applySchedulersSingle(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread(),
        unsubscribeOn: Scheduler = Schedulers.io()
): Observable<T> {

    return this.subscribeOn(subscribeOn)
            .take(1)
            .observeOn(observeOn)
            .unsubscribeOn(unsubscribeOn)
}
