/*
 * Declares the one-time commands a set-new-password screen receives on top of BaseSecurityView;
 * SetNewPasswordViewState relays them to attached views.
 */
package org.melvorix.slots.authentication.security.restore.password.newpass

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.authentication.security.BaseSecurityView

@StateStrategyType(SkipStrategy::class)
interface SetNewPasswordView : BaseSecurityView {

    /**
     * A one-execution command made while no view is attached is queued, delivered once on attach,
     * then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideKeyBoard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPasswordChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPasswordsConfirmError()

}
