/*
 * Wraps the solitaire game API as Rx observables. Each public method builds a request from its
 * arguments plus the app settings' userAgent and serverType, sends it through a service obtained
 * from the generator, and maps the reply through extractValue to a SolitaireResponse. The methods
 * share no mutable state, so they can be called in any order.
 */
package com.melvorix.torsaria.features.solitaire.repositories

import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest
import com.drarorix.gamesmodel.common.models.base.BaseRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.solitaire.models.SolitaireMakeActionRequest
import com.melvorix.torsaria.features.solitaire.models.SolitaireResponse
import com.melvorix.torsaria.features.solitaire.services.SolitaireApiService

import rx.Observable

class SolitaireRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * Because this is a lambda, getSolitaireApiService is called again on every request rather
     * than once when the repository is built.
     */
    private val service:() -> SolitaireApiService = {gamesServiceGenerator.getSolitaireApiService()}

    fun getActiveGame(token:String): Observable<SolitaireResponse> {
        return service().getActiveGame(token, BaseRequest(appSettingsManager.userAgent,appSettingsManager.serverType)).map { it.extractValue() }
    }

    /**
     * actionNumber is sent as the request's actionStep, next to the game id.
     */
    fun autoFinishGame(token:String, gameId: String, actionNumber: Int): Observable<SolitaireResponse> {
        return service().autoFinishGame(
                token,BaseActionRequest(
                gameId = gameId,
                actionStep = actionNumber,
                language =  appSettingsManager.userAgent,
                whence = appSettingsManager.serverType))
        .map { it.extractValue() }
    }

    fun play(token:String, betSum: Float, activeId: Long,
             bonus: LuckyWheelBonus?): Observable<SolitaireResponse> {
        // A null bonus is sent as bonus id 0L with type NOTHING. For example, play(t, 10f, 5L,
        // null) sends walletId 5, bet 10 and bonus 0/NOTHING.
        return service().createGame(
                token, BaseBonusRequest(walletId = activeId,
                bet = betSum,
                bonus = if (bonus != null) bonus.bonusId else 0L, bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                lng =  appSettingsManager.userAgent,
                whence = appSettingsManager.serverType))
                .map { it.extractValue() }
    }

    /**
     * No actionStep is passed here, so BaseActionRequest's default value for it is sent.
     */
    fun capitulateGame(token:String, gameId: String): Observable<SolitaireResponse> {
        return service().capitulateGame(
                token,BaseActionRequest(
                gameId = gameId,
                language =  appSettingsManager.userAgent,
                whence = appSettingsManager.serverType)).map { it.extractValue() }
    }

    /**
     * actionNumber is sent as the request's action step and gameIdS as its game id; cardIndex and
     * pileIndex fill the from and to positions, fromIndex and toIndex (may be null) the card fields.
     */
    fun makeAction(token: String, actionNumber: Int, cardIndex: Int, pileIndex: Int, fromIndex: Int?, toIndex: Int?, gameIdS: String): Observable<SolitaireResponse> {
        // By this code, cardIndex goes to startingPosition, pileIndex to endPosition, fromIndex to
        // cardValue, toIndex to cardSuit, actionNumber to accountId and gameIdS to token.
        return service().makeAction(token,SolitaireMakeActionRequest(
                startingPosition = cardIndex,
                endPosition = pileIndex,
                cardValue = fromIndex,
                cardSuit =  toIndex,
                accountId = actionNumber,
                token = gameIdS,
                language = appSettingsManager.userAgent,
                gameType = appSettingsManager.serverType
        )).map { it.extractValue() }
    }

}
