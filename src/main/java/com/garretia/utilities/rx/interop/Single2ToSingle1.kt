/*
 * Bridges an RxJava 2 `SingleSource` to an RxJava 1 `Single`. The adapter keeps the upstream
 * `Disposable` in its own atomic reference, and unsubscribing marks that reference as disposed.
 */
package com.garretia.utilities.rx.interop

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference
import rx.SingleSubscriber

class Single2ToSingle1<T : Any>(
    private val source: SingleSource<T>
) : rx.Single.OnSubscribe<T?> {
    override fun call(t: SingleSubscriber<in T?>) {
        val observer = SourceSingleObserver<T>(t)
        // The adapter is added before subscribing, so an unsubscribe can happen before
        // `onSubscribe`. In that case the `Disposable` that arrives later is disposed by
        // `setOnce`.
        t.add(observer)
        source.subscribe(observer)
    }

    class SourceSingleObserver<T : Any>(private val downstream: SingleSubscriber<in T?>) :
        AtomicReference<Disposable>(),
        SingleObserver<T>,
        rx.Subscription {

        override fun onError(e: Throwable) {
            downstream.onError(e)
        }

        override fun onSuccess(o: T) {
            downstream.onSuccess(o)
        }

        override fun onSubscribe(d: Disposable) {
            // `setOnce` keeps only the first `Disposable`. Any later one is disposed.
            DisposableHelper.setOnce(this, d)
        }

        /**
         * The result is true only after `unsubscribe` has stored the `DISPOSED` sentinel.
         */
        override fun isUnsubscribed() = DisposableHelper.isDisposed(get())

        override fun unsubscribe() {
            DisposableHelper.dispose(this)
        }
    }
}
