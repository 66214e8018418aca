/*
 * Opens a RenvoVel case on the server and converts the reply. Each call fetches the API service,
 * builds the request from caller values plus app settings, unwraps the reply, then wraps it in
 * RenvoVelOpenResult.
 */
package com.melvorix.torsaria.features.renvovel.repository

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.renvovel.model.RenvoVelOpenRequest
import com.melvorix.torsaria.features.renvovel.model.RenvoVelOpenResult

class RenvoVelRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val settingsManager: AppSettingsManager
) {
    /**
     * A lambda, so the service is taken from the generator anew on every call, not once at
     * construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getRenvoVelApiService() }

    /**
     * Without a bonus, sends bonus id 0 and type NOTHING; the lng field gets the user agent
     * string. A reply lacking state, win sum or coefficient makes the last map throw.
     */
    fun openCase2(
            token: String,
            sum: Float,
            accountId: Long,
            bonus: LuckyWheelBonus?,
            caseIndex: Int
    ) =
            serviceProvider()
                    .openCase(
                            token = token,
                            body = RenvoVelOpenRequest(
                                    caseIndex,
                                    sum,
                                    bonus?.bonusId ?: 0,
                                    bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                                    accountId,
                                    settingsManager.getUserAgent(),
                                    settingsManager.getServerType()
                )
        )
        .map { it.extractValue() }
        .map(::RenvoVelOpenResult)


}
