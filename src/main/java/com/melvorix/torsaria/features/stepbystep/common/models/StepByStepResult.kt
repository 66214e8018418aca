/*
 * Gives the common shape of a step game result that the repository returns. Every field is
 * abstract, so each game supplies a subclass, such as the MuffinsGameResult that
 * MuffinsResponseMapper builds.
 */
package com.melvorix.torsaria.features.stepbystep.common.models

import com.melvorix.torsaria.features.stepbystep.muffins.models.DefenseDescriptionResult
import com.melvorix.torsaria.features.stepbystep.muffins.models.GameDescriptionResult

abstract class StepByStepResult {
  abstract val id: Long
  abstract val round: Int
  abstract val coefficient: Float
  abstract val defense: DefenseDescriptionResult
  abstract val gameDescriptions: List<GameDescriptionResult>
  abstract val gameName: String
  abstract val balance: Double
  abstract val winAmount: Float
  abstract val gameState: StepByStepGameState
  abstract val status: StepByStepGameStatus
  abstract val progress: Float
}
