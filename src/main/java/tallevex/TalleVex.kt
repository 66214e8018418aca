/*
 * Shows or hides a bonus dialog; under SkipStrategy, calls made while no view is attached are
 * lost.
 */
package tallevex

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface TalleVex : WelmeTecMvpView {
    fun showBonusDialog()
    fun hideBonusDialog()
}
