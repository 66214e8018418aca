/*
 * Sends under-and-over game requests to a remote API service and returns Rx Observables of the
 * unwrapped results, one call for coefficients and one for a play. Both requests attach the user
 * agent and server type from the settings manager, and each response is mapped through
 * extractValue.
 */
package com.melvorix.torsaria.features.underandover.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.UnderAndOverPlay
import com.melvorix.torsaria.features.underandover.services.UnderAndOverApiService
import rx.Observable

class UnderAndOverRepository(gamesServiceGenerator: GamesServiceGenerator,
                             private val appSettingsManager: AppSettingsManager) {

    /**
     * A lambda rather than a stored instance, so every call asks the generator for the service
     * again instead of reusing one.
     */
    private val service: () -> UnderAndOverApiService = { gamesServiceGenerator.getUnderAndOverApiService() }

    fun getCoefficients(token: String): Observable<ArrayList<Float>> =
            service().getCoeff(token, BaseRequest(appSettingsManager.userAgent,
                    appSettingsManager.serverType)).map { it.extractValue() }

    /**
     * The single choice is sent as a one-element list; with a null bonus, the request carries
     * bonus id 0 and LuckyWheelBonusType.NOTHING.
     */
    fun makePlay(token: String, accountId: Long, betSum: Float, choice: Int,
                 bonus: LuckyWheelBonus?): Observable<UnderAndOverPlay> =
            service().postPlay(token, BaseBonusRequest(listOf(choice),
                    bonus?.bonusId ?: 0L,
                    bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    betSum,
                    accountId,
                    appSettingsManager.userAgent,
                    appSettingsManager.serverType)
            ).map { it.extractValue() }
}
