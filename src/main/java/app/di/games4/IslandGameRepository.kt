/*
 * Sends island pick-game requests to the island API service and turns each reply into a
 * PickGameState. Every method builds its request from the island game id and the GameInfo
 * extra-info and event-type values, calls one endpoint with the caller's token, unwraps the reply
 * with extractValue and then wraps the result.
 */
package app.di.games4

import app.bet2.Bonus
import app.gamerequest.ZenviTraRequest
import app.gamerequest.GameChoiceRequest
import app.gamerequest.GameIdRequest
import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType
import com.melvorix.torsaria.features.cell.island.services.IslandApiService
import common.model.GameInfo
import games.pickgame.PickGameState
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class IslandGameRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo,
) {
    private companion object {
        /**
         * Computed once and passed as the game field of every request below.
         */
        @Deprecated("")
        private val islandGameType = GameType.ISLAND.getGameId()
    }

    /**
     * Asks the provider for the service on every call instead of holding one instance.
     */
    private val serviceProvider: () -> IslandApiService = {
        gamesServiceGenerator.getIslandApiService()
    }

    /**
     * The island id fills both leading fields of GameIdRequest.
     */
    fun checkGame(token: String): Single<PickGameState> = serviceProvider().checkGameState(
        token,
        GameIdRequest(
            islandGameType,
            islandGameType,
            appSettingsManager.getExtraInfo(),
            appSettingsManager.getEventType(),
        ),
    )
        .map { it.extractValue() }
        .map { PickGameState(it) }

    /**
     * The chosen column goes out as a one-element list, so columnVariant 2 at position 4 sends [2]
     * alongside 4.
     */
    fun makeAction23(token: String, position: Int, columnVariant: Int): Single<PickGameState> = serviceProvider().makeAction(
        token,
        GameChoiceRequest(
            islandGameType,
            listOf(columnVariant),
            position,
            sessionId = islandGameType.toString(),
            language = appSettingsManager.getExtraInfo(),
            extra = appSettingsManager.getEventType(),
        ),
    )
        .map { it.extractValue() }
        .map { PickGameState(it) }

    /**
     * Sends only the position and no choice list, with the island game id as text for the session
     * id.
     */
    fun getWin5(token: String, position: Int): Single<PickGameState> = serviceProvider().getWin(
        token,
        GameChoiceRequest(
            islandGameType,
            step = position,
            sessionId = GameType.ISLAND.getGameId().toString(),
            language = appSettingsManager.getExtraInfo(),
            extra = appSettingsManager.getEventType(),
        ),
    )
        .map { it.extractValue() }
        .map { PickGameState(it) }

    /**
     * A null bonus sends bonus id 0, and its type is derived from the possibly null bonus type.
     */
    fun createGame13(
        token: String,
        sum: Float,
        accountId: Long,
        bonus: Bonus?,
        position: Int,
    ): Single<PickGameState> = serviceProvider().createGame(
        token,
        ZenviTraRequest(
            islandGameType,
            bonusId = bonus?.bonusId ?: 0L,
            bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
            betSum = sum,
            accountId = accountId,
            lng = appSettingsManager.getExtraInfo(),
            extra = appSettingsManager.getEventType(),
        ),
    )
        .map { it.extractValue() }
        .map { PickGameState(it) }
}
