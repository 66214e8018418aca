/*
 * Bridges an RxJava 1.x Observable to the 2.x Observable API. Each 2.x subscription builds its own
 * ObservableSubscriber and hands it to the observer through onSubscribe. Only then is that
 * subscriber attached upstream, so the observer can dispose before any signal arrives. The
 * subscriber forwards signals downstream, ignores anything after the first terminal signal, and
 * unsubscribes from the 1.x source on termination or disposal.
 */
package com.garretia.tournaments

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import rx.Subscriber

/**
 * Convert an RxJava 1.x Observable into a 2.x Observable.
 */
class ObservableV1ToObservableV2<T>(private val source: rx.Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        val parent = ObservableSubscriber(observer)
        observer.onSubscribe(parent)
        // unsafeSubscribe adds no SafeSubscriber wrapper, so the done flag below is what guards
        // against signals after termination.
        source.unsafeSubscribe(parent)
    }

    /**
     * Wraps a 2.x Observer as a 1.x Subscriber that forwards the signals
     * and unsubscribes when disposed.
     *
     * @param T the value type
     */
    class ObservableSubscriber<T>(private val downstream: Observer<in T>) : Subscriber<T>(), Disposable {
        /**
         * Set by the first terminal signal; after that, onNext and onCompleted are dropped and
         * further errors go to RxJavaPlugins.onError.
         */
        private var done: Boolean = false

        override fun onError(e: Throwable) {

            if (done) {
                RxJavaPlugins.onError(e)
                return
            }
            done = true
            downstream.onError(e)
            unsubscribe()
        }

        override fun onCompleted() {
            if (done) {
                return
            }
            done = true
            downstream.onComplete()
            unsubscribe()
        }

        override fun onNext(o: T) {

            if (done) {
                return
            }

            // A null item becomes an error: upstream is unsubscribed first, then onError still
            // reaches downstream because done is false.
            if (o == null) {
                unsubscribe()
                onError(NullPointerException("The upstream 1.x Observable signalled a null value which is not supported in 3.x"))
            } else {
                downstream.onNext(o)
            }
        }

        override fun dispose() {
            unsubscribe()
        }

        override fun isDisposed(): Boolean {
            return isUnsubscribed
        }
    }

}
