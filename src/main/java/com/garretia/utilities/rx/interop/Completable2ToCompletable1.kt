/*
 * Bridges an RxJava 2 `CompletableSource` to an RxJava 1 `Completable`. Each RxJava 1 subscription
 * subscribes to the source once, through a fresh adapter that forwards terminal events downstream.
 */
package com.garretia.utilities.rx.interop

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import rx.CompletableSubscriber

class Completable2ToCompletable1(
    private val source: CompletableSource
) : rx.Completable.OnSubscribe {
    override fun call(observer: CompletableSubscriber) {
        source.subscribe(SourceCompletableSubscriber(observer))
    }

    class SourceCompletableSubscriber(private val downstream: CompletableSubscriber) :
        CompletableObserver, rx.Subscription {
        /**
         * This is set in `onSubscribe`, so `isUnsubscribed` and `unsubscribe` may only be called
         * after it.
         */
        private lateinit var disposable: Disposable

        override fun onError(error: Throwable) {
            downstream.onError(error)
        }

        override fun onComplete() {
            downstream.onCompleted()
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
            // The adapter itself is passed downstream as the subscription, so an RxJava 1
            // unsubscribe disposes the RxJava 2 upstream.
            downstream.onSubscribe(this)
        }

        override fun isUnsubscribed() = disposable.isDisposed()

        override fun unsubscribe() = disposable.dispose()
    }
}
