/*
 * Wraps the SwampLand game API for the pick-game screens. Each public method sends the caller's
 * token and a request carrying the language and event type taken from the GameInfo settings. It
 * then unwraps the response body with extractValue and maps it into a PickGameState. All four
 * methods return RxJava Singles, so no request goes out until something subscribes.
 */
package app.di.params

import app.bet2.Bonus
import com.melvorix.torsaria.features.cell.swampland.services.SwampLandApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import org.melvorix.core.data.BonusTypeResponse
import games.pickgame.PickGameState
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class SwampLandRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    // The service is requested anew for every call
    private val serviceProvider: () -> SwampLandApiService = { gamesServiceGenerator.getSwampLandApiService() }

    /**
     * Reads the current game for this token; this is the only call that sends the bare
     * language/event request.
     */
    fun checkGameState(token: String): io.reactivex.Single<PickGameState> =
        serviceProvider().checkGameState(token, BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.getEventType()))
            .map { it.extractValue() }
            .map(::PickGameState)

    fun createGame(
        token: String,
        sum: Float,
        walletId: Long,
        bonus: Bonus?,
        step: Int
    ): io.reactivex.Single<PickGameState> {
        // With no bonus, the request sends bonus id 0, and fromBonusType receives null for the
        // type; for example, a 10.0 bet from wallet 5 goes out as bet 10.0, bonus 0.
        return serviceProvider().createGame(
            token,
            BonusBetRequest(
                bet = sum,
                bonus = bonus?.bonusId ?: 0,
                walletId = walletId,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map(::PickGameState)
    }

    /**
     * Sends only the chosen step, with no cell position, to collect the result of the game so far.
     */
    fun getWin(token: String, choice: Int): io.reactivex.Single<PickGameState> =
        serviceProvider().getWin(
            token,
            ChoiceStepRequest(
                actionStep = choice,
                language = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map(::PickGameState)

    /**
     * Same request as getWin, except the picked position goes out as a one-element userChoice
     * list; for example, position 4 is sent as [4].
     */
    fun makeAction(
        token: String,
        choice: Int,
        position: Int
    ): io.reactivex.Single<PickGameState> =
        serviceProvider().makeAction(
            token,
            ChoiceStepRequest(
                actionStep = choice,
                userChoice = listOf(position),
                language = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        )
            .map { it.extractValue() }
            .map(::PickGameState)
}
