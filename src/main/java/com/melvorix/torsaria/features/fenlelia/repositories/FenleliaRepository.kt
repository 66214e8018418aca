/*
 * Wraps the Fenlelia game API for creating, loading, playing, abandoning and conceding a game, and
 * each call returns a Single of the resulting FenleliaState. Game creation, loading and conceding
 * take the user agent and server type from AppSettingsManager. Card moves and abandons instead
 * send a position type.
 */
package com.melvorix.torsaria.features.fenlelia.repositories

import cards.CardControlModel
import cards.ControlTryModel
import cards.FenleliaState
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.fenlelia.services.FenleliaApiService
import games.BaseLangRequest
import games.BonusBetRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.models.cards.CardSuit

/**
 * Each call maps the GamesBaseResponse envelope to its FenleliaState via extractValue.
 */
class FenleliaRepository(gamesServiceGenerator: GamesServiceGenerator,
                      appSettingsManager: AppSettingsManager) {

    /**
     * This is a function rather than a stored service, so each request asks GamesServiceGenerator
     * for the service at call time.
     */
    private val service: () -> FenleliaApiService = { gamesServiceGenerator.getFenleliaApiService() }
    private val appSettingsManager = appSettingsManager

    /**
     * Without a bonus, bonusId 0 and BonusTypeResponse.NOTHING are sent. betSum is narrowed to
     * Float for the request.
     */
    fun createGame(token: String, betSum: Double, luckyWheelBonusId: Long, bonus: LuckyWheelBonus?): Single<FenleliaState> {
        // The bonus type is matched by enum name, so a bonus whose type has no same-named
        // BonusTypeResponse still sends its bonusId, but with type NOTHING. walletId carries
        // luckyWheelBonusId.
        return service.invoke().createGame(token, BonusBetRequest(
                bet = betSum.toFloat(),
                bonus = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.values().find { it.name == bonus?.bonusType?.name } ?: BonusTypeResponse.NOTHING,
                lng = appSettingsManager.getUserAgent(),
                walletId = luckyWheelBonusId,
                whence = appSettingsManager.getServerType()
        )).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    fun getGame(token: String): Single<FenleliaState> {
        // Loads the game for the token, sending the same language and server-type request that
        // concede uses.
        return service.invoke().getGame(token, BaseLangRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType())).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    fun makeAction(token: String, card: CasinoCard, positionType: Int): Single<FenleliaState> {
        // The suit is matched by enum name; a card with no suit, or with an unmatched suit name,
        // sends a null suit.
        val suit = CardSuit.values().find { it.name == card.cardSuit?.name }
        return service.invoke().makeAction(token, CardControlModel(positionType, suit, card.cardValue)).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    fun abandonAction(token: String, positionType: Int): Single<FenleliaState> {
        // An abandon carries only the position type and no card.
        return service.invoke().abandonAction(token, ControlTryModel(positionType)).map(GamesBaseResponse<FenleliaState>::extractValue)
    }

    fun concede(token: String): Single<FenleliaState> {
        return service.invoke().concede(token, BaseLangRequest(appSettingsManager.getUserAgent(), appSettingsManager.getServerType())).map(GamesBaseResponse<FenleliaState>::extractValue)
    }
}
