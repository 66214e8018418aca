/*
 * Wraps the remote game API in Rx calls. Each method builds a request body from its arguments plus
 * the settings manager's userAgent and serverType, which are read at call time. It sends that body
 * with the token through a freshly obtained service. It then maps the wrapped GamesBaseResponse to
 * its inner IxviTecResponse with extractValue. The userAgent value is what fills the request's
 * language field (language or lng).
 */
package com.melvorix.torsaria.features.ixvitec.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseWalletRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import app.ixvitec.data.IxviTecResponse
import com.melvorix.torsaria.features.ixvitec.services.IxviTecApiService
import rx.Observable

class IxviTecRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    // Asks the generator for the service on every call
    private val service: () -> IxviTecApiService = { gamesServiceGenerator.getIxviTecApiService() }

    /**
     * Only the account id goes into a wallet request here, with no bet or choice.
     */
    fun getActiveGame(token: String, accountId: Long): Observable<IxviTecResponse> {
        return service().getActiveGame(
            token,
            BaseWalletRequest(accountId, appSettingsManager.userAgent, appSettingsManager.serverType)
        ).map(GamesBaseResponse<IxviTecResponse>::extractValue)
    }

    /**
     * The single action is wrapped in a one-element list, so action 2 is sent as userChoice [2];
     * getWin builds the identical body and differs only in the endpoint called.
     */
    fun makeAction(token: String, action: Int): Observable<IxviTecResponse> {
        return service().makeAction(
            token,
            BaseActionRequest(userChoice = listOf(action), language = appSettingsManager.userAgent, whence = appSettingsManager.serverType)
        ).map(GamesBaseResponse<IxviTecResponse>::extractValue)
    }

    fun getWin(token: String, action: Int): Observable<IxviTecResponse> {
        return service().getWin(
            token,
            BaseActionRequest(userChoice = listOf(action), language = appSettingsManager.userAgent, whence = appSettingsManager.serverType)
        ).map(GamesBaseResponse<IxviTecResponse>::extractValue)
    }

    /**
     * With no bonus, id 0 and type NOTHING are sent, so the request always carries both bonus
     * fields.
     */
    fun play(token: String, betSum: Float, accountId: Long, bonus: LuckyWheelBonus?) =
        service().makeGame(
            token,
            BaseBonusRequest(
                bet = betSum,
                walletId = accountId,
                bonus = bonus?.bonusId ?: 0,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                lng = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        ).map(GamesBaseResponse<IxviTecResponse>::extractValue)

}
