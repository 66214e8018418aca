/*
 * Rx helpers that move sources onto IO and main-thread schedulers, report a loading flag to a
 * callback around subscription, and resubscribe failed sources after a fixed delay in seconds.
 * Single retries go through retryWhen with a Flowable handler and Observable retries through an
 * Observable handler. Completable becomes an Observable and then turns back, so it reuses the
 * Observable path. Each handler gets a fresh attempt counter on every subscription. It allows up
 * to times retries unless the error is an instance of a listed skip class, and otherwise emits the
 * error to end the stream.
 */
package app.rx.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.reactivestreams.Publisher

private fun createFlowableRetryHandler(
    listOfSkipException: List<Class<out Exception>>,
    times: Int,
    delay: Long,
    from: String,
    flowable: Flowable<Throwable>
): Publisher<*> {
    // IntRef gives the flatMap lambda one mutable count, starting at 0, shared by every error of
    // this subscription.
    val currentCount = Ref.IntRef()
    return flowable.flatMap { throwable ->
        evaluateFlowableRetryError(listOfSkipException, currentCount, times, delay, from, throwable)
    }
}

private fun evaluateFlowableRetryError(
    listOfSkipException: List<Class<out Exception>>,
    currentCount: Ref.IntRef,
    times: Int,
    delay: Long,
    from: String,
    throwable: Throwable
): Publisher<*> {
    val skipException =
        listOfSkipException.firstOrNull { it.isInstance(throwable) }
    // This repeats firstOrNull's own isInstance test, so skip is true exactly when some listed
    // class matches the error.
    val skip = skipException?.isInstance(throwable) ?: false
    // The post-increment compares before counting up. With times = 2, the first two errors get a
    // timer (count 0 and 1) and the third emits the error, so the source is subscribed at most
    // three times. With times = 0, the first error ends the stream.
    return if (currentCount.element++ < times && !skip) {
        // The timer's single item after delay seconds is what makes retryWhen resubscribe. The log
        // reads the count after it was raised, so the first retry prints 1.
        Flowable.timer(delay, TimeUnit.SECONDS).doOnNext { aLong ->
            logRetryAttempt(
                from,
                currentCount,
                delay,
                aLong
            )
        }
    } else {
        // Emitting the error from the handler makes retryWhen fail with this same throwable
        // instead of retrying.
        Flowable.error<Any>(throwable)
    }
}

private fun createObservableRetryHandler(
    listOfSkipException: List<Class<out Exception>>,
    times: Int,
    delay: Long,
    from: String,
    observable: Observable<Throwable>
): ObservableSource<*> {
    val currentCount = Ref.IntRef()
    return observable.flatMap { throwable ->
        evaluateObservableRetryError(listOfSkipException, currentCount, times, delay, from, throwable)
    }
}

private fun evaluateObservableRetryError(
    listOfSkipException: List<Class<out Exception>>,
    currentCount: Ref.IntRef,
    times: Int,
    delay: Long,
    from: String,
    throwable: Throwable
): ObservableSource<*> {
    val skipException =
        listOfSkipException.firstOrNull { it.isInstance(throwable) }
    val skip = skipException?.isInstance(throwable) ?: false
    // Same counting and skip rule as the Flowable path above.
    return if (currentCount.element++ < times && !skip) {
        Observable.timer(delay, TimeUnit.SECONDS).doOnNext { aLong ->
            logObservableRetryAttempt(
                from,
                currentCount,
                delay,
                aLong
            )
        }
    } else {
        Observable.error<Any>(throwable)
    }
}

/**
 * unit(true) runs on subscribe and unit(false) in doFinally, which runs once on complete, error or
 * dispose.
 */
fun Completable.loadingCompletable(unit: (Boolean) -> Unit): Completable {
    return doOnSubscribe { disposable: Disposable ->
        notifyLoadingTrueOnSubscribeCompletable(
            unit,
            disposable
        )
    }
        .doFinally { notifyLoadingFalseOnTerminateCompletable(unit) }
}

/**
 * unit(false) runs on every onNext as well as in doFinally. A stream that emits three items and
 * completes reports one true followed by four falses.
 */
fun <T> Observable<T>.loadingObservable(unit: (Boolean) -> Unit): Observable<T> {
    return doOnSubscribe { disposable: Disposable ->
        notifyLoadingTrueOnSubscribeObservable(
            unit,
            disposable
        )
    }
        .doOnNext { notifyLoadingFalseOnTerminateObservable(unit, it) }
        .doFinally { notifyLoadingFalseOnDisposeSingle(unit) }
}

/** The same as single.loadingSingle(unit), in the call form some view models use. */
@JvmName("loadingSingleOf")
fun <T> loadingSingle(single: Single<T>, unit: (Boolean) -> Unit): Single<T> = single.loadingSingle(unit)

/**
 * Reports true on subscribe and false once after success, error or dispose.
 */
fun <T> Single<T>.loadingSingle(unit: (Boolean) -> Unit): Single<T> {
    return doOnSubscribe { disposable: Disposable ->
        notifyLoadingTrueOnSubscribeSingle(
            unit,
            disposable
        )
    }
        .doFinally { notifyLoadingFalseOnTerminateSingle(unit) }
}

/**
 * subscribeOn picks where upstream work starts, observeOn delivers results on the given thread,
 * and unsubscribeOn runs disposal there; the defaults give IO work with main-thread results.
 */
fun Completable.applyCompletableSchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread(),
    unsubscribeOn: Scheduler = Schedulers.io()
): Completable {
    return this.subscribeOn(subscribeOn).observeOn(observeOn).unsubscribeOn(unsubscribeOn)
}

fun <T> Maybe<T>.applyIoMainSchedulers(): Maybe<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
}

/**
 * These three overloads only fix the default IO, main and IO schedulers.
 */
fun <T> Observable<T>.applyIoMainSchedulers(): Observable<T> = applyObservableSchedulers()

fun <T> Single<T>.applyIoMainSchedulers(): Single<T> = applySingleSchedulers()

fun Completable.applyIoMainSchedulers(): Completable = applyCompletableSchedulers()

fun <T> Observable<T>.applyObservableSchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread(),
    unsubscribeOn: Scheduler = Schedulers.io()
): Observable<T> {
    return this.subscribeOn(subscribeOn).observeOn(observeOn).unsubscribeOn(unsubscribeOn)
}

fun <T> Single<T>.applySingleSchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread(),
    unsubscribeOn: Scheduler = Schedulers.io()
): Single<T> {
    return this.subscribeOn(subscribeOn).observeOn(observeOn).unsubscribeOn(unsubscribeOn)
}

/**
 * toObservable yields an Observable with no items that only completes or fails; after the retry,
 * ignoreElements turns it back into a Completable.
 */
fun Completable.retryCompletableWithDelay(
    from: String,
    times: Int = Int.MAX_VALUE,
    delay: Long = 3,
    listOfSkipException: List<Class<out Exception>> = emptyList()
): Completable {
    return toObservable<Unit>().retryObservableWithDelay(
        from,
        times,
        delay,
        listOfSkipException
    ).ignoreElements()
}

private fun notifyLoadingFalseOnDisposeSingle(unit: (Boolean) -> Unit) {
    unit(false)
}

private fun notifyLoadingTrueOnSubscribeSingle(
    unit: (Boolean) -> Unit,
    disposable: Disposable
) {
    unit(true)
}

/**
 * With the defaults, a failing Single is retried every 3 seconds up to Int.MAX_VALUE times, unless
 * a listed skip class matches.
 */
fun <T> Single<T>.retrySingleWithDelay(
    from: String,
    times: Int = Int.MAX_VALUE,
    delay: Long = 3,
    listOfSkipException: List<Class<out Exception>> = emptyList()
): Single<T> {
    return retryWhen { flowable ->
        createFlowableRetryHandler(
            listOfSkipException,
            times,
            delay,
            from,
            flowable
        )
    }
}

private fun notifyLoadingFalseOnTerminateSingle(unit: (Boolean) -> Unit) {
    unit(false)
}

fun <T> Observable<T>.retryObservableWithDelay(
    from: String,
    times: Int = Int.MAX_VALUE,
    delay: Long = 3,
    listOfSkipException: List<Class<out Exception>> = emptyList()
): Observable<T> {
    return retryWhen { o ->
        createObservableRetryHandler(
            listOfSkipException,
            times,
            delay,
            from,
            o
        )
    }
}

private fun logRetryAttempt(
    from: String,
    currentCount: Ref.IntRef,
    delay: Long,
    aLong: Long?
) {
    // Writes to standard output, tagged with from, the retry count and the delay.
    println("ALARM1 from " + from + " // " + currentCount.element + " retry // delay " + delay + " sec")
}

private fun logObservableRetryAttempt(
    from: String,
    currentCount: Ref.IntRef,
    delay: Long,
    aLong: Long?
) {
    println("ALARM1 from " + from + " // " + currentCount.element + " retry // delay " + delay + " sec")
}

private fun notifyLoadingTrueOnSubscribeCompletable(
    unit: (Boolean) -> Unit,
    disposable: Disposable
) {
    unit(true)
}

private fun notifyLoadingFalseOnTerminateCompletable(unit: (Boolean) -> Unit) {
    unit(false)
}

private fun notifyLoadingTrueOnSubscribeObservable(
    unit: (Boolean) -> Unit,
    disposable: Disposable
) {
    unit(true)
}

private fun notifyLoadingFalseOnTerminateObservable(
    unit: (Boolean) -> Unit,
    it: Any?
) {
    unit(false)
}
