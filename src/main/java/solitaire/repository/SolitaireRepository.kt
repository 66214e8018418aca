/*
 * Sends the solitaire game calls (create, move, fetch the active game, capitulate and auto-finish)
 * through the service from the provider, and unwraps each reply with extractValue into a
 * SolitaireResponse. Every request carries the language from appSettingsManager.extraInfo and its
 * eventType, sent as source or vmState.
 */
package solitaire.repository

import app.bet2.Bonus
import com.melvorix.torsaria.features.solitaire.services.SolitaireApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.solitaire.model.CardMoveRequest
import games.solitaire.model.SolitaireResponse
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class SolitaireRepository(
        gamesServiceGenerator: ApiServiceProvider,
        private val appSettingsManager: GameInfo
) {

    /**
     * Fetched from the provider on every call instead of once, so each request uses whatever
     * service the provider returns at that moment.
     */
    private val service: () -> SolitaireApiService = {
        gamesServiceGenerator.solitaireApiService
    }

    /**
     * A null bonus sends a bonus type converted from null and bonus id 0, as in a plain bet of 10
     * with no bonus.
     */
    fun createGame(token: String, betSum: Float, walletId: Long, bonus: Bonus?): Single<SolitaireResponse> =
        service().createGame(token,BonusBetRequest(value = betSum, bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            walletId = walletId, bonusId = bonus?.bonusId?:0L, lang = appSettingsManager.extraInfo, source = appSettingsManager.eventType))
            .map { it.extractValue() }

    /**
     * xT and yT are always sent; xR and yR may be null and go into CardMoveRequest as they are,
     * together with the action code and the game id.
     */
    fun makeAction(
        token: String,
        action: Int,
        xT: Int,
        yT: Int,
        xR: Int?,
        yR: Int?,
        gameIdS: String
    ): Single<SolitaireResponse> =
        service().makeAction(token,CardMoveRequest(xT = xT, xR = xR, yR = yR, yT=yT,
            gameId = gameIdS, action = action, lang = appSettingsManager.extraInfo, vmState = appSettingsManager.eventType))
            .map { it.extractValue() }

    fun getActiveGame(token: String): Single<SolitaireResponse> =
        service().getActiveGame(token,BaseLangRequest(lang=appSettingsManager.extraInfo, vmState=appSettingsManager.eventType))
            .map { it.extractValue() }

    fun capitulateGame(token: String, gameId: String): Single<SolitaireResponse> =
        service().capitulateGame(token,
            ChoiceStepRequest(gameId = gameId, lang = appSettingsManager.extraInfo, vmState = appSettingsManager.eventType)
        ).map { it.extractValue() }

    /**
     * Unlike capitulateGame, this call passes the caller's actionNumber in the request.
     */
    fun autoFinishGame(token: String, gameId: String, actionNumber: Int): Single<SolitaireResponse> =
        service().autoFinishGame(token,
            ChoiceStepRequest(gameId = gameId, actionNumber = actionNumber, lang = appSettingsManager.extraInfo, vmState = appSettingsManager.eventType)
            ).map { it.extractValue() }

}
