/*
 * Bridges an RxJava 1.x Observable into a 2.x Observable. Each 2.x subscription wraps the observer
 * in a 1.x Subscriber that also serves as its Disposable, so disposing unsubscribes upstream. The
 * wrapper forwards items, rejects null items, and lets only the first terminal signal through.
 */
package com.melvorix.torsaria

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import rx.Subscriber

class ObservableV1ToObservableV2<T>(
    private val source: rx.Observable<T>
): Observable<T>() {

    override fun subscribeActual(s: Observer<in T>) {
        val subscriber = ObservableSubscriber(s)
        // Handing over the Disposable before subscribing upstream lets the observer dispose before
        // any item arrives. unsafeSubscribe adds no 1.x safety wrapper, so the done flag is the
        // only terminal guard.
        s.onSubscribe(subscriber)
        source.unsafeSubscribe(subscriber)
    }

    // Passes the signals of a 1.x subscriber on to a 2.x observer.
    class ObservableSubscriber<T>(private val actual: Observer<in T>) : Subscriber<T>(), Disposable {

        /**
         * Set by the first onError or onCompleted; later onNext and onCompleted calls are then
         * ignored.
         */
        private var done: Boolean = false

        override fun onNext(o: T) {
            if (done) {
                return
            }
            // 2.x forbids null items, so upstream is cut off and the observer receives an error in
            // place of the item.
            if (o == null) {
                unsubscribe()
                onError(NullPointerException("The upstream 1.x Observable signalled a null value which is not supported in 3.x"))
            } else {
                actual.onNext(o)
            }
        }

        override fun onError(e: Throwable) {
            // A second error cannot reach the observer, so it goes to the global RxJavaPlugins
            // handler rather than being dropped.
            if (done) {
                RxJavaPlugins.onError(e)
                return
            }
            done = true
            actual.onError(e)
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

        override fun dispose() {
            unsubscribe()
        }

        override fun isDisposed(): Boolean {
            return isUnsubscribed
        }
    }
}
