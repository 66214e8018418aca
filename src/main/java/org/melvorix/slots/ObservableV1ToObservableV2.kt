/*
 * Adapts an RxJava 1.x Observable to a 2.x Observable. Each 2.x subscription wraps the downstream
 * Observer in an ObservableSubscriber, which is a 1.x Subscriber and a 2.x Disposable at once. The
 * subscriber passes items through and lets only one terminal event reach the downstream. Disposing
 * from the 2.x side unsubscribes from the 1.x source.
 */
package org.melvorix.slots

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import rx.Subscriber

class ObservableV1ToObservableV2<T : Any>(private val source: rx.Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        val subscriber = ObservableSubscriber(observer)
        // onSubscribe runs before the source is subscribed, so the downstream holds the Disposable
        // and can cancel before any item arrives.
        observer.onSubscribe(subscriber)
        source.subscribe(subscriber)
    }

    class ObservableSubscriber<T : Any>(private val actual: Observer<in T>) : Subscriber<T>(), Disposable {

        /**
         * Set by the first terminal event; later items and completions are dropped.
         */
        private var done = false

        override fun onError(e: Throwable) {
            if (done) {
                // The stream already ended, so a later error goes to the global RxJavaPlugins
                // error handler and not to the downstream.
                RxJavaPlugins.onError(e)
            } else {
                done = true
                actual.onError(e)
                unsubscribe()
            }
        }

        override fun onCompleted() {
            if (done) return
            done = true
            actual.onComplete()
            unsubscribe()
        }

        override fun onNext(o: T?) {
            if (done) return
            // RxJava 2 does not allow null items, so a null from the 1.x source ends the stream with an error
            if (o == null) {
                unsubscribe()
                // done is still false here, so this error reaches the downstream and then marks
                // the stream as finished.
                onError(NullPointerException("The upstream 1.x Observable signalled a null value which is not supported in 3.x"))
            } else {
                actual.onNext(o)
            }
        }

        /**
         * Disposed and unsubscribed are the same state.
         */
        override fun isDisposed(): Boolean {
            return super.isUnsubscribed()
        }

        override fun dispose() {
            super.unsubscribe()
        }
    }
}
