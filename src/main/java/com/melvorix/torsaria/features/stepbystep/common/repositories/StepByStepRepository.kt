/*
 * Declares the server calls of a step game. Each call takes an access token and returns an Rx
 * stream of a StepByStepResult: one call to start by bet, one to start by bonus, and calls to make
 * a step or an action.
 */
package com.melvorix.torsaria.features.stepbystep.common.repositories

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.Either
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import io.reactivex.Maybe
import io.reactivex.Single

interface StepByStepRepository {
    fun makeStep(
        accessToken: String,
        actionStep: Int,
        playerDecision: String
    ): Single<StepByStepResult>

    /**
     * Returns a Maybe, so this call may complete with no result, unlike the other calls, which
     * return Single.
     */
    fun startGameWithBet(
        accessToken: String,
        coef: Float,
        cuurencyId: String
    ): Maybe<StepByStepResult>

    fun startGameWithBonus(
        accessToken: String,
        count: Float,
        typeGame: LuckyWheelBonus?,
        currencyId: Long
    ): Single<StepByStepResult>

    /**
     * The Either carries either a full result or a bare coefficient.
     */
    fun getStepCoefficient(
        accessToken: String,
        gameType: Long
    ): Single<Either<StepByStepResult, Float>>

    fun makeAction(
        accessToken: String,
        actionStep: Int,
        gameType: Int,
        playerDecision: String,
        currencyId: Int
    ): Single<StepByStepResult>
}
