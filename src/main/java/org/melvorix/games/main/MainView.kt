/*
 * Declares what the main screen's presenter can ask its view to do through Moxy. Calls default to
 * AddToEndSingleStrategy, which keeps only the latest call of each kind for replay to a reattached
 * view. hideGpsDialog, requestLocationUpdates and showBlockDialog run once, and
 * showAccountAccessActivationDialog is never stored.
 */
package org.melvorix.games.main

import com.melvorix.blocking.State
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.base.AlertTimerDelay

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MainView : BaseNewView {

    fun check(visibility: Boolean, visible: Boolean)

    fun loadPushes()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideGpsDialog()

    fun onConnectionError()

    fun createMainFragment()

    @StateStrategyType(value = SkipStrategy::class)
    fun showAccountAccessActivationDialog(screenType: ScreenType)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun requestLocationUpdates()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBlockDialog(state: State, reason: Int)

    fun startGeoResolve()

    /**
     * Callers that omit the argument pass false.
     */
    fun updateProgressScreen(visible: Boolean = false)

    fun checkBundle()

    fun onAppUpdaterLoaded(version: String, isForce: Boolean, result: Int)

    fun scheduleAlertTimer(delay: AlertTimerDelay)
}
