/*
 * Commands the presenter sends to the fragment. Under `OneExecutionStateStrategy` each runs once
 * and is not replayed to a reattached view, so `attachView` resends the step.
 */
package org.melvorix.slots.feature.profile.presentation.change_password

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import security.ui.SecurityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChangePasswordView : SecurityView {
    fun showCurrentPasswordInput()
    fun showNewPasswordInput()
    fun showShortPasswordError()
    fun showPasswordsSameError()
    fun showPasswordMismatchError()
    fun hideKeyboard()
}
