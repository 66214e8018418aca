/*
 * Wraps the game's remote calls in RxJava Singles, unwrapping each response with extractValue and
 * then converting it where a richer model is needed. getCoins returns the unwrapped response as
 * is, getGame and playGame map it to a DradaVoResult, and makeAction goes one step further to a
 * game model. Action and bet requests attach the user agent and server type read from app settings
 * at the moment of each call.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.DradaVoResult
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.requests.DradaVoMakeActionRequest
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.requests.DradaVoRequest
import com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses.DradaVoGetCoinsResponse
import com.melvorix.torsaria.features.slots.threerow.dradavo.services.DradaVoApiService
import com.melvorix.torsaria.utils.DradaVoUtils.toDradaVoResult
import io.reactivex.Single
import com.melvorix.torsaria.features.slots.threerow.dradavo.toGameModel
import pandoramodel.DradaVoGameModel

class DradaVoRepository(
        gamesServiceGenerator: GamesServiceGenerator,
        private val appSettingsManager: AppSettingsManager
) {

    /**
     * As a lambda, the generator is asked for the service on every call instead of once at
     * construction.
     */
    private val service: () -> DradaVoApiService = { gamesServiceGenerator.getDradaVoApiService() }

    fun getCoins(token: String): Single<DradaVoGetCoinsResponse> = service().getCoins(token)
            .map { it.extractValue() }

    fun getGame(token: String): Single<DradaVoResult> =
            service().getGame(token)
                    .map { it.extractValue() }
                    .map { it.toDradaVoResult() }

    /**
     * Goes through DradaVoResult first because toGameModel is applied to the converted result, not
     * the raw response.
     */
    fun makeAction(token: String, gameId: Long, actionType: Int): Single<DradaVoGameModel> =
            service().makeAction(token, DradaVoMakeActionRequest(actionType, gameId, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                    .map { it.extractValue() }
                    .map { it.toDradaVoResult() }
                    .map { it.toGameModel() }

    /**
     * toMutableList gives the request its own list, so later changes to the caller's params do not
     * reach it.
     */
    fun playGame(token: String, lineCount: Long, cf: Float, params: List<Int>, sum: Long, bonusType: LuckyWheelBonusType): Single<DradaVoResult> =
            service().makeBet(token, DradaVoRequest(params.toMutableList(), bonusType, sum, cf, lineCount, appSettingsManager.getUserAgent(), appSettingsManager.getServerType()))
                    .map { it.extractValue() }
                    .map { it.toDradaVoResult() }
}
