/*
 * Fetches promotion and security-level data through a SecurityService from ServiceGenerator,
 * sending the league name from GameInfo with each request. Each response is unwrapped from its
 * envelope before it is returned.
 */
package factories

import app.network2.ServiceGenerator
import app.security2.SecurityInfoModel
import common.model.GameInfo
import io.reactivex.Observable
import io.reactivex.Single
import org.melvorix.slots.feature.account.security.data.service.SecurityService
import app.response.BaseResponse

class SecurityRepository(
  private val appSettingsManager: GameInfo,
  serviceGenerator: ServiceGenerator
) {

    /**
     * A lambda rather than a stored service, so getService runs again on every request.
     */
    private val securityServiceHolder: () -> SecurityService = {
        serviceGenerator.getService(SecurityService::class)
    }

    fun getPromotionMessage(token: String): Observable<String> {
        return securityServiceHolder().getPromotion(token, appSettingsManager.leagueName)
                .map { it.unwrap() }
                .map { it.message ?: "" }
    }

    /**
     * Also sends extraInfo; the Single emits the unwrapped SecurityInfo.
     */
    fun getSecurityLevel(token: String): Single<SecurityInfoModel.SecurityInfo> {
        return securityServiceHolder().getSecurityLevel(token, appSettingsManager.leagueName,
                appSettingsManager.extraInfo)
                .map { it.unwrap() }
    }

}
