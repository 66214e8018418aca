/*
 * Declares the lock-screen view calls on top of BaseEvvoVex. By default each call keeps only its
 * latest instance for replay to a view that attaches again, while the start and finish of lock
 * opening run once.
 */
package com.melvorix.torsaria.features.leftright.garage

import com.melvorix.torsaria.features.leftright.common.BaseEvvoVex
import com.melvorix.torsaria.features.leftright.common.models.GarageAction
import com.melvorix.torsaria.features.leftright.common.views.GarageLockWidget
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EvvoVex : BaseEvvoVex {
    fun updateLocksState(locksStates: List<GarageLockWidget.GarageLockState>)
    fun setCurrentLock(lockIndex: Int, isOpen: Boolean)

    /**
     * Start and finish are one-shot, so a recreated view does not replay an opening it has already
     * run.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startLockOpening(action: GarageAction)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishLockOpening(success: Boolean)

    fun showDialog(amount: Float)
}
