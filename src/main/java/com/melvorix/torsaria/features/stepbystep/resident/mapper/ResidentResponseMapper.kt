/*
 * Turns a decoded Resident payload into the shared step-by-step result that the muffins screens
 * use. When a game block is present, its stage, safes, sums and fire flag are mapped one by one.
 * When it is absent, a finished, won placeholder with zeroed fields is returned. In both cases the
 * second-life price comes from the separate info block.
 */
package com.melvorix.torsaria.features.stepbystep.resident.mapper

import com.melvorix.torsaria.data.exceptions.ParsingServerException
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameObjectState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameStatus
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.DefenseDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.GameDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.MuffinsGameResult
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameState
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentGameValue
import com.melvorix.torsaria.features.stepbystep.resident.models.ResidentSafeState

class ResidentResponseMapper {

    /**
     * Returns a MuffinsGameResult on both branches. It throws ParsingServerException only when a
     * game is present but carries no status.
     */
    fun response2result(response: ResidentGameValue): StepByStepResult {
        val gameResponse = response.game
        // -100 is used only when the whole info block is missing. A present block without its BT
        // field gives that class's own default of 0.
        val extinguisherValue = response.gameInfo?.extinguisherValue ?: -100F

        return when {
            gameResponse != null -> {
                // The status is required, because the result model takes it as is and a null here
                // would have no meaningful stage outcome.
                val status = gameResponse.status ?: throw ParsingServerException()
                // Both a null state and FINISHED fall to the else branch. For example, a game with
                // no CGS key is shown as finished.
                val gameState = when (gameResponse.state) {
                    ResidentGameState.SAFES -> StepByStepGameState.FIRST_STAGE
                    ResidentGameState.DOORS -> StepByStepGameState.SECOND_STAGE
                    else -> StepByStepGameState.FINISHED
                }
                // The two defense flags are always opposites here: FE=true gives (true, false) and
                // FE=false gives (false, true).
                val defenseDescription = DefenseDescriptionResult(
                    gameResponse.fireEnabled,
                    !gameResponse.fireEnabled
                )
                // Positions from the server start at 1 and ids start at 0, so position 1 becomes
                // id 0. Only DYNAMITE safes get the bonus flag.
                MuffinsGameResult(
                    sessionId = gameResponse.accountId,
                    actionStep = gameResponse.step,
                    gameId = gameResponse.gameId,
                    currentCoef = gameResponse.balanceNew,
                    gameDescription = gameResponse.safes.map { safe ->
                        GameDescriptionResult(
                            objId = when (safe.safe) {
                                // A null subject, CLOSED and DYNAMITE_EXTINGUISHER have no branch
                                // of their own, so they end up as STATE_CLOSED.
                                ResidentSafeState.EMPTY -> StepByStepGameObjectState.STATE_0
                                ResidentSafeState.CUP -> StepByStepGameObjectState.STATE_1
                                ResidentSafeState.GOLD -> StepByStepGameObjectState.STATE_2
                                ResidentSafeState.ALCOHOL -> StepByStepGameObjectState.STATE_3
                                // WOMAN and SOLDIER map to the bonus win and loss states, yet
                                // their bonus flag stays false because only DYNAMITE sets it.
                                ResidentSafeState.WOMAN -> StepByStepGameObjectState.STATE_BONUS_WIN
                                ResidentSafeState.SOLDIER -> StepByStepGameObjectState.STATE_BONUS_LOOSE
                                ResidentSafeState.DYNAMITE -> StepByStepGameObjectState.STATE_4
                                else -> StepByStepGameObjectState.STATE_CLOSED
                            },
                            position = safe.position - 1,
                            sum = safe.money,
                            bonus = safe.safe == ResidentSafeState.DYNAMITE
                        )
                    },
                    status = status,
                    state = gameState,
                    winSum = gameResponse.winSum,
                    betSum = gameResponse.betSum,
                    defenseDescription = defenseDescription,
                    secondLifePrice = extinguisherValue
                )
            }
            else -> {
                // The sum and coefficient fields are zeroed and the list of safes is empty. A
                // caller therefore sees a finished game with nothing to draw.
                MuffinsGameResult(
                    sessionId = 0L,
                    actionStep = 0,
                    gameId = "",
                    currentCoef = 0.0,
                    gameDescription = emptyList(),
                    status = StepByStepGameStatus.WON,
                    state = StepByStepGameState.FINISHED,
                    winSum = 0F,
                    betSum = 0F,
                    defenseDescription = DefenseDescriptionResult(false, false),
                    secondLifePrice = extinguisherValue)
            }
        }
    }
}
