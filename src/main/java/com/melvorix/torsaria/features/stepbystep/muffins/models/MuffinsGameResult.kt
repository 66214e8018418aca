/*
 * Mapped game state that fills the StepByStepResult contract from constructor values. Every
 * parameter but status is private and reached only through an override, which returns it unchanged
 * with no conversion or check.
 */
package com.melvorix.torsaria.features.stepbystep.muffins.models

import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameState
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepGameStatus
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult

class MuffinsGameResult(
    private val sessionId: Long,
    private val actionStep: Int,
    private val gameId: String,
    private val currentCoef: Double,
    private val gameDescription: List<GameDescriptionResult>,
    override val status: StepByStepGameStatus,
    private val state: StepByStepGameState,
    private val winSum: Float,
    private val betSum: Float,
    private val defenseDescription: DefenseDescriptionResult,
    private val secondLifePrice: Float
) : StepByStepResult() {

    /**
     * Overrides pair with parameters as written here, not by name: balance returns currentCoef,
     * progress winSum, coefficient betSum and winAmount secondLifePrice.
     */
    override val id: Long
        get() = sessionId

    override val round: Int
        get() = actionStep

    override val balance: Double
        get() = currentCoef

    override val gameDescriptions: List<GameDescriptionResult>
        get() = gameDescription

    override val gameState: StepByStepGameState
        get() = state

    override val progress: Float
        get() = winSum

    override val coefficient: Float
        get() = betSum

    override val gameName: String
        get() = gameId

    override val defense: DefenseDescriptionResult
        get() = defenseDescription

    override val winAmount: Float
        get() = secondLifePrice

}
