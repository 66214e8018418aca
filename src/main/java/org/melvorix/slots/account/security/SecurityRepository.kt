/*
 * Calls the security service with the token and the country code, and reduces each response to
 * what SecurityInteractor needs. The service is fetched from ServiceGenerator through
 * serviceProvider on every call instead of being held in a field.
 */
package org.melvorix.slots.account.security

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.profile.security.PromotionResponse
import io.reactivex.Observable
import org.melvorix.slots.account.security.models.response.SecurityLevelGetResponse
import org.melvorix.slots.account.security.service.SecurityService

class SecurityRepository(
    private val appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    private val serviceProvider = { serviceGenerator.getService(SecurityService::class) }

    fun getPromotion(token: String): Observable<String> = serviceProvider().getPromotion(
        token,
        appSettingsManager.getCountryCode()
    ).map(PromotionResponse::extractValue).map {
        // A missing message becomes an empty string.
        it.message.orEmpty()
    }

    /**
     * This request also sends the user agent. The unwrapped body is wrapped in a Value and
     * converted to an Observable, which SecurityInteractor then turns back into a Single.
     */
    fun getSecurityLevel(token: String): Observable<SecurityLevelGetResponse.Value> = serviceProvider().getSecurityLevel(
        token,
        appSettingsManager.getCountryCode(),
        appSettingsManager.getUserAgent()
    ).map { SecurityLevelGetResponse.Value(it.unwrap()) }.toObservable()

}
