/*
 * Adapts the muffins game service to the step-by-step repository contract, turning each raw
 * response into a StepByStepResult through the mapper. Every request carries the app settings'
 * user agent and server type, as language or lng and whence. The step, action and bonus-start
 * calls unwrap the response with extractValue before mapping. The active-game query instead
 * branches on the response's success flag and value.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.repositories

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
import com.melvorix.torsaria.features.stepbystep.muffins.mapper.MuffinsResponseMapper
import app.game.model.CurrencyParams
import com.melvorix.torsaria.features.stepbystep.muffins.services.MuffinsApiService
import io.reactivex.Maybe
import io.reactivex.Single

class MuffinsRepository(gamesServiceGenerator: GamesServiceGenerator,
                        private val mapper: MuffinsResponseMapper,
                        private val appSettingsManager: AppSettingsManager) : StepByStepRepository {

    /**
     * The generator is asked for the service on each call rather than once at construction, so
     * every request uses whatever instance the generator returns at that moment.
     */
    private val service: () -> MuffinsApiService = { gamesServiceGenerator.getMuffinsApiService() }

    /**
     * The account id travels as currencyId in the query parameters.
     */
    override fun getStepCoefficient(token: String, accountId: Long): Single<Either<StepByStepResult, Float>> =
            service().getActiveGame(token, CurrencyParams(
                    currencyId = accountId,
                    lng = appSettingsManager.userAgent,
                    whence = appSettingsManager.serverType
            )).map {
                // A successful response with a value yields Left with the mapped game state. Any
                // other case yields Right with the value's secondLifePrice, or 0f when the value
                // is null. For example, a failed response whose value carries secondLifePrice 1.5
                // gives Right(1.5).
                when {
                    it.isSuccess && it.value != null ->
                        Left(mapper.response2result(it.value!!))
                    else -> Right(it.value?.secondLifePrice ?: 0f)
                }
            }


    /**
     * The step is sent as actionStep with no userChoice, and the unwrapped response is mapped like
     * an action result.
     */
    override fun makeStep(token: String, step: Int, gameId: String): Single<StepByStepResult> =
            service().getCurrentWin(token,
                    BaseActionRequest(actionStep = step,
                            language = appSettingsManager.userAgent,
                            whence = appSettingsManager.serverType))
                    .map { it.extractValue() }
                    .map { mapper.response2result(it) }

    /**
     * The chosen cell is sent as a one-element userChoice list alongside the step as actionStep.
     */
    override fun makeAction(token: String, step: Int, cell: Int, gameId: String, bonusId: Int): Single<StepByStepResult> =
            service().makeAction(token,
                    BaseActionRequest(
                            userChoice = listOf(cell),
                            actionStep = step,
                            language = appSettingsManager.userAgent,
                            whence = appSettingsManager.serverType))
                    .map { it.extractValue() }
                    .map { mapper.response2result(it) }

    /**
     * Completes empty at once without contacting the service.
     */
    override fun startGameWithBet(token: String, betSum: Float, gameId: String): Maybe<StepByStepResult> = Maybe.empty<StepByStepResult>()

    /**
     * With a null bonus, the request carries bonusType NOTHING and bonus id 0L. The account id is
     * sent as walletId.
     */
    override fun startGameWithBonus(token: String, betSum: Float, bonus: LuckyWheelBonus?, accountId: Long): Single<StepByStepResult> =
            service().startGame(token,
                    BonusBetRequest(
                            bet = betSum,
                            bonusType = bonus?.bonusType ?: LuckyWheelBonusType.NOTHING,
                            bonus = bonus?.bonusId ?: 0L,
                            walletId = accountId,
                            lng = appSettingsManager.userAgent,
                            whence = appSettingsManager.serverType))
                    .map { it.extractValue() }
                    .map { mapper.response2result(it) }
}
