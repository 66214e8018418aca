/*
 * Declares the screen contract for a step-by-step game, adding stage switches, button state,
 * loaded results and a finish dialog to the inherited bonuses view, with every command defaulting
 * to AddToEndSingleStrategy replay.
 */
package com.melvorix.torsaria.features.stepbystep.common

import com.melvorix.Either
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.stepbystep.common.models.StepByStepResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseStepByStepView : NewOneXBonusesView {
    fun showFirstStageViews()
    fun setButtonsEnabled(enabled: Boolean)
    fun showSecondStageViews()
    fun onGameLoaded(result: StepByStepResult)
    fun showFinishDialog(dismissable: Boolean = true)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onLastGameLoaded(either: Either<StepByStepResult, Float>)
}
