/*
 * Declares the calls the main screen accepts from its presenter and, through the annotations, how
 * Moxy's view state keeps each: unannotated methods take AddToEndSingleStrategy from the interface
 * and replay on attach, OneExecutionStateStrategy ones run once, SkipStrategy ones reach only
 * views attached at call time.
 */
package org.melvorix.slots.main

import com.melvorix.blocking.State
import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.base.AlertTimerDelay
import org.melvorix.slots.base.BaseMainView
import org.melvorix.slots.common.view.SplashScreenView

/**
 * Changing a strategy here needs the matching strategy class changed in MainView$$State, which
 * names them directly.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MainView : BaseNewView, BaseMainView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideGpsDialog()

    @StateStrategyType(SkipStrategy::class)
    fun checkBundle()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSplashState(state: SplashScreenView.SplashState)

    fun startGeoResolve()

    @StateStrategyType(SkipStrategy::class)
    fun showAccountAccessActivationDialog(screenType: ScreenType)

    fun createMainFragment()

    fun onConnectionError()

    fun onAppUpdaterLoaded(message: String?, isForced: Boolean, versionCode: Int)

    /**
     * Redeclared without an annotation, so it falls under the interface's AddToEndSingleStrategy,
     * matching its command in MainView$$State.
     */
    override fun showAlert(timerDelay: AlertTimerDelay)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBlockDialog(state: State, delaySeconds: Int)

    fun scheduleUpdateIcon()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestLocationUpdates()
}
