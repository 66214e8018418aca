package factories

import app.network2.ServiceGenerator
import app.security2.SecurityInfoModel
import common.model.GameInfo
import mu.o_2
import mu.v_2
import org.melvorix.slots.feature.account.security.data.service.SecurityService
import app.response.BaseResponse

class SecurityRepository(
  private val appSettingsManager: GameInfo,
  serviceGenerator: ServiceGenerator
) {

    /**
     * Runs getService on every call, so each request asks the generator again.
     */
    private val securityServiceHolder: () -> SecurityService = {
        serviceGenerator.getService(SecurityService::class)
    }

    fun getPromotionMessage(token: String): o_2<String> {
        // A null message becomes an empty string, so callers always get a String.
        return securityServiceHolder().getPromotion(token, appSettingsManager.leagueName)
                .q0(BaseResponse::extractValue)
                .q0 { it.message ?: "" }
    }

    fun getSecurityLevel(token: String): v_2<SecurityInfoModel.SecurityInfo> {
        // Sends both league name and extra info; the promotion call sends only the league name.
        return securityServiceHolder().getSecurityLevel(token, appSettingsManager.leagueName,
                appSettingsManager.extraInfo)
                .C(BaseResponse::extractValue)
    }

}
