/*
 * Wraps the garage game API for one game type: it creates a game, loads the running one, sends a
 * move and cashes out. Each call returns an RxJava Single that unwraps the server envelope and
 * subscribes on the io scheduler. Every successful response stores its actionNumber in
 * currentGameId, and the move and cash-out requests send that value back. A game must therefore be
 * created or loaded before those two calls. Each request carries the game id from the type plus
 * the extraInfo and eventType values from GameInfo.
 */
package app.garage

import app.bet2.Bonus
import app.games.model2.GameStateResponse
import app.games.model2.Side
import com.melvorix.torsaria.features.leftright.common.services.GarageApiService
import common.model.GameInfo
import games.BonusBetRequest
import games.ChoiceStepRequest
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import imageloader.ApiServiceProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class GarageGameRepository(gamesServiceGenerator: ApiServiceProvider,
                           private val appSettingsManager: GameInfo,private val type: GameType) {
    /**
     * Holds the actionNumber of the last successful response, not a game id, and is 0 until the
     * first success.
     */
    private var currentGameId: Int = 0

    /**
     * Asks the provider for the service on each request; GarageServiceHolder keeps no instance
     * itself.
     */
    private val serviceLazy: () -> GarageApiService = GarageServiceHolder(gamesServiceGenerator)

    /**
     * Starts a new game. A null bonus sends bonus id 0 and whatever fromBonusType returns for
     * null. store and disease go into BonusBetRequest in that order.
     */
    fun createGame15(
        token: String,
        store: Float,
        disease: Long,
        bonus: Bonus?
    ): Single<GameStateResponse> {

        return serviceLazy()
            .createGame(
                token,
                BonusBetRequest(
                    listOf(type.getGameId()),
                    bonus?.bonusId ?: 0,
                    BonusTypeResponse.fromBonusType(bonus?.bonusType),
                    store, disease,
                    lng = appSettingsManager.extraInfo,
                    whence = appSettingsManager.eventType,
                )
            )
            .map { it.extractValue() }
            .doOnSuccess(::onGameCreated)
            .subscribeOn(Schedulers.io())
    }

    fun loadCurrentGame(
        token: String,
    ): Single<GameStateResponse> {
        // Fetches the game in progress and stores its actionNumber, so makeAction25 and takeMoney3
        // can continue it.
        return serviceLazy()
            .getCurrentGame(
                token,
                ChoiceStepRequest(
                    listOf(type.getGameId()),
                    language = appSettingsManager.extraInfo,
                    whence = appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
            .doOnSuccess(::onCurrentGameLoaded)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The request, including currentGameId, is built when this method is called, not when the
     * Single is subscribed. The response that set the step must have arrived before the call, or
     * the request still sends the older value.
     */
    fun makeAction25(token: String, action: Side): Single<GameStateResponse> {
        return serviceLazy()
            .makeAction(
                token,
                ChoiceStepRequest(
                    listOf(type.getGameId()),
                    currentGameId,
                    action.getCode(),
                    language = appSettingsManager.extraInfo,
                    whence = appSettingsManager.eventType
                )
            )
            .map(::toGame)
            .doOnSuccess(::onActionMade)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Cashes out the running game, sending currentGameId as actionStep. Its response also updates
     * currentGameId.
     */
    fun takeMoney3(token: String): Single<GameStateResponse> {
        return serviceLazy()
            .takeMoney(
                token,
                ChoiceStepRequest(
                    listOf(type.getGameId()),
                    actionStep = currentGameId,
                    language = appSettingsManager.extraInfo,
                    whence = appSettingsManager.eventType
                )
            )
            .map { it.extractValue() }
            .doOnSuccess(::onMoneyTaken)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unwraps the same way as ResponseExtractor::extractValue, written as a member function.
     */
    private fun toGame(response: ResponseExtractor<GameStateResponse>): GameStateResponse {
        return response.extractValue()
    }

    private fun onGameCreated(response: GameStateResponse) {
        updateCurrentGameId(response)
    }

    private fun onCurrentGameLoaded(response: GameStateResponse) {
        updateCurrentGameId(response)
    }

    private fun onActionMade(response: GameStateResponse) {
        updateCurrentGameId(response)
    }

    private fun onMoneyTaken(response: GameStateResponse) {
        updateCurrentGameId(response)
    }

    /**
     * All four success handlers end here, so the stored step comes from whichever response
     * succeeded last, whatever request produced it.
     */
    private fun updateCurrentGameId(response: GameStateResponse) {
        currentGameId = response.actionNumber
    }
}
