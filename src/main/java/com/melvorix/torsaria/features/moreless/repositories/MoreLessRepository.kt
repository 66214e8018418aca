/*
 * Makes the game's three server calls: start a game, fetch the current game, and submit a move.
 * Each reply is unwrapped into a JalviNorState by extractValue. Every request carries the language
 * code and server type from AppSettingsManager, and the caller supplies only the token and
 * call-specific values.
 */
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
import io.reactivex.Single

class MoreLessRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager) {

    /**
     * The service is fetched from the generator on each call, not once at construction. Each
     * request therefore uses whatever instance the generator returns at that moment.
     */
    private val serviceProvider: () -> MoreLessApiService = { gamesServiceGenerator.getMoreLessApiService() }

    fun createGame(
        token: String,
        activeId: Long,
        betSum: Float,
        bonus: LuckyWheelBonus?
    ): Single<JalviNorState> {
        // With no bonus, the request sends bonus id 0 and type NOTHING. activeId is sent as
        // walletId.
        return serviceProvider.invoke()
            .createGame(token, BaseBonusRequest(
                bet = betSum,
                bonus = bonus?.bonusId ?: 0L,
                bonusType =  bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                lng = appSettingsManager.getLanguageCode(),
                whence = appSettingsManager.getServerType(),
                walletId = activeId))
            .map(GamesBaseResponse<JalviNorState>::extractValue)
    }

    fun getCurrentGame(
        token: String
    ): Single<JalviNorState> {
        return serviceProvider.invoke()
            .getCurrentGame(token, BaseRequest(
                lng = appSettingsManager.getLanguageCode(),
                whence = appSettingsManager.getServerType()
            ))
            .map(GamesBaseResponse<JalviNorState>::extractValue)
    }

    fun makeAction(
        token: String,
        actionId: Int
    ): Single<JalviNorState> {
        // The single chosen action is sent as a one-element userChoice list. This request type
        // calls its language field language rather than lng.
        return serviceProvider.invoke()
            .makeAction(token, BaseActionRequest(
                language = appSettingsManager.getLanguageCode(),
                whence = appSettingsManager.getServerType(),
                userChoice = listOf(actionId)))
            .map(GamesBaseResponse<JalviNorState>::extractValue)
    }

}
