/*
 * Converts a raw muffins game response into a MuffinsGameResult, returned as a StepByStepResult.
 * It first checks the required fields, then derives the coarse game stage from the status and the
 * number of descriptions. It then maps each description's object kind to a shared object state and
 * a bonus flag. Missing required fields raise ParsingServerException instead of a partial result.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.mapper

import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameObjectState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameStatus
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.DefenseDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.GameDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.MuffinsGameObjectState
import app.game.model.MuffinsGameResponse
import com.melvorix.torsaria.features.stepbystep.muffins.models.MuffinsGameResult

class MuffinsResponseMapper {

    fun response2result(response: MuffinsGameResponse): StepByStepResult {
        // The !! uses further down on gameId, status and defenseDescription depend on this check.
        if (
            response.gameId == null ||
            response.status == null ||
            response.defenseDescription == null
        ) throw ParsingServerException()

        // Status is converted by enum name, so the response enum and StepByStepGameStatus must
        // share constant names, or valueOf throws IllegalArgumentException. A null status has
        // already been rejected, so the else branch catches only statuses the whens don't list.
        val gameState = when (response.status?.let { StepByStepGameStatus.valueOf(it.name) }) {
            // an active game with four or more descriptions is in its second stage
            StepByStepGameStatus.ACTIVE -> when {
                // Example: an ACTIVE game with 4 descriptions gives SECOND_STAGE, and one with 3
                // gives FIRST_STAGE.
                response.gameDescription.size >= 4 -> StepByStepGameState.SECOND_STAGE
                else -> StepByStepGameState.FIRST_STAGE
            }
            StepByStepGameStatus.LOSE,
            StepByStepGameStatus.WON -> StepByStepGameState.FINISHED
            else -> StepByStepGameState.FIRST_STAGE
        }

        val defense = response.defenseDescription!!

        // currentCoef arrives as text, and a null or unparseable value, such as "abc", becomes
        // 0.0; winSum, betSum and secondLifePrice pass through unchanged.
        return MuffinsGameResult(
            sessionId = response.accountId,
            actionStep = response.actionStep,
            gameId = response.gameId!!,
            currentCoef = response.currentCoef?.toDoubleOrNull() ?: 0.0,
            gameDescription = response.gameDescription.map {
                // One result per description, in response order. An empty list gives an empty
                // list. position and sum are kept.
                GameDescriptionResult(
                    objId = when (it.objId?.let { type -> MuffinsGameObjectState.valueOf(type.name) }) {
                        // The object kind is also converted by name, so an unknown name throws,
                        // while a null objId falls to else and gives STATE_CLOSED.
                        MuffinsGameObjectState.EMPTY -> StepByStepGameObjectState.STATE_0
                        MuffinsGameObjectState.BONUS_WIN -> StepByStepGameObjectState.STATE_BONUS_WIN
                        MuffinsGameObjectState.BONUS_LOSS -> StepByStepGameObjectState.STATE_BONUS_LOOSE
                        // SMOKE, BONES, ASH, BOB, CAKE, POT, CHICK and FISH take STATE_1 to
                        // STATE_8 in that order.
                        MuffinsGameObjectState.SMOKE -> StepByStepGameObjectState.STATE_1
                        MuffinsGameObjectState.BONES -> StepByStepGameObjectState.STATE_2
                        MuffinsGameObjectState.ASH -> StepByStepGameObjectState.STATE_3
                        MuffinsGameObjectState.BOB -> StepByStepGameObjectState.STATE_4
                        MuffinsGameObjectState.CAKE -> StepByStepGameObjectState.STATE_5
                        MuffinsGameObjectState.POT -> StepByStepGameObjectState.STATE_6
                        MuffinsGameObjectState.CHICK -> StepByStepGameObjectState.STATE_7
                        MuffinsGameObjectState.FISH -> StepByStepGameObjectState.STATE_8
                        // CLOSED and a null objId both end in STATE_CLOSED.
                        MuffinsGameObjectState.CLOSED -> StepByStepGameObjectState.STATE_CLOSED
                        else -> StepByStepGameObjectState.STATE_CLOSED
                    },
                    position = it.position,
                    sum = it.sum,
                    bonus = when (it.objId?.let { type -> MuffinsGameObjectState.valueOf(type.name) }) {
                        // The bonus flag is true only for SMOKE, BONES and ASH. BONUS_WIN,
                        // BONUS_LOSS, CLOSED and a null objId fall to else and give false.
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
            status = StepByStepGameStatus.valueOf(response.status!!.name),
            state = gameState,
            winSum = response.winSum,
            betSum = response.betSum,
            defenseDescription = DefenseDescriptionResult(
                availability = defense.availability,
                using = defense.using
            ),
            secondLifePrice = response.secondLifePrice
        )
    }
}
