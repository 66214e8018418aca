package app.slots.ui

import com.melvorix.torsaria.features.common.ZenviTraViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of SlotsView (the view of the three-row slot presenter): the bonus and game
 * commands of ZenviTraViewState plus one command per SlotsView method, with its strategy.
 */
class `SlotsView$$State` : ZenviTraViewState<SlotsView>(), SlotsView {

    override fun setCoefficient2(coefficient: Float) =
        command("setCoefficient2") { it.setCoefficient2(coefficient) }

    override fun showCombination(combination: Array<IntArray>) =
        command("showCombination") { it.showCombination(combination) }

    override fun startSpin() = command("startSpin") { it.startSpin() }

    /** BaseGameView declares reset without its own strategy (AddToEndSingle). */
    override fun reset() = command("reset") { it.reset() }

    override fun showError(throwable: Throwable) =
        command("showError", OneExecutionStateStrategy::class) { it.showError(throwable) }

    override fun showCombinations(combinations: Array<IntArray>) =
        command("showCombinations", SkipStrategy::class) { it.showCombinations(combinations) }
}
