/*
 * Turns each twenty-one API call into an Rx Observable that sends one request and maps every reply
 * through extractValue into a TwentyOneResponse. Each request carries the token and the user agent
 * and server type from AppSettingsManager. play starts a game with a bet and optional bonus;
 * openCard and closeGame then take a gameId, which UserTOneGame carries with its actionNumber;
 * getLastTwentyOneGame sends no game id.
 */
package com.melvorix.torsaria.features.twentyone.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.twentyone.models.TwentyOneResponse
import com.melvorix.torsaria.features.twentyone.services.TwentyOneApiService

import rx.Observable

class TwentyOneRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {

    /**
     * A function, not a stored service, so getTwentyOneApiService is called again on every
     * request, which then uses whatever service the generator returns at that moment.
     */
    private val service: () -> TwentyOneApiService = { gamesServiceGenerator.getTwentyOneApiService() }

    /**
     * With no bonus, bonusId 0 and LuckyWheelBonusType.NOTHING are sent; accountId goes out as
     * walletId and the user agent as lng.
     */
    fun play(
        token: String,
        bet: Float,
        accountId: Long,
        luckyWheelBonus: LuckyWheelBonus?
    ): Observable<TwentyOneResponse> =
        service().createGame(
            token,
            BaseBonusRequest(
                bonus = luckyWheelBonus?.bonusId ?: 0,
                bonusType = luckyWheelBonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                bet = bet,
                walletId = accountId,
                lng = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }

    /**
     * actionNumber goes out as actionStep beside gameId; here the user agent fills language rather
     * than lng.
     */
    fun openCard(
        token: String,
        gameId: String,
        actionNumber: Int
    ): Observable<TwentyOneResponse> =
        service().openCard(
            token,
            BaseActionRequest(
                actionStep = actionNumber,
                gameId = gameId,
                language = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }

    /**
     * No action step is passed, so BaseActionRequest's default is sent. This asks the server to
     * complete the cards for gameId.
     */
    fun closeGame(token: String, gameId: String): Observable<TwentyOneResponse> =
        service().completeCards(
            token,
            BaseActionRequest(
                gameId = gameId,
                language = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }

    /**
     * The request holds only lng and whence besides the token, so no game id is sent.
     */
    fun getLastTwentyOneGame(token: String): Observable<TwentyOneResponse> =
        service().getGame(
            token,
            BaseRequest(
                lng = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            )
        ).map { it.extractValue() }

}
