/*
 * Runs the Bura game calls: close, create, fetch the current game and make an action. Each one
 * unwraps the GamesBaseResponse with extractValue. The repository keeps one piece of state,
 * controlTry. Every successful response stores its controlTry there, and makeAction2 sends the
 * last stored value back. An action is therefore meant to follow a create or current-game call,
 * since before any response the value sent is 0. The value always belongs to whichever game
 * answered last on this instance.
 */
package app.bura

import app.bet2.Bonus
import com.melvorix.torsaria.features.bura.services.BuraApiService
import common.model.GameInfo
import games.BaseLangRequest
import games.fenlelia.FenleliaGameResponse
import games.fenlelia.EmptyCard
import games.fenlelia.GameTypeBetResponse
import games.fenlelia.PlayerCardsResponse
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class BuraRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {
    private val service: () -> BuraApiService = { gamesServiceGenerator.getBuraApiService() }

    /**
     * Written only by the doOnSuccess handlers below and read only by makeAction2; a failed call
     * leaves the previous value in place.
     */
    private var controlTry: Int = 0

    fun closeGame2(token: String): Single<FenleliaGameResponse> {
        return service().closeGame(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map(ResponseExtractor<FenleliaGameResponse>::extractValue)
            .doOnSuccess(::onCloseGameResult)
    }

    fun createGame2(
        token: String,
        sum: Long,
        factor: Float,
        bonus: Bonus?
    ): Single<FenleliaGameResponse> {
        // With no bonus, bonusId is 0 and the bonus type is computed from null.
        val bonusId = bonus?.bonusId ?: 0L
        val settingsBet = GameTypeBetResponse(
            10, emptyList(),
            bonusId, BonusTypeResponse.fromBonusType(bonus?.bonusType), factor, sum,
            appSettingsManager.extraInfo,
            appSettingsManager.eventType
        )
        return service().createGame(token, settingsBet)
            .map(ResponseExtractor<FenleliaGameResponse>::extractValue)
            .doOnSuccess(::onCreateGameResult)
    }

    private fun onCreateGameResult(response: FenleliaGameResponse) {
        controlTry = response.controlTry
    }

    fun getCurrentGame2(token: String): Single<FenleliaGameResponse> {
        return service().getCurrentGame(token, BaseLangRequest(appSettingsManager.extraInfo, appSettingsManager.eventType))
            .map(ResponseExtractor<FenleliaGameResponse>::extractValue)
            .doOnSuccess(::onCurrentGameResult)
    }

    private fun onCurrentGameResult(response: FenleliaGameResponse) {
        controlTry = response.controlTry
    }

    fun makeAction2(
        token: String,
        isBot: Boolean,
        playerCards: List<EmptyCard>
    ): Single<FenleliaGameResponse> {
        // The card count is taken from the list itself, so sending three cards also sends the
        // count 3.
        return service().makeAction(
            token,
            PlayerCardsResponse(
                controlTry,
                isBot,
                playerCards.count(),
                playerCards,
                appSettingsManager.extraInfo,
                appSettingsManager.eventType
            )
        )
            .map(ResponseExtractor<FenleliaGameResponse>::extractValue)
            .doOnSuccess(::onMakeActionResult)
    }

    private fun onMakeActionResult(response: FenleliaGameResponse) {
        controlTry = response.controlTry
    }

    private fun onCloseGameResult(response: FenleliaGameResponse) {
        controlTry = response.controlTry
    }
}
