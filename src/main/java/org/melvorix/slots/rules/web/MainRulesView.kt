/*
 * Moxy view that shows rules from a URL; with SkipStrategy the command is not replayed to a view
 * that attaches later.
 */
package org.melvorix.slots.rules.web

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MainRulesView : BaseNewView {

    @StateStrategyType(SkipStrategy::class)
    fun showRulesWebView(url: String)
}
