/*
 * Declares the password-change screen's calls, each delivered once through the interface-wide
 * one-execution strategy: input errors, switching password steps, and hiding the keyboard.
 */
package org.melvorix.slots.profile.main.change_password

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.security.BaseSecurityView

@StateStrategyType(OneExecutionStateStrategy::class)
interface ChangePasswordView: BaseSecurityView {
    fun errorShortPassword()
    fun errorPasswordAsCurrent()
    fun setNewPasswordState()
    fun setCurrentPasswordState()
    fun hideKeyBoard()
    fun errorFailedConfirmPassword()
}
