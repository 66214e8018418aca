package com.melvorix.torsaria.features.stepbystep.muffins.mapper

import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameObjectState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameStatus
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.DefenseDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.GameDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.MuffinsGameObjectState
import com.melvorix.torsaria.features.stepbystep.muffins.models.MuffinsGameResponse
import com.melvorix.torsaria.features.stepbystep.muffins.models.MuffinsGameResult

class MuffinsResponseMapper {

    fun map(response: MuffinsGameResponse): StepByStepResult {
        // gameId, status and defenseDescription are required. If any is missing, the whole
        // response is rejected with ParsingServerException, so the !! uses below cannot throw.
        if (
            response.gameId == null ||
            response.status == null ||
            response.defenseDescription == null
        ) throw ParsingServerException()

        val gameState = when (response.status) {
            // an active game with four or more descriptions is in its second stage
            StepByStepGameStatus.ACTIVE -> when {
                response.gameDescription.size >= 4 -> StepByStepGameState.SECOND_STAGE
                else -> StepByStepGameState.FIRST_STAGE
            }
            // Winning and losing both end the game, whatever the description count.
            StepByStepGameStatus.LOSE,
            StepByStepGameStatus.WON -> StepByStepGameState.FINISHED
            else -> StepByStepGameState.FIRST_STAGE
        }

        // Non-null, guaranteed by the check above.
        val defense = response.defenseDescription!!

        return MuffinsGameResult(
            sessionId = response.sessionId,
            actionStep = response.actionStep,
            gameId = response.gameId!!,
            currentCoef = response.currentCoef,
            gameDescription = response.gameDescription.map {
                // One result per description, in response order. An empty list gives an empty
                // list. position becomes side and sum becomes coefficient.
                GameDescriptionResult(
                    objId = when (it.objId) {
                        MuffinsGameObjectState.EMPTY -> StepByStepGameObjectState.STATE_0
                        MuffinsGameObjectState.BONUS_WIN -> StepByStepGameObjectState.STATE_BONUS_WIN
                        MuffinsGameObjectState.BONUS_LOSS -> StepByStepGameObjectState.STATE_BONUS_LOOSE
                        MuffinsGameObjectState.SMOKE -> StepByStepGameObjectState.STATE_1
                        MuffinsGameObjectState.BONES -> StepByStepGameObjectState.STATE_2
                        MuffinsGameObjectState.ASH -> StepByStepGameObjectState.STATE_3
                        MuffinsGameObjectState.BOB -> StepByStepGameObjectState.STATE_4
                        MuffinsGameObjectState.CAKE -> StepByStepGameObjectState.STATE_5
                        MuffinsGameObjectState.POT -> StepByStepGameObjectState.STATE_6
                        MuffinsGameObjectState.CHICK -> StepByStepGameObjectState.STATE_7
                        MuffinsGameObjectState.FISH -> StepByStepGameObjectState.STATE_8
                        MuffinsGameObjectState.CLOSED -> StepByStepGameObjectState.STATE_CLOSED
                        else -> StepByStepGameObjectState.STATE_CLOSED
                    },
                    side = it.position,
                    coefficient = it.sum,
                    isSmoked = when (it.objId) {
                        // Only SMOKE, BONES and ASH count as smoked. Closed, bonus and unknown
                        // objects do not.
                        MuffinsGameObjectState.EMPTY,
                        MuffinsGameObjectState.BOB,
                        MuffinsGameObjectState.CAKE,
                        MuffinsGameObjectState.POT,
                        MuffinsGameObjectState.CHICK,
                        MuffinsGameObjectState.FISH -> false
                        MuffinsGameObjectState.SMOKE,
                        MuffinsGameObjectState.BONES,
                        MuffinsGameObjectState.ASH -> true
                        else -> false
                    }
                )
            },
            status = response.status!!,
            state = gameState,
            winSum = response.winSum,
            betSum = response.betSum,
            defenseDescription = DefenseDescriptionResult(
                isShieldAvailable = defense.availability,
                isUsedShield = defense.using
            ),
            secondLifePrice = response.secondLifePrice
        )
    }
}
