/*
 * Sends the requests of one game type to its API service and turns each reply into a
 * PickGameState. Every request carries the configured type's game id, with extraInfo and eventType
 * from the settings object passed as language and whence. Each reply is unwrapped with
 * extractValue, wrapped as the state and passed through toSingleSafe. createGame adds the bet sum,
 * account and bonus; getWin adds the next step; and makeAction adds a column and a line.
 */
package app.ixtetra

import app.bet2.Bonus
import com.melvorix.torsaria.features.cell.ixtetra.base.services.IxteTraApiService
import common.model.GameInfo
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor
import com.drarorix.gamesmodel.common.models.base.BaseBonusRequest as BonusBetRequest
import games.ChoiceStepRequest
import games.pickgame.PickGameState as CellResult
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.slots.toSingleSafe

class IxteTraRepository(
    private val type: GameType,
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {
    /**
     * This is a lambda, so getIxteTraApiService() runs again on every request rather than once
     * at construction.
     */
    private val service: () -> IxteTraApiService =
        { gamesServiceGenerator.getIxteTraApiService() }

    fun checkGameState(token: String): Single<CellResult> {
        // This request carries no step or cell, only the game id and the settings fields.
        return service().checkGameState(
            token,
            ChoiceStepRequest(
                listOf(type.getGameId()),
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::CellResult)
            .toSingleSafe()
    }

    fun createGame(
        token: String,
        betSum: Float,
        accountId: Long,
        bonus: Bonus?,
        choice: Int
    ): Single<CellResult> {
        // With no bonus, the bonus id is sent as 0 and the type is taken from fromBonusType(null).
        // The arguments are positional, so their order must match BonusBetRequest's parameters.
        return service().createGame(
            token,
            BonusBetRequest(
                listOf(type.getGameId()),
                bonus?.bonusId ?: 0L,
                BonusTypeResponse.fromBonusType(bonus?.bonusType),
                betSum,
                accountId,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::CellResult)
            .toSingleSafe()
    }

    fun getWin(token: String, nextStep: Int): Single<CellResult> {
        // nextStep is passed positionally as the request's second argument, right after the game
        // id list.
        return service().getWin(
            token,
            ChoiceStepRequest(
                listOf(type.getGameId()),
                nextStep,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::CellResult)
            .toSingleSafe()
    }

    fun makeAction(
        token: String,
        columnNumber: Int,
        lineNumber: Int
    ): Single<CellResult> {
        // The column goes before the line positionally; swapping the two would send each value to
        // the other field.
        return service().makeAction(
            token,
            ChoiceStepRequest(
                listOf(type.getGameId()),
                columnNumber,
                lineNumber,
                language = appSettingsManager.extraInfo,
                whence = appSettingsManager.eventType
            )
        )
            .map { it.extractValue() }
            .map(::CellResult)
            .toSingleSafe()
    }
}
