package com.melvorix.torsaria.features.moreless.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.moreless.models.JalviNorState
import com.melvorix.torsaria.features.moreless.services.MoreLessApiService
import rx.Observable

class MoreLessRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager) {

    /**
     * The service is fetched from the generator on every request instead of being held as one
     * instance.
     */
    private val serviceProvider: () -> MoreLessApiService = { gamesServiceGenerator.getMoreLessApiService() }

    fun createGame(
        token: String,
        activeId: Long,
        betSum: Float,
        bonus: LuckyWheelBonus?
    ): Observable<JalviNorState> {
        return serviceProvider.invoke()
            .createGame(token, BaseBonusRequest(
                betSum = betSum,
                bonusId = bonus?.bonusId ?: 0L,
                bonusType =  bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                lang = appSettingsManager.getLanguage(),
                country = appSettingsManager.getCountry(),
                accountId = activeId))
            .map(GamesBaseResponse<JalviNorState>::extractValue)
    }

    /**
     * Sends only language and country with the token, with no bet or account.
     */
    fun getCurrentGame(
        token: String
    ): Observable<JalviNorState> {
        return serviceProvider.invoke()
            .getCurrentGame(token, BaseRequest(
                lang = appSettingsManager.getLanguage(),
                country = appSettingsManager.getCountry()
            ))
            .map(GamesBaseResponse<JalviNorState>::extractValue)
    }

    fun makeAction(
        token: String,
        actionId: Int
    ): Observable<JalviNorState> {
        return serviceProvider.invoke()
            .makeAction(token, BaseActionRequest(
                lang = appSettingsManager.getLanguage(),
                country = appSettingsManager.getCountry(),
                action = listOf(actionId)))
            .map(GamesBaseResponse<JalviNorState>::extractValue)
    }

}
