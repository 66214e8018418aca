/*
 * Sends the user's push subscription settings to the backend. updateUserData wraps the caller's
 * auth token, user id, notification flag, Firebase token and country into a PushRegistration. It
 * adds fixed subscribe type and app version strings and uses the sender id as the project number.
 * The server reply is reduced to its success flag.
 */
package app.di.pairs

import io.reactivex.Single

import org.melvorix.slots.feature.subscription.data.services.SubscriptionService

import app.network2.ServiceGenerator
import app.push.subscription.PushRegistration
import app.response.BaseResponse

import app.config4.SenderIdProvider

class SubscriptionRepository(
    private val googleServiceDataSource: SenderIdProvider,
    serviceGenerator: ServiceGenerator,
) {

    /**
     * This is a lambda rather than a stored instance, so each invoke asks serviceGenerator for the
     * service anew.
     */
    private val subscriptionService: () -> SubscriptionService = { serviceGenerator.getService(SubscriptionService::class) }

    fun updateUserData(
        authToken: String,
        userId: Long,
        isEnable: Boolean,
        firebaseToken: String,
        country: String,
    ): Single<Boolean> {
        return subscriptionService.invoke()
            .updateUserData(
                token = authToken,
                pushRegistration = PushRegistration(
                    userId = userId,
                    isNotificationEnabled = isEnable,
                    firebaseToken = firebaseToken,
                    country = country,
                    subscribeType = "22",
                    appVersion = "Acmeplay-prod-19(1178)",
                    projectNumber = getGoogleServiceId()
                )
            )
            .map { it.isSuccess }
    }

    private fun getGoogleServiceId(): String {
        return googleServiceDataSource.senderId
    }
}
