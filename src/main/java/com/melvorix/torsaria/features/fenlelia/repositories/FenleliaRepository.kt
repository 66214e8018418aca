package com.melvorix.torsaria.features.fenlelia.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.fenlelia.models.FenleliaAbandonActionRequest
import com.melvorix.torsaria.features.fenlelia.models.FenleliaMakeActionRequest
import com.melvorix.torsaria.features.fenlelia.models.FenleliaState
import com.melvorix.torsaria.features.fenlelia.services.FenleliaApiService

import rx.Observable

/**
 * Each call maps the GamesBaseResponse envelope to its FenleliaState via extractValue.
 */
class FenleliaRepository(gamesServiceGenerator: GamesServiceGenerator,
                      appSettingsManager: AppSettingsManager) {

    /**
     * A function rather than a stored instance, so the service is fetched from the generator on
     * every call.
     */
    private val service: () -> FenleliaApiService = { gamesServiceGenerator.getFenleliaApiService() }
    private val appSettingsManager = appSettingsManager

    /**
     * Without a bonus, bonusId 0 and LuckyWheelBonusType.NOTHING are sent. betSum is narrowed to
     * Float for the request.
     */
    fun createGame(token: String, betSum: Double, luckyWheelBonusId: Long, bonus: LuckyWheelBonus?): Observable<FenleliaState> {
        return service.invoke().createGame(token, BaseBonusRequest(
                betSum = betSum.toFloat(),
                bonusId = bonus?.bonusId ?: 0L,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                language = appSettingsManager.getUserAgent(),
                walletId = luckyWheelBonusId,
                whence = appSettingsManager.getServerType()
        )).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    fun getGame(token: String): Observable<FenleliaState> {
        return service.invoke().getGame(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType())).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    /**
     * Only the card's suit and value are sent, with positionType; other CasinoCard fields never
     * reach the request.
     */
    fun makeAction(token: String, card: CasinoCard, positionType: Int): Observable<FenleliaState> {
        return service.invoke().makeAction(token, FenleliaMakeActionRequest(positionType, card.cardSuit, card.cardValue)).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    /**
     * Only positionType is sent here, with no user agent or server type, unlike getGame and
     * concede.
     */
    fun abandonAction(token: String, positionType: Int): Observable<FenleliaState> {
        return service.invoke().abandonAction(token, FenleliaAbandonActionRequest(positionType)).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    fun concede(token: String): Observable<FenleliaState> {
        return service.invoke().concede(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType())).map(GamesBaseResponse<FenleliaState>::extractValue)
    }
}
