/*
 * Bridges an RxJava 2 `Publisher` to an RxJava 1 `Observable` while keeping backpressure. The
 * adapter acts as the RxJava 1 producer and subscription and also as the upstream subscriber. The
 * upstream `Subscription` is kept in the adapter's own atomic reference.
 */
package com.garretia.utilities.rx.interop

import io.reactivex.FlowableSubscriber
import io.reactivex.internal.subscriptions.SubscriptionHelper
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import rx.Producer
import rx.Subscriber

class Flowable2ToObservable1<T : Any>(
    private val source: Publisher<T>
) : rx.Observable.OnSubscribe<T?> {

    override fun call(t: Subscriber<in T?>) {
        val subscriber = SourceSubscriber<T>(t)
        // Registering the adapter ties downstream unsubscribe to upstream cancel. `setProducer`
        // routes the downstream's `request` calls to the adapter.
        t.add(subscriber)
        t.setProducer(subscriber)
        // The subscription to the source happens after `setProducer`, so requests can reach the
        // adapter before the upstream `Subscription` exists.
        source.subscribe(subscriber)
    }

    // Requests made before the upstream subscription arrives are kept and replayed once it is set.
    class SourceSubscriber<T : Any>(
        private val downstream: Subscriber<in T?>
    ) :
        AtomicReference<org.reactivestreams.Subscription>(),
        FlowableSubscriber<T>,
        rx.Subscription, Producer {
        private val requested = AtomicLong()

        override fun onError(t: Throwable) {
            downstream.onError(t)
        }

        override fun onComplete() {
            downstream.onCompleted()
        }

        override fun request(n: Long) {
            // A request of zero is ignored.
            if (n != 0L) {
                SubscriptionHelper.deferredRequest(this, requested, n)
            }
        }

        override fun onNext(o: T) {
            downstream.onNext(o)
        }

        override fun onSubscribe(s: org.reactivestreams.Subscription) {
            // Only the first subscription is stored. Any demand already recorded in `requested` is
            // then forwarded to it.
            SubscriptionHelper.deferredSetOnce(this, requested, s)
        }

        /**
         * Cancellation is marked by storing the `CANCELLED` sentinel in this reference. Before
         * `onSubscribe` the reference is null, so the result is false.
         */
        override fun isUnsubscribed() = SubscriptionHelper.CANCELLED == get()

        override fun unsubscribe() {
            SubscriptionHelper.cancel(this)
        }
    }
}
