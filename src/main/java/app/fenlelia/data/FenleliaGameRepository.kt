/*
 * Wraps the Fenlelia API service in five calls, each returning the service's reactive result
 * mapped to a FenleliaState by ResponseExtractor. createGame, concede and getGame read language
 * and whence from GameInfo at the moment of the call. makeAction and abandon send only the token
 * plus a try number, with the card for makeAction. The repository holds no game state beyond the
 * injected provider and GameInfo.
 */
package app.fenlelia.data

import cards.CardControlModel
import cards.ControlTryModel
import cards.FenleliaState
import com.melvorix.torsaria.features.fenlelia.services.FenleliaApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import imageloader.ApiServiceProvider
import org.melvorix.core.data.BonusTypeResponse
import app.bet2.Bonus
import app.casino.cards.TableCard
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

/**
 * Every call unwraps the response with ResponseExtractor into a FenleliaState and takes lang and
 * whence from GameInfo's extraInfo and eventType.
 */
class FenleliaGameRepository(
    apiServiceProvider: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {

    // The service is requested from the provider on every call.
    private val serviceProvider = { apiServiceProvider.getFenleliaApiService() }

    /**
     * With no bonus, the bonus id becomes 0 and bonusType comes from fromBonusType(null). The
     * Double bet is narrowed to Float, so 0.1 is sent as the nearest float value. accountId
     * travels as walletId.
     */
    fun createGame(token: String, bet: Double, accountId: Long, bonus: Bonus?) = serviceProvider()
        .createGame(
            token, BonusBetRequest(
                bonus = bonus?.bonusId ?: 0,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = bet.toFloat(),
                walletId = accountId,
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map(ResponseExtractor<FenleliaState>::extractValue)

    /**
     * Only the token and the language/whence pair are sent to give up the current game.
     */
    fun concede(token: String) = serviceProvider()
        .concede(
            token,
            BaseLangRequest(
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
        .map(ResponseExtractor<FenleliaState>::extractValue)

    /**
     * Packs the try number with the card's suit and value into a CardControlModel. No language or
     * whence is attached on this path.
     */
    fun makeAction(
        token: String,
        card: TableCard,
        tryNumber: Int
    ) = serviceProvider()
        .makeAction(
            token,
            CardControlModel(tryNumber, card.cardSuit, card.cardValue)
        ).map(ResponseExtractor<FenleliaState>::extractValue)

    /**
     * Like makeAction, this sends just the try number and token.
     */
    fun abandon(token: String, tryNumber: Int) = serviceProvider()
        .abandonAction(token, ControlTryModel(tryNumber))
        .map(ResponseExtractor<FenleliaState>::extractValue)

    /**
     * Fetches the current game for the token with the same language/whence request used by
     * concede.
     */
    fun getGame(token: String) = serviceProvider()
        .getGame(
            token,
            BaseLangRequest(
                lng = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        ).map(ResponseExtractor<FenleliaState>::extractValue)
}
