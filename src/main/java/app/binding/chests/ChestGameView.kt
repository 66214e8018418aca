/*
 * Moxy view contract for a chest game. A presenter sends it a chest result with a factor and a
 * ChestWidget state, turns the buttons on or off, marks a chest opened and resets the chests.
 */
package app.binding.chests

import com.melvorix.torsaria.features.chests.common.views.ChestWidget
import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.utils.moxy.LatestUpdateStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChestGameView : NewOneXBonusesView {
    fun showChestResult(result: String, factor: Float, state: ChestWidget.ChestState)
    fun setButtonsEnabled(enabled: Boolean)

    /**
     * This annotation replaces the interface-wide AddToEndSingleStrategy for this one command
     * only.
     */
    @StateStrategyType(LatestUpdateStrategy::class)
    fun showOpenedChest()

    fun resetChests()
}
