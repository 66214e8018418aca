/*
 * Fetches the start-up settings for a user and, once they arrive, hands the returned userProfit to
 * DomainGroup along with a region and the partner flag; nothing is sent until the returned Single
 * is subscribed.
 */
package org.melvorix.slots.main.video

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import io.reactivex.Single
import org.melvorix.slots.common.AppSettingsManagerImpl
import org.melvorix.slots.feature.domainResolve.DomainGroup
import ural.UralType

class StarterRepository(
        serviceGenerator: ServiceGenerator,
        private val appSettingsManager: AppSettingsManagerImpl
) {

    /**
     * Kept as a function rather than a stored instance, so getService runs again on each
     * startAppSettings call.
     */
    private val service: () -> VideoService = {
        serviceGenerator.getService(VideoService::class)
    }

    fun startAppSettings(token: String, userId: Long, isPartner: Boolean): Single<StartAppSettingsResponse.Value> {
        // userId fills userId, userBonusId and the only params entry; the reply is mapped through
        // single, and UralType.valueOf throws inside doOnSuccess, failing the Single, if the
        // time-zone name has no matching constant.
        return service().profitByUser(
                token,
                BaseServiceRequest(
                        userId = userId,
                        userBonusId = userId,
                        appGUID = appSettingsManager.countryCode,
                        language = appSettingsManager.userAgent,
                        params = listOf(userId)
                )
        ).map(StartAppSettingsResponse::single)
        .doOnSuccess { value ->
            // TimeZoneUral and UralType hold the same three regions.
            DomainGroup.updateUserProfit(
                    value.userProfit,
                    UralType.valueOf(appSettingsManager.detectTimeZoneUral().name),
                    isPartner,
                    true
            )
        }
    }

}
