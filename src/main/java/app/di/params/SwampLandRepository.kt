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
import response.ResponseExtractor

/**
 * Every request carries the language and event type from GameInfo.
 */
class SwampLandRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {

    // The service is requested anew for every call
    private val serviceProvider: () -> SwampLandApiService = { gamesServiceGenerator.getSwampLandApiService() }

    /**
     * Each response is unwrapped by ResponseExtractor, then wrapped in a PickGameState.
     */
    fun checkGameState(token: String): mu.v_2<PickGameState> =
        serviceProvider().checkGameState(token, BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.getEventType()))
            .C(ResponseExtractor::extractValue)
            .C(::PickGameState)

    fun createGame(
        token: String,
        sum: Float,
        walletId: Long,
        bonus: Bonus?,
        step: Int
    ): mu.v_2<PickGameState> {
        return serviceProvider().createGame(
            token,
            BonusBetRequest(
                betSum = sum,
                bonusId = bonus?.getBonusId() ?: 0,
                walletId = walletId,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.getBonusType()),
                lang = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType()
            )
        )
            .C(ResponseExtractor::extractValue)
            .C(::PickGameState)
    }

    /**
     * Sends only the action, with no chosen positions.
     */
    fun getWin(token: String, choice: Int): mu.v_2<PickGameState> =
        serviceProvider().getWin(
            token,
            ChoiceStepRequest(
                action = choice,
                lang = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType()
            )
        )
            .C(ResponseExtractor::extractValue)
            .C(::PickGameState)

    /**
     * The single position is sent as a one-element choice list.
     */
    fun makeAction(
        token: String,
        choice: Int,
        position: Int
    ): mu.v_2<PickGameState> =
        serviceProvider().makeAction(
            token,
            ChoiceStepRequest(
                action = choice,
                choice = listOf(position),
                lang = appSettingsManager.getExtraInfo(),
                eventType = appSettingsManager.getEventType()
            )
        )
            .C(ResponseExtractor::extractValue)
            .C(::PickGameState)
}
