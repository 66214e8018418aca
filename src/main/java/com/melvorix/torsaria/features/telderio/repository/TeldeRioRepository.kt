/*
 * Sends a roulette spin for a set of bets and a balance to the TeldeRio API service and maps the
 * reply into a TeldeRioSpinResult. The request also carries the user agent and server type from
 * AppSettingsManager, and conversion errors from TeldeRioSpinResult reach subscribers through the
 * Observable.
 */
package com.melvorix.torsaria.features.telderio.repository

import com.drarorix.gamesmodel.common.configs.TorsaRiaType
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.telderio.model.TeldeRioBet
import com.melvorix.torsaria.features.telderio.model.TeldeRioSpinRequest
import com.melvorix.torsaria.features.telderio.model.TeldeRioSpinResult
import rx.Observable

class TeldeRioRepository(
    type: TorsaRiaType,
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * Without a bonus, the request sends id 0 and LuckyWheelBonusType.NOTHING; the second request
     * argument is always 0.0f.
     */
    fun spin(
        token: String,
        rouletteBets: List<TeldeRioBet>,
        balanceId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<TeldeRioSpinResult> =
        service().spin(
            token,
            TeldeRioSpinRequest(
                rouletteBets,
                0.0f,
                bonus?.bonusId ?: 0L,
                bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                balanceId,
                appSettingsManager.getUserAgent(),
                appSettingsManager.getServerType()
            )
        )
            .map { it.extractValue() }
            .map { TeldeRioSpinResult(it) }

    /**
     * A lambda rather than a stored value, so each spin asks the generator for the service anew.
     */
    private val service =
        {
                gamesServiceGenerator.getTeldeRioApiService()
        }
}
