/*
 * Moxy view with two display commands; SkipStrategy drops any command sent while no view is
 * attached.
 */
package features.cashback

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface BririZa2 : WelmeTecMvpView {
    fun showLevels()
    fun showEmptyState()
}
