/*
 * Moxy view that receives a Country to show a PDF rule; the latest call is replayed.
 */
package app.viewstate

import app.geo2.Country
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(AddToEndSingleStrategy::class)
interface RulesStateView : SecurityView {
    fun showPdfRule(path: Country)
}
