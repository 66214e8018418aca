package com.melvorix.kotlin.delegates.rx

import kotlin.reflect.KProperty
import rx.Subscription

/**
 * Property delegate that unsubscribes the previously held [Subscription] when a new one is assigned.
 */
class ReSubscriber {

    private var subscription: Subscription? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): Subscription? {
        return subscription
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Subscription?) {
        // Only a previous subscription that is still active gets unsubscribed; null is skipped.
        if (subscription?.isUnsubscribed != true) {
            subscription?.unsubscribe()
        }
        subscription = value
    }
}
