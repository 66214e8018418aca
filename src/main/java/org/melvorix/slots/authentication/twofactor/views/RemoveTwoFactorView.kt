/*
 * Adds to the base view a success signal that Moxy shows once and then drops from its replay
 * queue.
 */
package org.melvorix.slots.authentication.twofactor.views

import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RemoveTwoFactorView: BaseNewView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessRemoved()
}
