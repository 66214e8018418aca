/*
 * Sends the wheel-rotation call through the service inherited from PromoTorsaRiaRepository and
 * turns the reply into a RotateWheelResult.
 */
package com.melvorix.torsaria.features.promo.fendadex.repositories

import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.promo.common.repositories.PromoTorsaRiaRepository
import com.melvorix.torsaria.features.promo.fendadex.models.RotateWheelResult
import rx.Observable

class FendaDexRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val settingsManager: AppSettingsManager)
    : PromoTorsaRiaRepository(gamesServiceGenerator, settingsManager) {

    /**
     * Builds the request from the current user agent and server type, unwraps the payload with
     * extractValue, then converts it, so a BadDataResponseException thrown inside map reaches
     * subscribers as an Observable error.
     */
    fun rotateWheel(token: String): Observable<RotateWheelResult> {
        return service.rotateWheel(token, BaseRequest(settingsManager.getUserAgent(), settingsManager.getServerType()))
            .map { it.extractValue() }
            .map { RotateWheelResult(it) }
    }
}
