/*
 * Fetches crystal game coefficients and places crystal game bets, adding the user agent and server
 * type from app settings to each request. Each call gets the API service from the generator, sends
 * the request and unwraps the reply with extractValue. Coefficient lists are reshaped into a map
 * keyed by crystal type, and gaps in that data raise BadDataResponseException.
 */
package com.melvorix.torsaria.features.crystal.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.crystal.models.CrystalType
import com.melvorix.torsaria.features.crystal.models.responses.CrystalCoeffsResponse
import com.melvorix.torsaria.features.crystal.models.responses.CrystalResponse
import com.melvorix.torsaria.features.crystal.services.CrystalApiService

import rx.Observable

class CrystalRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * The lambda runs on every call, so each request asks the generator for the service rather
     * than holding one instance.
     */
    private val serviceProvider: () -> CrystalApiService = { gamesServiceGenerator.getCrystalApiService() }

    /**
     * If mapCoeffs returns null, the stream fails with BadDataResponseException instead of
     * emitting a value.
     */
    fun getCoeffs(token: String): Observable<Map<CrystalType, List<Float>>> =
        serviceProvider()
            .getCoeffs(token, BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
            .map(GamesBaseResponse<List<CrystalCoeffsResponse>>::extractValue)
            .map { mapCoeffs(it) ?: throw BadDataResponseException() }

    // A missing list yields null; incomplete entries are rejected as bad data.
    private fun mapCoeffs(coeffsResponse: List<CrystalCoeffsResponse>?): Map<CrystalType, List<Float>>? {
        // When two entries map to the same CrystalType, associate keeps only the later entry's
        // coeffs list.
        return coeffsResponse?.associate {
            // The raw crystal id is converted with toInt before CrystalType.fromValue looks it up.
            Pair(
                it.crystalType?.let { crytalId -> CrystalType.fromValue(crytalId.toInt()) } ?: throw BadDataResponseException(),
                it.coeffs ?: throw BadDataResponseException()
            )
        }
    }

    fun playGame(
        token: String,
        sum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<CrystalResponse> {
        // Without a bonus, the request sends bonus id 0 and type NOTHING.
        return serviceProvider().playGame(
                token,
                BaseBonusRequest(
                        bonus = bonus?.bonusId ?: 0L,
                        bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                        bet = sum,
                        walletId = accountId,
                        lng = appSettingsManager.getUserAgent(),
                        whence = appSettingsManager.getServerType())
        ).map(GamesBaseResponse<CrystalResponse>::extractValue)
    }
}
