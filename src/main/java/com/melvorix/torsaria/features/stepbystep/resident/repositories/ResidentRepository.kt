/*
 * Wraps the resident game's remote API as a StepByStepRepository. Each method builds a request
 * that carries the user agent as its language and the server type, calls the service, and turns
 * the response into a StepByStepResult through ResidentResponseMapper. getStepCoefficient differs:
 * it returns an Either, so a caller either resumes a running game (Left) or reads a value before
 * starting a new one (Right). The repository keeps no mutable state between calls.
 */
package com.melvorix.torsaria.features.stepbystep.resident.repositories

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import com.drarorix.gamesmodel.common.models.base.BaseActionRequest
import games.BonusBetRequest
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.Either
import com.melvorix.Left
import com.melvorix.Right
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import com.melvorix.torsaria.features.stepbystep.common.repositories.StepByStepRepository
import com.melvorix.torsaria.features.stepbystep.resident.mapper.ResidentResponseMapper
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameValue
import app.service.resident.ResidentRepository.IncreaseBetRequest
import io.reactivex.Maybe
import io.reactivex.Single

class ResidentRepository(
    gamesServiceGenerator: GamesServiceGenerator,
    private val mapper: ResidentResponseMapper,
    private val appSettingsManager: AppSettingsManager
) : StepByStepRepository {
    /**
     * Kept as a lambda, so getResidentApiService is called on each request rather than once at
     * construction.
     */
    private val serviceProvider = { gamesServiceGenerator.getResidentApiService() }

    /**
     * Left is chosen only when the call succeeded and the value has a game. A failed call, or one
     * with no game, gives Right with extinguisherValue, which falls back to 0f when value or
     * gameInfo is null.
     */
    override fun getStepCoefficient(accessToken: String, accountId: Long): Single<Either<StepByStepResult, Float>> =
        serviceProvider().getActiveGame(
            accessToken,
            BaseActionRequest(
                listOf(accountId.toInt()),
                language = appSettingsManager.getUserAgent(),
                whence = appSettingsManager.getServerType()
            )
        )
            .map {
                // A running game yields its result, otherwise the current game info value
                if (it.isSuccess && it.value?.game != null)
                    // The condition above has already checked that value is non-null, so the !!
                    // assertion cannot throw on this branch.
                    Left(mapper.response2result(it.value!!))
                else
                    Right(it.value?.gameInfo?.extinguisherValue ?: 0f)
            }

    /**
     * Action 2 always sends choice position 0. Any other action sends coefficient plus one, so
     * coefficient 0 becomes position 1 and 0 is left for action 2. The response is unwrapped with
     * extractValue before it is mapped.
     */
    override fun makeAction(
        accessToken: String,
        activeId: Int,
        coefficient: Int,
        gameId: String,
        action: Int,
    ) = serviceProvider().makeAction(
        accessToken,
        BaseActionRequest(
            actionStep = activeId,
            choicePosition = if (action == 2) 0 else coefficient + 1,
            gameId = gameId,
            language = appSettingsManager.getUserAgent(),
            whence = appSettingsManager.getServerType()
        ))
        .map(GamesBaseResponse<ResidentGameValue>::extractValue)
        .map(mapper::response2result)

    /**
     * With no bonus, bonus id 0 and type NOTHING are sent, so a plain bet uses the same start
     * endpoint. The choice argument is sent as the wallet id.
     */
    override fun startGameWithBonus(
        accessToken: String,
        betSum: Float,
        bonus: LuckyWheelBonus?,
        choice: Long
    ): Single<StepByStepResult> =
        serviceProvider()
            .startGame(
                accessToken,
                BonusBetRequest(
                    bonus = bonus?.bonusId ?: 0,
                    bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                    walletId = choice,
                    bet = betSum,
                    lng = appSettingsManager.getUserAgent(),
                    whence = appSettingsManager.getServerType()
                )
            )
            .map(GamesBaseResponse<ResidentGameValue>::extractValue)
            .map(mapper::response2result)

    /**
     * Only gameId and the locale fields go into the request. The current-win response is unwrapped
     * and mapped the same way as the other calls.
     */
    override fun makeStep(
        accessToken: String,
        activeId: Int,
        gameId: String
    ): Single<StepByStepResult> =
        serviceProvider()
            .getCurrentWin(
                accessToken,
                BaseActionRequest(
                    language = appSettingsManager.getUserAgent(),
                    whence = appSettingsManager.getServerType(),
                    gameId = gameId
                )
            )
            .map(GamesBaseResponse<ResidentGameValue>::extractValue)
            .map(mapper::response2result)

    /**
     * Unlike the other requests, the server type goes into the numberOfAction field here. The
     * result is a Maybe, matching the increaseBet call.
     */
    override fun startGameWithBet(
        accessToken: String,
        betSum: Float,
        gameId: String
    ): Maybe<StepByStepResult> =
        serviceProvider()
            .increaseBet(
                accessToken,
                IncreaseBetRequest(
                    bet = betSum,
                    gameId = gameId,
                    language = appSettingsManager.getUserAgent(),
                    numberOfAction = appSettingsManager.getServerType()
                )
            )
            .map(GamesBaseResponse<ResidentGameValue>::extractValue)
            .map(mapper::response2result)

    /**
     * Adds a bet to BaseActionRequest and serialises it under its annotated name, while gameId,
     * language and whence pass to the base class. Because the class is inner, each instance holds
     * a reference to its repository.
     */
    inner class ResidentMakeActionRequest(
        @SerializedName("BS")
        private val bet: Float,
        gameId: String,
        language: String,
        whence: Int
    ) : BaseActionRequest(gameId = gameId, language = language, whence = whence)
}
