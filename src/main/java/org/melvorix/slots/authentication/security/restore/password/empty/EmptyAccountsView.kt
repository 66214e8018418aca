/*
 * Screen contract for choosing among accounts: it adds an action button toggle to the base
 * security view calls, and Moxy replays only the latest command of each kind.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.authentication.security.BaseSecurityView

@StateStrategyType(AddToEndSingleStrategy::class)
interface EmptyAccountsView : BaseSecurityView {
    /**
     * true makes the action button active and false makes it inactive.
     */
    fun setupActionButtonActive(state: Boolean)
}
