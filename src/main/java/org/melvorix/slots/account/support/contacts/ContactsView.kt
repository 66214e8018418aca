/*
 * Contacts screen contract; the annotation makes showContacts a one-shot command, dropped after it
 * reaches a view.
 */
package org.melvorix.slots.account.support.contacts

import com.melvorix.moxy.views.BaseNewView
import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface ContactsView : BaseNewView {
    fun showContacts(contacts: List<Rule>)
}
