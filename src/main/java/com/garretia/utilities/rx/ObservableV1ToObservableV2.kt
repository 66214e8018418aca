/*
 * Adapts an RxJava 1 `Observable` to RxJava 2. Each subscription creates one
 * `ObservableSubscriber`. That subscriber is handed to the v2 observer as its `Disposable` and
 * then subscribed to the source. A `done` flag lets at most one terminal event reach the observer.
 * No request is ever made, so the source runs without backpressure limits.
 */
package com.garretia.utilities.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import rx.Subscriber

class ObservableV1ToObservableV2<T : Any>(
    private val source: rx.Observable<T?>
) : Observable<T>() {

    protected override fun subscribeActual(s: Observer<in T>) {
        val subscriber = ObservableSubscriber(s)
        // `onSubscribe` must come first, so that the observer holds the `Disposable` before any
        // item can arrive.
        s.onSubscribe(subscriber)
        // `unsafeSubscribe` skips the `SafeSubscriber` wrapper, so termination guarding is left to
        // the `done` flag.
        source.unsafeSubscribe(subscriber)
    }

    // RxJava 1 subscriber that forwards to an RxJava 2 observer; null values are turned into an error.
    class ObservableSubscriber<T : Any>(
        private val actual: Observer<in T>
    ) : Subscriber<T?>(),
        Disposable {
        /**
         * The flag is a plain field, so it relies on the upstream calling these methods one at a
         * time.
         */
        private var done: Boolean = false

        override fun onError(error: Throwable) {
            if (done) {
                // An error that arrives after termination goes to the global RxJava error handler
                // instead of the observer.
                RxJavaPlugins.onError(error)
                return
            }
            done = true
            actual.onError(error)
            unsubscribe()
        }

        override fun onCompleted() {
            if (done) {
                return
            }
            done = true
            actual.onComplete()
            unsubscribe()
        }

        override fun onNext(o: T?) {
            if (done) {
                return
            }
            if (o == null) {
                // The upstream is unsubscribed before the error is delivered, so it stops emitting
                // first.
                unsubscribe()
                onError(
                    NullPointerException("The upstream 1.x Observable signalled a null value which is not supported in 3.x")
                )
            } else {
                actual.onNext(o)
            }
        }

        override fun isDisposed() = isUnsubscribed()

        override fun dispose() {
            unsubscribe()
        }
    }
}
