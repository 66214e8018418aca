/*
 * Wraps the domino endpoints of DominoApiService as Singles of DominoResponse. Each method builds
 * a request with the GameInfo extra-info value as language and, in every method except closeGame3,
 * the event type as whence. It calls the endpoint with the token and unwraps the reply with
 * extractValue. Moves, market draws and skips copy the game id and action number from the
 * DominoResponse the caller passes. Passing an older response therefore sends that response's
 * action number.
 */
package app.di.profile4

import app.bet2.Bonus
import com.melvorix.torsaria.features.domino.services.DominoApiService
import com.melvorix.torsaria.features.domino.views.BoneState as DominoBone
import common.model.GameInfo
import domino.DominoActionRequest
import domino.DominoMoveRequest
import domino.DominoResponse
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import imageloader.ApiServiceProvider
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class DominoGameRepository(
    gamesServiceGenerator: ApiServiceProvider,
    private val appSettingsManager: GameInfo
) {
    /**
     * Fetches the service from the provider on every call rather than keeping one.
     */
    private val serviceProvider: () -> DominoApiService = {
        gamesServiceGenerator.getDominoApiService()
    }

    /**
     * A null bonus sends bonus id 0, and accountId goes out as walletId. For example, a bet of 10
     * on account 7 with no bonus sends bet 10, walletId 7 and bonus 0.
     */
    fun createGame14(
        token: String,
        betSum: Float,
        bonus: Bonus?,
        accountId: Long
    ): Single<DominoResponse> =
        serviceProvider().createGame(
            token,
            BonusBetRequest(
                bonus = bonus?.bonusId ?: 0L,
                bonusType = BonusTypeResponse.fromBonusType(bonus?.bonusType),
                bet = betSum,
                walletId = accountId,
                lng = appSettingsManager.getExtraInfo(),
                whence = appSettingsManager.getEventType()
            )
        ).map { it.extractValue() }

    /**
     * Needs no game id: the request carries only the token and the language and event-type values.
     */
    fun getLastGame2(token: String): Single<DominoResponse> =
        serviceProvider().getLastGame(token, BaseLangRequest(appSettingsManager.getExtraInfo(), appSettingsManager.getEventType()))
            .map { it.extractValue() }

    /**
     * Boolean compareTo yields 0 when the bone's first value equals side.index, including both being null, and 1
     * otherwise. For example, top 3 and index 3 give 0, while top 3 and index 5 give 1. A missing
     * bone sends [0, 0]. actionState is 0 only when side.flag is true, so a null side gives 1. A
     * missing game sends gameId null and actionValue 0.
     */
    fun makeAction24(
        token: String,
        game: DominoResponse?,
        bone: DominoBone?,
        side: DominoMoveRequest.DominoFlags?
    ): Single<DominoResponse> = serviceProvider().makeAction(
        token,
        DominoMoveRequest(
            dominoIndex = true.compareTo(bone?.getFirstValue() == side?.getIndex()),
            domino = intArrayOf(bone?.getFirstValue() ?: 0, bone?.getSecondValue() ?: 0),
            edgeSum = if (side?.getFlag() == true) 0 else 1,
            gameId = game?.getGameId(),
            actionNumber = game?.getActionNumber() ?: 0,
            language = appSettingsManager.getExtraInfo(),
            whence = appSettingsManager.getEventType()
        )
    )
        .map { it.extractValue() }

    /**
     * With a null game the request carries actionStep 0 and gameId null.
     */
    fun takeFromMarket(
        token: String,
        game: DominoResponse?
    ): Single<DominoResponse> = serviceProvider().takeFromMarket(
        token,
        ChoiceStepRequest(
            actionStep = game?.getActionNumber() ?: 0,
            gameId = game?.getGameId(),
            language = appSettingsManager.getExtraInfo(),
            whence = appSettingsManager.getEventType()
        )
    )
        .map { it.extractValue() }

    /**
     * Builds the same ChoiceStepRequest as takeFromMarket and differs only in the endpoint it
     * calls.
     */
    fun skip3(
        token: String,
        game: DominoResponse?
    ): Single<DominoResponse> = serviceProvider().skip(
        token,
        ChoiceStepRequest(
            actionStep = game?.getActionNumber() ?: 0,
            gameId = game?.getGameId(),
            language = appSettingsManager.getExtraInfo(),
            whence = appSettingsManager.getEventType()
        )
    )
        .map { it.extractValue() }

    /**
     * The account id travels in the action-number field.
     */
    fun closeGame3(
        token: String,
        gameId: String,
        accountId: Int
    ): Single<DominoResponse> = serviceProvider().closeGame(
        token,
        DominoActionRequest(
            gameId = gameId,
            actionNumber = accountId,
            language = appSettingsManager.getExtraInfo()
        )
    )
        .map { it.extractValue() }
}
