/*
 * Sends a play request for the game and returns the unwrapped reply as an Rx Observable. The
 * caller's bets, sum and account are combined with settings from AppSettingsManager into a
 * GarteRixPlayRequest. That request is posted through the API service, and the wrapped
 * GamesBaseResponse is mapped to its value.
 */
package com.melvorix.torsaria.features.garterix.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.garterix.models.BetUser
import com.melvorix.torsaria.features.garterix.models.GarteRixPlayRequest
import com.melvorix.torsaria.features.garterix.models.GarteRixResponse
import com.melvorix.torsaria.features.garterix.services.GarteRixApiService

import rx.Observable

class GarteRixRepository(gamesServiceGenerator: GamesServiceGenerator,
                           private val appSettingsManager: AppSettingsManager,
                           type: TorsaRiaType) {

    /**
     * The service is fetched from the generator on every call rather than stored once.
     */
    private val service: () -> GarteRixApiService = { gamesServiceGenerator.getGarteRixApiService() }

    /**
     * With a null bonus, bonusId 0 and bonus type NOTHING are sent; the lng argument is filled
     * from userAgent.
     */
    fun play(token: String, summ: Float, accountId: Long, bonus: LuckyWheelBonus?, betUser: List<BetUser>): Observable<GarteRixResponse> {
        return service()
                .createGame(token, GarteRixPlayRequest(betUser,
                        summ,
                        bonus?.bonusId ?: 0,
                        bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                        accountId,
                        appSettingsManager.userAgent,
                        appSettingsManager.serverType)
                ).map(GamesBaseResponse<GarteRixResponse>::extractValue)
    }
}
