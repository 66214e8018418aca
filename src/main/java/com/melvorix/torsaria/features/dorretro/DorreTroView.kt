package com.melvorix.torsaria.features.dorretro

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default for every method here: Moxy keeps only the latest call per method and replays it when a
 * view reattaches. DorreTroViewState below sets a strategy per command itself.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DorreTroView : NewOneXBonusesView {

    fun showGameScreen(visible: Boolean)
    fun showFinishScreen(visible: Boolean)
    fun showStartScreen()

    fun showFruitField(stepInfo: DorreTroGame.Result.StepInfo, fruits: Map<DorreTroProductType, List<Float>>)

    fun showWinFinishDialog(
            amount: Float,
            message: String,
            winAmount: Float,
            bonuses: List<DorreTroGame.Result.Bonus>
    )
    fun showLoseFinishDialog(amount: Float, message: String)
}
