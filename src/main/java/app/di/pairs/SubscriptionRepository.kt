package app.di.pairs

import mu.v_2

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
     * getService is called on every updateUserData call, not once at construction.
     */
    private val subscriptionService: () -> SubscriptionService = { serviceGenerator.getService(SubscriptionService::class) }

    fun updateUserData(
        authToken: String,
        userId: Long,
        isEnable: Boolean,
        firebaseToken: String,
        country: String,
    ): v_2<Boolean> {
        return subscriptionService.invoke()
            .updateUserData(
                token = authToken,
                userData = PushRegistration(
                    userId = userId,
                    status = isEnable,
                    token = firebaseToken,
                    language = country,
                    gmtZone = "22",
                    domain = "Acmeplay-prod-19(1178)",
                    googleService = getGoogleServiceId()
                )
            )
            .C(BaseResponse::success)
    }

    /**
     * Unlike getPushToken, this skips the service-type check, so the sender id is sent on non-GMS
     * devices too.
     */
    private fun getGoogleServiceId(): String {
        val googleServiceId = googleServiceDataSource.getSenderId()
        return googleServiceId
    }
}
