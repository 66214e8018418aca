/*
 * Adapts an RxJava 1 Observable into an RxJava 2 Observable by subscribing a bridging subscriber
 * that forwards each signal downstream. The subscriber is also the downstream's Disposable, so
 * disposing it unsubscribes from the 1.x source. A done flag makes the first completion or error
 * final, and a null item becomes an error.
 */
package com.melvorix.balance

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import rx.Subscriber

internal class ObservableV1ToObservableV2<T>(private val source: rx.Observable<T>) : Observable<T>() {

    override fun subscribeActual(s: io.reactivex.Observer<in T>) {
        val subscriber = ObservableSubscriber(s)
        // onSubscribe runs before unsafeSubscribe, so the observer already holds its Disposable
        // when the first item arrives and can dispose at once.
        s.onSubscribe(subscriber)
        source.unsafeSubscribe(subscriber)
    }

    internal class ObservableSubscriber<T>(actual: io.reactivex.Observer<in T>) :
        Subscriber<T>(),
        io.reactivex.disposables.Disposable {

        private val downstream = actual

        private var done = false

        override fun onCompleted() {
            if (done) {
                return
            }
            done = true
            downstream.onComplete()
            unsubscribe()
        }

        override fun onError(e: Throwable) {
            if (done) {
                // RxJava 2 allows only one terminal signal, so an error after done goes to the
                // global RxJavaPlugins handler instead of downstream.
                RxJavaPlugins.onError(e)
                return
            }
            done = true
            downstream.onError(e)
            unsubscribe()
        }

        override fun onNext(t: T) {

            if (done) {
                return
            }

            // RxJava 2 does not accept null values, so a null ends the stream with an error
            if (t == null) {
                // Upstream is cut first so it emits nothing more; onError then sets done and
                // signals the observer.
                unsubscribe()

                onError(
                    NullPointerException(
                        "The upstream 1.x Observable signalled a null value " +
                                "which is not supported in 3.x"
                    )
                )
                return
            }
            downstream.onNext(t)
        }

        override fun dispose() {
            unsubscribe()
        }

        override fun isDisposed(): Boolean {
            return isUnsubscribed()
        }
    }
}
