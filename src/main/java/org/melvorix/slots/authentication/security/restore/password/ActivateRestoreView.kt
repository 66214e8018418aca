/*
 * Restore-code screen contract. The interface default is SkipStrategy, but each method declared
 * here overrides it with OneExecutionStateStrategy, so those calls wait for a view and arrive
 * once. showRottenTokenError, inherited from BaseSecurityView, keeps the Skip default.
 */
package org.melvorix.slots.authentication.security.restore.password

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.security.BaseSecurityView

@StateStrategyType(value = SkipStrategy::class)
interface ActivateRestoreView : BaseSecurityView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onTimerStarted()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showWrongCodeError()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onTimerCompleted()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSmsResendTime(seconds: Int)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun rebindClick()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun enableCodeField()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun smsSent(sentCount: Int)
}
