package com.melvorix.torsaria.features.slots.onerow.hiloroyal.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.mappers.HiLoRoyalMapper
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.request.HiLoRoyalMakeActionRequest
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.request.HiLoRoyalMakeActionRequest.Rate
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.services.HiLoRoyalService
import rx.Observable

/**
 * Every call attaches the current userAgent and serverType from appSettings and maps the unwrapped
 * response into HiLoRoyalModel.
 */
class HiloRoyalRepository(gamesServiceGenerator: GamesServiceGenerator,
                          private val appSettings: AppSettingsManager) {

    /**
     * The service is fetched from the generator on every call rather than once when the repository
     * is built.
     */
    private val serviceProvider: () -> HiLoRoyalService = { gamesServiceGenerator.getHiLoRoyalService() }

    fun loadCurrentWinGame(token: String, accountId: Int): Observable<HiLoRoyalModel> {
        return serviceProvider.invoke()
                .getCurrentWinGame(token, BaseActionRequest(accountId = accountId, userAgent = appSettings.userAgent, serverType = appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.responseToModel(it) }
    }

    fun loadNotFinishedGame(token: String, accountId: Int): Observable<HiLoRoyalModel> {
        return serviceProvider.invoke()
                .getNotFinishedGame(token, BaseActionRequest(accountId = accountId, userAgent = appSettings.userAgent, serverType = appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.responseToModel(it) }
    }

    /**
     * valueFirst and valueSecond travel together as the Rate of the request, and no account id is
     * sent with this action.
     */
    fun makeAction(token: String, action: Int, valueFirst: Int, valueSecond: Int): Observable<HiLoRoyalModel> {
        return serviceProvider.invoke()
                .makeAction(token, HiLoRoyalMakeActionRequest(Rate(valueFirst, valueSecond), action, appSettings.userAgent, appSettings.serverType))
                .map { it.extractValue() }.map { HiLoRoyalMapper.responseToModel(it) }
    }

    /**
     * With no bonus, the request sends LuckyWheelBonusType.NOTHING and bonus id 0L, so a null
     * bonus still yields a complete request.
     */
    fun makeGame(token: String, betSum: Float, accountId: Long, bonus: LuckyWheelBonus?): Observable<HiLoRoyalModel> {
        return serviceProvider.invoke()
                .makeGame(token, BaseBonusRequest(accountId = accountId, sum = betSum, bonusType = bonus?.bonusType
                        ?: LuckyWheelBonusType.NOTHING, userAgent = appSettings.userAgent, serverType = appSettings.serverType, luckyWheelBonusId = bonus?.bonusId
                ?: 0L))
                .map { it.extractValue() }.map { HiLoRoyalMapper.responseToModel(it) }
    }

}
