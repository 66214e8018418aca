package ht

import io.reactivex.Single

/**
 * The push subscription of the signed-in user: the device's push token and the call that sends
 * the user data with it to the subscription service.
 */
interface SubscriptionManager {
    fun getPushToken(): String

    fun fetchSubscriptionToken(updateSubscription: Boolean): Single<Boolean>
}
