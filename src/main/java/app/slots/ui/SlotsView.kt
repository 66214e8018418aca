/*
 * Declares the commands a presenter sends to a slots screen. Through Moxy, the latest call of each
 * command is kept and replayed to a reattached view.
 */
package app.slots.ui

import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
public interface SlotsView : ZenviTraView {
    public fun setCoefficient2(coefficient: Float)
    public fun showCombination(combination: Array<IntArray>)
    public fun startSpin()

    /**
     * SkipStrategy keeps no copy, so winning highlights reach only a view that is attached when
     * the call is made.
     */
    @StateStrategyType(SkipStrategy::class)
    public fun showCombinations(combinations: Array<IntArray>)
}
