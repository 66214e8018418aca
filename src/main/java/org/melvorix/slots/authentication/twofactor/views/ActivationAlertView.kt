/*
 * Moxy view for the activation alert: it opens phone activation with a phone and code, or opens
 * two-factor setup. The interface strategy makes every command run once.
 */
package org.melvorix.slots.authentication.twofactor.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ActivationAlertView : BaseNewView {

    fun showPhoneActivationScreen(phone: String, code: Int)

    fun showAddTwoFactorFragmentScreen()
}
