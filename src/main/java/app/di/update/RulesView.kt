/*
 * Moxy view contract for a rules screen with progress, error, empty and content states, a rule
 * list and a title.
 */
package app.di.update

import welmetec.WelmeTecMvpView
import app.content.RuleModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface RulesView : WelmeTecMvpView {
    fun showError(error: String)

    fun hideProgress()

    fun showMessage(message: String)

    fun showEmpty()

    fun showContent()

    fun showRules(rules: List<RuleModel>)

    fun showTitle(title: String)
}
