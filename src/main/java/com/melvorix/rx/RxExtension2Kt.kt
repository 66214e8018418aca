/*
 * Chains RxJava 2 sources to the usual Android threads. By default they subscribe and dispose on
 * the io scheduler and deliver on the main thread. Watcher helpers report true on subscribe and
 * false when the stream ends.
 */
package com.melvorix.rx

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Any of the three schedulers can be replaced, for example a test scheduler for observeOn.
 */
@SuppressLint("CheckResult")
fun Completable.applySchedulers(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread(),
        unsubscribeOn: Scheduler = Schedulers.io()
): Completable {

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
 * The Single form takes no arguments and always uses io, main thread and io.
 */
@SuppressLint("CheckResult")
fun <T> Single<T>.applySchedulers(): Single<T> {

    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
}

/**
 * take(1) passes only the first item, then completes and disposes the upstream, whose disposal
 * runs on unsubscribeOn.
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

/**
 * doOnTerminate runs on completion or error only, so a subscription that is disposed reports no
 * false.
 */
fun <T> Observable<T>.setStartTerminateWatcher(lambda: (startOrTerminate: Boolean) -> Unit): Observable<T> {

    return this.doOnSubscribe { lambda.invoke(true) }
            .doOnTerminate { lambda.invoke(false) }
}

fun <T> Single<T>.setStartTerminateWatcher(lambda: (startOrTerminate: Boolean) -> Unit): Single<T> {

    // Here false is reported once, on success, error or dispose.
    return this.doOnSubscribe { lambda.invoke(true) }
            .doFinally { lambda.invoke(false) }
}
