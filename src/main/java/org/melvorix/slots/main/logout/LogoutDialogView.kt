/*
 * Declares the logout dialog's after-logout actions; every call runs once through
 * OneExecutionStateStrategy and is never replayed.
 */
package org.melvorix.slots.main.logout

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface LogoutDialogView : BaseNewView {
    fun executeActionsWithContext()
    fun actionAfterLogoutByInvisible()
    fun actionAfterLogoutBySimple()
}
