package app.service.lanrevia

import app.bet2.Bonus
import common.model.GameInfo
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import mappers.HiLoTripleMapper
import org.melvorix.core.data.BonusTypeResponse
import requests.HiLoTripleActionRequest

class LanreViaRepository(gamesServiceGenerator: ApiServiceProvider, private val appSettingsManager: GameInfo) {

    /**
     * This is a lambda, so the service is fetched from gamesServiceGenerator on every call, not
     * once at construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getLanreViaService() }

    /**
     * Each request reads extraInfo as the language and eventType as the action number at call
     * time, so later settings changes apply.
     */
    fun getCurrentWinGame(token: String, clientId: Int) = serviceProvider(
    ).getCurrentWinGame(token, ChoiceStepRequest(userChoice = listOf(clientId), language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType)
    ).map { it.extract() }.map { HiLoTripleMapper.responseToModel(it) }

    fun getNotFinishedGame(token: String, clientId: Int) = serviceProvider(
    ).getNotFinishedGame(token, ChoiceStepRequest(userChoice = listOf(clientId), language = appSettingsManager.extraInfo, whence = appSettingsManager.eventType)
    ).map { it.extract() }.map { HiLoTripleMapper.responseToModel(it) }

    /**
     * action and value travel together inside HiLoTripleActionRequest.Action.
     */
    fun makeAction17(token: String, clientId: Int, action: Int, value: Int) = serviceProvider(
    ).makeAction(token, HiLoTripleActionRequest(HiLoTripleActionRequest.Action(action, value), clientId, appSettingsManager.extraInfo, appSettingsManager.eventType)
    ).map { it.extract() }.map { HiLoTripleMapper.responseToModel(it) }

    /**
     * With no bonus, bonusId falls back to 0 and fromCode receives null.
     */
    fun makeGame3(token: String, betSum: Float, account: Long, bonus: Bonus?) = serviceProvider(
    ).makeGame(token, BonusBetRequest(
            bonusId = bonus?.bonusId ?: 0,
            bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            betSum = betSum,
            account = account, appLanguage = appSettingsManager.extraInfo, numberOfAction = appSettingsManager.eventType)
    ).map { it.extract() }.map { HiLoTripleMapper.responseToModel(it) }
}
