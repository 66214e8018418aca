package org.melvorix.slots.feature.logout.presentation

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Commands of the logout confirmation; each is applied once and not replayed on reattach.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface LogoutDialogView : MvpView {
    fun executeActionsWithContext()
    fun actionAfterLogoutByInvisible()
    fun actionAfterLogoutBySimple()
    fun onError(error: Throwable)
}
