package app.cashback

import app.bonus5.ActionRequest
import app.cashback.model.CashBackInfoResponse
import app.cashback.model.SetCashBackRequest
import app.response.ResponseExtractor
import common.model.GameInfo
import mu.b_2
import mu.v_2
import org.melvorix.games_section.feature.cashback.data.services.CashBackService

/**
 * Each call builds its request from GameInfo's extraInfo and eventType, read at call time rather
 * than at construction.
 */
class CashBackRepository(
    private val cashBackService: CashBackService,
    private val appSettingsManager: GameInfo
) {

    fun getCashBackInfo(token: String): v_2<CashBackInfoResponse.CashBackInfo> {
        return cashBackService
            .getCashBackInfo(token, ActionRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .C(ResponseExtractor::extractValue)
    }

    fun playCashBack(token: String): b_2 {
        return cashBackService
            .playCashBack(token, ActionRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .C(ResponseExtractor::extractValue)
            .A()
    }

    /**
     * gamesIds goes into the request unchanged; duplicates or an empty list are not filtered here.
     */
    fun setCategory(token: String, gamesIds: List<Int>): b_2 {
        return cashBackService
            .setCategory(token, SetCashBackRequest(gamesIds, appSettingsManager.extraInfo, appSettingsManager.eventType))
            .C(ResponseExtractor::extractValue)
            .A()
    }
}
