/*
 * Sends a dice bet and emits the round's result as an Observable. play builds a bonus-aware
 * request from the bet, the wallet and the app settings. It then posts that request through the
 * dice API service and unwraps the reply to a DicePlay.
 */
package com.melvorix.torsaria.features.dice.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.melvorix.torsaria.features.dice.models.DicePlay
import com.melvorix.torsaria.features.dice.services.DiceApiService
import rx.Observable

class DiceRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) {

    /**
     * Held as a lambda, so each play call asks the generator for the service again rather than
     * keeping one instance.
     */
    private val serviceProvider: () -> DiceApiService = { gamesServiceGenerator.getDiceApiService() }

    fun play(
            token: String,
            betSum: Float,
            ruleId: Long,
            bonus: LuckyWheelBonus?
    ): Observable<DicePlay> {
        // With no bonus, the request sends bonus id 0 and type NOTHING. The ruleId argument is
        // sent as the walletId.
        val request = BaseBonusRequest(
                bonus = bonus?.bonusId ?: 0,
                bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                bet = betSum,
                walletId = ruleId,
                lng = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
        )
        // The server wraps the result in a GamesBaseResponse, which is unwrapped here so callers
        // get the DicePlay itself.
        return serviceProvider()
                .postPlay(token, request)
                .map(GamesBaseResponse<DicePlay>::extractValue)
    }
}
