/*
 * Wraps the calls to PelriTiaService and returns the results as PelriTiaModel streams. Each method
 * asks serviceProvider for a service and builds a request with the user agent and server type from
 * appSettingsManager. It calls one endpoint, unwraps the reply with extractValue and maps the
 * value to a PelriTiaModel. The repository keeps no game state of its own, so each call is
 * independent.
 */
package com.melvorix.torsaria.features.pelritia.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.pelritia.models.models.PelriTiaModel
import com.melvorix.torsaria.features.pelritia.services.PelriTiaService
import rx.Observable

/**
 * Takes the service generator only to build serviceProvider, and keeps appSettingsManager to fill
 * the request fields.
 */
class PelriTiaRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * A function reference, so each request calls getPelriTiaService again instead of keeping
     * one service from construction.
     */
    private val serviceProvider: () -> PelriTiaService = gamesServiceGenerator::getPelriTiaService

    /**
     * Sends balanceId in the actionStep field of the request, with no action list.
     */
    fun getActiveGame(token: String, balanceId: Int): Observable<PelriTiaModel> {
        return serviceProvider()
            .getActiveGame(
                token,
                BaseActionRequest(actionStep = balanceId, language = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType)
            )
            .map { it.extractValue() }
            .map { PelriTiaModel(it) }
    }

    /**
     * Builds the same request as getActiveGame and differs only in the service endpoint it calls.
     */
    fun getCurrentWinGame(token: String, balanceId: Int): Observable<PelriTiaModel> {
        return serviceProvider()
            .getCurrentWinGame(
                token,
                BaseActionRequest(actionStep = balanceId, language = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType)
            )
            .map { it.extractValue() }
            .map { PelriTiaModel(it) }
    }

    /**
     * Takes zero-based row and column and converts them before sending. For example, row 0 and
     * column 2 become the action list [1, 3].
     */
    fun makeAction(
        token: String,
        balanceId: Int,
        row: Int,
        column: Int
    ): Observable<PelriTiaModel> {
        // The server expects 1-based cell coordinates
        val action = listOf(row + 1, column + 1)
        // Passes the action list and balanceId as positional arguments, unlike the other requests,
        // which name every field.
        return serviceProvider()
            .makeAction(
                token,
                BaseActionRequest(action, balanceId, language = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType)
            )
            .map { it.extractValue() }
            .map { PelriTiaModel(it) }
    }

    fun makeGame(
        token: String,
        factor: Float,
        balanceId: Long,
        bonus: LuckyWheelBonus?
    ): Observable<PelriTiaModel> {
        // With no bonus, the request carries bonus id 0 and type NOTHING.
        val bonusId = bonus?.bonusId ?: 0L
        val bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING
        // The factor is sent as the bet, and balanceId as walletId.
        return serviceProvider()
            .makeGame(
                token,
                BaseBonusRequest(
                    bet = factor, bonus = bonusId, walletId = balanceId,
                    bonusType = bonusType, lng = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType
                )
            )
            .map { it.extractValue() }
            .map { PelriTiaModel(it) }
    }

}
