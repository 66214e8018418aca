/*
 * Two-factor screen contract; the interface-level OneExecutionStateStrategy makes each of its
 * calls a one-shot command, dropped from the replay queue once shown.
 */
package org.melvorix.slots.authentication.twofactor.views

import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TwoFactorView : BaseNewView {
    fun showWrongCodeError()
    fun exitWithThrowable(throwable: Throwable)
    fun exitWithSuccessAuth()
}
