/*
 * Plays one round by building a BonusBetRequest, sending it through the API service with the
 * token, unwrapping the reply with extractValue and mapping it into a BelreRex inside the returned
 * Single.
 */
package com.melvorix.torsaria.features.belrerex.repositories

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.belrerex.servises.BelreRexApiService
import games.BonusBetRequest
import games.belrerex.BelreRex
import io.reactivex.Single

class BelreRexRepository(gamesServiceGenerator: GamesServiceGenerator, private val appSettingsManager: AppSettingsManager, type: TorsaRiaType) {

    /**
     * The lambda asks the generator for the service on every play call rather than keeping one
     * instance.
     */
    private val service: () -> BelreRexApiService = { gamesServiceGenerator.getBelreRexApiService() }

    fun play(token: String, luckyFactor: Float, accountId: Long, bonus: LuckyWheelBonus?): Single<BelreRex> {
        // Without a bonus the request carries bonusId 0 and type NOTHING; user agent and server
        // type come from app settings.
        val params = BonusBetRequest(emptyList(), bonus?.bonusId ?: 0, bonus?.bonusType
                ?: LuckyWheelBonusType.NOTHING, luckyFactor, accountId, appSettingsManager.userAgent, appSettingsManager.serverType)
        // The BelreRex constructor throws when fewer than two cards arrive, and map turns that
        // into an error of the Single.
        return service().makeGame(token, params).map { it.extractValue() }.map { BelreRex(it) }
    }
}
