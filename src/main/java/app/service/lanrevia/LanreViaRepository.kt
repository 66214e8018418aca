/*
 * Wraps the calls to one game's remote service. Each method builds a request whose language and
 * whence come from the shared GameInfo, sends it with the token, unwraps the reply with
 * extractValue, and turns the result into a model with LanreViaMapper. The client id travels as
 * the single element of userChoice in step requests, and as a separate field in the action
 * request. Callers must supply the token on every call.
 */
package app.service.lanrevia

import app.bet2.Bonus
import common.model.GameInfo
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.melvorix.torsaria.features.slots.onerow.lanrevia.mappers.LanreViaMapper
import com.melvorix.torsaria.features.slots.onerow.lanrevia.models.requests.LanreViaMakeActionRequest
import imageloader.ApiServiceProvider
import org.melvorix.core.data.BonusTypeResponse

class LanreViaRepository(gamesServiceGenerator: ApiServiceProvider, private val appSettingsManager: GameInfo) {

    /**
     * Because this is a lambda, getLanreViaService runs on every call and not once at
     * construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getLanreViaService() }

    /**
     * Wraps clientId in a one-element list, so userChoice always holds exactly that id.
     */
    fun getCurrentWin(token: String, clientId: Int) = serviceProvider(
    ).getCurrentWinGame(token, ChoiceStepRequest(userChoice = listOf(clientId), language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType)
    ).map { it.extractValue() }.map { LanreViaMapper.responseToModel(it) }

    /**
     * Sends the same request as getCurrentWin and maps the reply the same way; only the endpoint
     * is different.
     */
    fun getNotFinishedGame(token: String, clientId: Int) = serviceProvider(
    ).getNotFinishedGame(token, ChoiceStepRequest(userChoice = listOf(clientId), language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType)
    ).map { it.extractValue() }.map { LanreViaMapper.responseToModel(it) }

    /**
     * action and value travel together inside LanreViaMakeActionRequest.Rate.
     */
    fun makeAction(token: String, clientId: Int, action: Int, value: Int) = serviceProvider(
    ).makeAction(token, LanreViaMakeActionRequest(LanreViaMakeActionRequest.Rate(action, value), clientId, appSettingsManager.extraInfo, appSettingsManager.eventType)
    ).map { it.extractValue() }.map { LanreViaMapper.responseToModel(it) }

    /**
     * With no bonus, the bonus id falls back to 0 and fromBonusType receives null.
     */
    fun makeGame(token: String, betSum: Float, account: Long, bonus: Bonus?) = serviceProvider(
    ).makeGame(token, BonusBetRequest(
            bonus = bonus?.bonusId ?: 0,
            bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            bet = betSum,
            walletId = account, lng = appSettingsManager.extraInfo, whence = appSettingsManager.eventType)
    ).map { it.extractValue() }.map { LanreViaMapper.responseToModel(it) }
}
