package app.sport.factory

import app.bet2.Bonus
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.melvorix.torsaria.features.cell.soltavex.services.SoltaVexApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import games.pickgame.PickGameState
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import app.soltavex.model.SoltaVexResponse

/**
 * Requests of the Gold of West cell game (SoltaVex). Every request carries the extra info and event
 * type of the settings, and every reply becomes a PickGameState.
 */
class BaseGamesRequest(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {

    /**
     * The service is taken from the provider on each call.
     */
    private val service: () -> SoltaVexApiService = { gamesServiceGenerator.getSoltaVexApiService() }

    /**
     * The game in progress, if any.
     */
    fun getBetHistory(token: String): Single<PickGameState> =
        service().checkGameState(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map(::toState)

    /**
     * Starts a game; the number of steps goes out as the one-element choice list.
     */
    fun makeBet(token: String, betSum: Float, accountId: Long, bonus: Bonus, steps: Int): Single<PickGameState> =
        service().createGame(
            token,
            BonusBetRequest(
                listOf(steps),
                bonus.bonusId,
                BonusTypeResponse.fromBonusType(bonus.bonusType),
                betSum,
                accountId,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map(::toState)

    /**
     * Takes the win after the given step.
     */
    fun getHistoryPage(token: String, step: Int): Single<PickGameState> =
        service().getWin(
            token,
            ChoiceStepRequest(
                actionStep = step,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
            .map(::toState)

    /**
     * Opens the cell at position on the given step.
     */
    fun getHistoryRange(token: String, step: Int, position: Int): Single<PickGameState> =
        service().makeAction(
            token,
            ChoiceStepRequest(
                actionStep = step,
                choicePosition = position,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
            .map(::toState)

    private fun toState(response: ResponseExtractor<SoltaVexResponse>): PickGameState =
        PickGameState(response.extractValue())
}
