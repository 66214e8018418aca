/*
 * Base Moxy view whose commands are queued by default and replayed in order when a view
 * re-attaches.
 */
package view.base

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface AddToEndView : WelmeTecMvpView
