/*
 * Moxy view type whose commands are dropped when no view is attached.
 */
package ui.skipstate

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SkipStrategy::class)
interface SkipStrategyView : WelmeTecMvpView
