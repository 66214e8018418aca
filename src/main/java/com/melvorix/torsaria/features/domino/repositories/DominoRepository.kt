/*
 * Sends domino game calls to the API service and returns each reply as a Single of DominoResponse,
 * unwrapped with extractValue. Every call takes the auth token and gets the service again through
 * serviceProvider. The move, skip and market calls read the game id and action number from
 * whichever DominoResponse the caller passes in. A null game sends a null id and step 0.
 */
package com.melvorix.torsaria.features.domino.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.domino.models.DominoMakeActionRequest
import com.melvorix.torsaria.features.domino.services.DominoApiService
import com.melvorix.torsaria.features.domino.views.BoneState
import domino.DominoMoveRequest
import domino.DominoResponse
import games.BaseLangRequest
import games.BonusBetRequest
import games.ChoiceStepRequest
import io.reactivex.Single
import org.melvorix.core.data.BonusTypeResponse

class DominoRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val appSettingsManager: AppSettingsManager
) {
    /**
     * A lambda rather than a stored service, so getDominoApiService is called again for every
     * request.
     */
    private val serviceProvider: () -> DominoApiService = { gamesServiceGenerator.getDominoApiService() }

    fun createGame(
        token: String,
        sum: Float,
        bonus: LuckyWheelBonus?,
        activeId: Long
    ): Single<DominoResponse> {
        val service = serviceProvider()
        // The bonus type is matched to BonusTypeResponse by enum name, so a null bonus or an
        // unmatched name gives NOTHING. A null bonus also sends bonus id 0, and activeId is sent
        // as walletId.
        return service.createGame(
            token,
            BonusBetRequest(
                bet = sum,
                bonus = bonus?.bonusId ?: 0,
                bonusType = BonusTypeResponse.values().find { it.name == bonus?.bonusType?.name } ?: BonusTypeResponse.NOTHING,
                walletId = activeId,
                lng = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }

    fun getLastGame(token: String): Single<DominoResponse> =
        serviceProvider().getLastGame(
            token,
            BaseLangRequest(
                lng = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        ).map { it.extractValue() }

    fun makeAction(
        token: String,
        game: DominoResponse?,
        activeBone: BoneState?,
        params: DominoMakeActionRequest.ConsumeParams?
    ): Single<DominoResponse> {
        val service = serviceProvider()
        // A null bone sends the pair [0, 0], and edgeSum is 0 only when params.skipped is true,
        // otherwise 1. dominoIndex is 0 when the bone's first value equals params.index: bone
        // (3,5) with index 3 gives 0, and with index 5 gives 1. When both bone and params are null
        // it is also 0.
        val makeActionRequest = DominoMoveRequest(
            domino = intArrayOf(activeBone?.getFirstValue() ?: 0, activeBone?.getSecondValue() ?: 0),
            edgeSum = if (params?.skipped == true) 0 else 1,
            gameId = game?.getGameId(),
            accountId = game?.getAccountId()?.toInt() ?: 0,
            dominoIndex = if (activeBone?.getFirstValue() != params?.index) 1 else 0,
            language = appSettingsManager.userAgent,
            actionNumber = game?.getActionNumber() ?: 0
        )
        return service.makeAction(
            token,
            makeActionRequest
        ).map { it.extractValue() }
    }

    /**
     * skip and takeFromMarket build the same ChoiceStepRequest, and only the service endpoint they
     * call differs.
     */
    fun skip(token: String, game: DominoResponse?): Single<DominoResponse> {
        val service = serviceProvider()
        return service.skip(
            token,
            ChoiceStepRequest(
                actionStep = game?.getActionNumber() ?: 0,
                gameId = game?.getGameId(),
                language = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }

    fun takeFromMarket(token: String, game: DominoResponse?): Single<DominoResponse> {
        val service = serviceProvider()
        return service.takeFromMarket(
            token,
            ChoiceStepRequest(
                actionStep = game?.getActionNumber() ?: 0,
                gameId = game?.getGameId(),
                language = appSettingsManager.userAgent,
                whence = appSettingsManager.serverType
            )
        ).map { it.extractValue() }
    }
}
