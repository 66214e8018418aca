package app.roulette

import app.bet2.Bonus
import com.melvorix.torsaria.features.russianroulette.services.RusRouletteApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class RusRouletteRepository constructor(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettings: GameInfo
) {
    /**
     * Game id and action number come from the latest successful response, and makeAction sends
     * them back. createGame or checkGameState must succeed first; otherwise null and 0 are sent.
     */
    private var gameId: String? = null
    private var actionNumber: Int = 0
    /**
     * The service is fetched from the provider on every call instead of being kept.
     */
    private val serviceProvider: () -> RusRouletteApiService = { gamesServiceGenerator.getRusRouletteApiService() }

    /**
     * With no bonus, the bonus account id is 0L and the type is derived from null.
     */
    fun createGame(token: String, betSum: Float, balanceId: Long, bonus: Bonus?) =
        serviceProvider().createGame(
            token,
            BonusBetRequest(
                betSum = betSum,
                accountId = balanceId,
                language = appSettings.language(),
                source = appSettings.source(),
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bonusAccountId = bonus?.bonusId ?: 0L
            )
        )
            .map { it.extractValue() }
            .doOnSuccess {
                gameId = it.gameId
                actionNumber = it.actionNumber
            }

    fun checkGameState(token: String) = serviceProvider().checkGameState(
        token,
        BaseLangRequest(appSettings.language(), appSettings.source())
    )
        .map { it.extractValue() }
        .doOnSuccess {
            gameId = it.gameId
            actionNumber = it.actionNumber
        }

    /**
     * Only a successful step replaces the stored pair. A failed step leaves the previous values in
     * place.
     */
    fun makeAction(token: String, actionType: Int) = serviceProvider().makeAction(
        authToken = token,
        request = ChoiceStepRequest(
            choiceStep = actionType,
            actionNumber = actionNumber,
            gameId = gameId,
            language = appSettings.language(),
            source = appSettings.source()
        )
    )
        .map { it.extractValue() }
        .doOnSuccess {
            gameId = it.gameId
            actionNumber = it.actionNumber
        }
}
