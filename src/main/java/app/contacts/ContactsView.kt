/*
 * Moxy view for the contacts list; the one-execution strategy means showContacts is not replayed
 * when a view reattaches.
 */
package app.contacts

import app.content.RuleModel
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ContactsView : WelmeTecMvpView {
    fun showContacts(items: List<RuleModel>)
}
