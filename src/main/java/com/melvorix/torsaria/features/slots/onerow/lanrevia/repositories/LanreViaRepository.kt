/*
 * Wraps a remote game service for one slot game behind RxJava Single calls. Each method builds a
 * request from its arguments, adds the user agent and server type from the app settings, sends it,
 * unwraps the base response with extractValue and maps the payload to a LanreViaModel. Nothing is
 * sent until the returned Single is subscribed.
 */
package com.melvorix.torsaria.features.slots.onerow.lanrevia.repositories

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.slots.onerow.lanrevia.mappers.LanreViaMapper
import game.hilo.LanreViaModel
import com.melvorix.torsaria.features.slots.onerow.lanrevia.models.requests.LanreViaMakeActionRequest
import com.melvorix.torsaria.features.slots.onerow.lanrevia.models.responses.LanreViaMakeGameResponse
import com.melvorix.torsaria.features.slots.onerow.lanrevia.services.LanreViaService
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single

class LanreViaRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * The lambda asks the generator for the service on every call instead of keeping one instance.
     */
    private val service: () -> LanreViaService = { gamesServiceGenerator.getLanreViaService() }

    /**
     * The single id is sent as a one-element userChoice list, and the user agent goes in the
     * language field.
     */
    fun getCurrentWinGame(token: String, id: Int): Single<LanreViaModel> = service()
        .getCurrentWinGame(token, ChoiceStepRequest(userChoice = listOf(id), language = appSettingsManager.userAgent, whence = appSettingsManager.serverType))
        .map(GamesBaseResponse<LanreViaMakeGameResponse>::extractValue)
        .map(LanreViaMapper::responseToModel)

    /**
     * Builds the same request as getCurrentWinGame and differs only in the service endpoint it
     * calls.
     */
    fun getNotFinishedGame(token: String, id: Int): Single<LanreViaModel> = service()
        .getNotFinishedGame(token, ChoiceStepRequest(userChoice = listOf(id), language = appSettingsManager.userAgent, whence = appSettingsManager.serverType))
        .map(GamesBaseResponse<LanreViaMakeGameResponse>::extractValue)
        .map(LanreViaMapper::responseToModel)

    /**
     * With a null bonus, bonus id 0 and type NOTHING are sent, so makeGame(t, 10f, 5L, null) bets
     * 10 from wallet 5 with no bonus.
     */
    fun makeGame(
        token: String, money: Float, id: Long, bonus: LuckyWheelBonus?
    ): Single<LanreViaModel> = service()
        .makeGame(
            token, BonusBetRequest(bonus = bonus?.bonusId ?: 0L, bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
            bet = money, walletId = id, lng = appSettingsManager.userAgent, whence = appSettingsManager.serverType)
        )
        .map(GamesBaseResponse<LanreViaMakeGameResponse>::extractValue)
        .map(LanreViaMapper::responseToModel)

    /**
     * The bet and coef are packed into one Rate sent as betSum, and id is sent as accountId.
     */
    fun makeAction(token: String, id: Int, bet: Int,  coef: Int): Single<LanreViaModel> = service()
        .makeAction(token, LanreViaMakeActionRequest(
            betSum = LanreViaMakeActionRequest.Rate(bet, coef),
            accountId= id,
            userAgent= appSettingsManager.userAgent,
            whence= appSettingsManager.serverType
        ))
        .map(GamesBaseResponse<LanreViaMakeGameResponse>::extractValue)
        .map(LanreViaMapper::responseToModel)
}
