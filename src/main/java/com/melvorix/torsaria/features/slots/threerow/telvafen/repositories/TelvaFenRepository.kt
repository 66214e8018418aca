/*
 * Sends a bet for this slot game and hands back the converted reply as an RxJava Single. The
 * caller's values, plus the user agent and server type from AppSettingsManager, are packed into a
 * TelvaFenRequest. The reply is unwrapped and then turned into a TelvaFenResult by TelvaFenUtils.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.TelvaFenResult
import com.melvorix.torsaria.features.slots.threerow.telvafen.models.requests.TelvaFenRequest
import com.melvorix.torsaria.features.slots.threerow.telvafen.services.TelvaFenService
import com.melvorix.torsaria.utils.TelvaFenUtils
import io.reactivex.Single

class TelvaFenRepository(gamesServiceGenerator: GamesServiceGenerator,
                            private val appSettingsManager: AppSettingsManager) {

    /**
     * This is a lambda, not a stored service, so getTelvaFenService is called again for every
     * request instead of once at construction.
     */
    private val service: () -> TelvaFenService = { gamesServiceGenerator.getTelvaFenService() }

    /**
     * The argument order differs from TelvaFenRequest's, where params, bonusType, bonusId and
     * idGame come before sum and accountId. A failure in the call or in either map step reaches
     * subscribers as onError.
     */
    fun applyGame(token: String,
                  accountId: Long,
                  sum: Float,
                  params: List<Int>,
                  bonusId: Long,
                  bonusType: LuckyWheelBonusType,
                  idGame: Int): Single<TelvaFenResult> {
        // Settings values are read on each request. extractValue unwraps the base response before
        // TelvaFenUtils converts it.
        return service().applyGame(token, TelvaFenRequest(params, bonusType, bonusId, idGame, sum, accountId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                .map { it.extractValue() }
                .map { with(TelvaFenUtils) { it.toTelvaFenResult() } }
    }

}
