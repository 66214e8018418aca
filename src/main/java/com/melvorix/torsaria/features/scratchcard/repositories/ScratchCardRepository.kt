/*
 * Wraps the scratch card API service, filling request metadata from app settings and unwrapping
 * each reply with extractValue. getCoeffs returns the extracted value unchanged. playGame also
 * turns it into a ScratchCardResult, whose parsing can throw ParsingServerException inside the
 * mapping step.
 */
package com.melvorix.torsaria.features.scratchcard.repositories

import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.scratchcard.models.results.ScratchCardResult

class ScratchCardRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * This is a lambda, so the service is fetched from the generator again on every call rather
     * than once at construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getScratchCardApiService() }

    fun getCoeffs(token: String) = serviceProvider()
        .getCoeffs(
            token,
            BaseRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType())
        )
        .map { value -> value.extractValue() }

    /**
     * With no bonus, the request carries bonus id 0 and type NOTHING. activeId is sent as walletId
     * and sum as bet.
     */
    fun playGame(token: String, sum: Float, activeId: Long, bonus: LuckyWheelBonus?) =
        serviceProvider()
            .playGame(
                token,
                BaseBonusRequest(
                    bonus = bonus?.bonusId ?: 0L,
                    bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    walletId = activeId,
                    bet = sum,
                    lng = appSettingsManager.getUserAgent(),
                    whence = appSettingsManager.getServerType()
                )
            )
            .map { value -> value.extractValue() }
            .map { response -> ScratchCardResult(response) }
}
