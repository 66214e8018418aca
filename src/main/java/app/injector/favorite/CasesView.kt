/*
 * A Moxy view whose AddToEndSingleStrategy keeps only the latest showProgress call for replay.
 */
package app.injector.favorite

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CasesView : WelmeTecMvpView {

    fun showProgress(show: Boolean)
}
