/*
 * Moxy view-state proxy for MainView: each method wraps its arguments in a ViewCommand and gives
 * it to viewCommands so its strategy can queue or drop it. It then calls the same method on every
 * attached view and lets the strategy react after the run. With no view attached a method stops
 * after queuing, and queued commands replay when a view attaches. Each command's strategy class
 * matches the annotation on MainView, and every tag string is distinct, since
 * AddToEndSingleStrategy replaces queued commands by tag.
 */
package org.melvorix.slots.main

import com.melvorix.blocking.State
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.base.AlertTimerDelay
import org.melvorix.slots.common.view.SplashScreenView

class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * Example: showProgress(true) then showProgress(false) with no view attached leaves only the
     * second command queued, because AddToEndSingleStrategy drops the earlier one with the same
     * tag, so an attaching view receives only showProgress(false).
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply must come first: it records the command even when the early return below
        // skips the views.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a one-shot command stays queued until a view
        // attaches and runs it.
        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        // afterApply lets the strategy drop commands that should not replay, such as one-execution
        // ones; under AddToEndSingleStrategy the command stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * The captured argument lets the queued command replay the same call on a view that attaches
     * later.
     */
    inner class ShowWaitDialogCommand internal constructor(
        val show: Boolean
    ) : ViewCommand<MainView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showProgress(show)
        }
    }

    override fun setNavigationVisibility(showNavBar: Boolean, showCodeInput: Boolean) {
        // The tag is "check" rather than the method name; it still differs from every other tag,
        // which replacement by tag needs.
        val command = CheckCommand(
            navBarVisibility = showNavBar,
            codeInputVisibility = showCodeInput
        )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setNavigationVisibility(showNavBar, showCodeInput)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds both flags together, so a later call replaces the earlier pair as one unit.
     */
    inner class CheckCommand internal constructor(
        val navBarVisibility: Boolean,
        val codeInputVisibility: Boolean
    ) : ViewCommand<MainView>("check", AddToEndSingleStrategy::class.java) {
        
        override fun apply(view: MainView) {
            view.setNavigationVisibility(navBarVisibility, codeInputVisibility)
        }
    }

    /**
     * Stays queued after running, so every view that attaches later receives onConnectionError
     * again.
     */
    override fun onConnectionError() {
        val command = OnConnectionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onConnectionError()
        }

        viewCommands.afterApply(command)
    }

    inner class OnConnectionErrorCommand internal constructor() :
        ViewCommand<MainView>("onConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.onConnectionError()
        }
    }

    override fun hideGpsDialog() {
        val command = HideGpsDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideGpsDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy: the command runs once on the views present, or once on the first
     * view to attach, and is then removed from the queue.
     */
    inner class HideGpsDialogCommand internal constructor() :
        ViewCommand<MainView>("hideGpsDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.hideGpsDialog()
        }
    }

    /**
     * Wrapped in LoadPushesCommand, whose apply calls onSessionExpired, so a replayed command
     * reaches the same method.
     */
    override fun onSessionExpired() {
        val command = LoadPushesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onSessionExpired()
        }

        viewCommands.afterApply(command)
    }

    inner class LoadPushesCommand internal constructor() :
        ViewCommand<MainView>("loadPushes", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.onSessionExpired()
        }
    }

    /**
     * All three arguments are captured, so the latest call replaces any earlier queued one under
     * the onAppUpdaterLoaded tag.
     */
    override fun onAppUpdaterLoaded(message: String?, isForced: Boolean, versionCode: Int) {
        val command = OnAppUpdaterLoadedCommand(message, isForced, versionCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onAppUpdaterLoaded(message, isForced, versionCode)
        }

        viewCommands.afterApply(command)
    }

    inner class OnAppUpdaterLoadedCommand internal constructor(
        val updaterMessage: String?,
        val updaterForced: Boolean,
        val updaterCode: Int
    ) : ViewCommand<MainView>("onAppUpdaterLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.onAppUpdaterLoaded(updaterMessage, updaterForced, updaterCode)
        }
    }

    override fun showAccountAccessActivationDialog(screenType: ScreenType) {
        val command = ShowAccountAccessActivationDialogCommand(screenType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAccountAccessActivationDialog(screenType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never queues this command, so with no view attached the dialog request is lost
     * and it is never replayed on reattach.
     */
    inner class ShowAccountAccessActivationDialogCommand internal constructor(
        val accessScreenType: ScreenType
    ) : ViewCommand<MainView>("showAccountAccessActivationDialog", SkipStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showAccountAccessActivationDialog(accessScreenType)
        }
    }

    override fun startGeoResolve() {
        val command = StartGeoResolveCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startGeoResolve()
        }

        viewCommands.afterApply(command)
    }

    inner class StartGeoResolveCommand internal constructor() :
        ViewCommand<MainView>("startGeoResolve", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.startGeoResolve()
        }
    }

    /**
     * Repeated calls while detached collapse to one queued command, so an attaching view gets a
     * single createMainFragment.
     */
    override fun createMainFragment() {
        val command = CreateMainFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.createMainFragment()
        }

        viewCommands.afterApply(command)
    }

    inner class CreateMainFragmentCommand internal constructor() :
        ViewCommand<MainView>("createMainFragment", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.createMainFragment()
        }
    }

    override fun scheduleUpdateIcon() {
        val command = ScheduleUpdateIconCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.scheduleUpdateIcon()
        }

        viewCommands.afterApply(command)
    }

    inner class ScheduleUpdateIconCommand internal constructor() :
        ViewCommand<MainView>("scheduleUpdateIcon", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.scheduleUpdateIcon()
        }
    }

    override fun showAlert(timerDelay: AlertTimerDelay) {
        val command = ScheduleAlertTimerCommand(timerDelay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(timerDelay)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued under the tag scheduleAlertTimer, so a second alert replaces the first while it waits
     * for a view.
     */
    inner class ScheduleAlertTimerCommand internal constructor(
        val delay: AlertTimerDelay
    ) : ViewCommand<MainView>("scheduleAlertTimer", AddToEndSingleStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showAlert(delay)
        }
    }

    /**
     * delaySeconds is stored in the field blockCode and passed back unchanged by apply.
     */
    override fun showBlockDialog(state: State, delaySeconds: Int) {
        val command = ShowBlockDialogCommand(state, delaySeconds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBlockDialog(state, delaySeconds)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowBlockDialogCommand internal constructor(
        val blockState: State,
        val blockCode: Int
    ) : ViewCommand<MainView>("showBlockDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showBlockDialog(blockState, blockCode)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Errors run once: a Throwable raised with no view attached is shown to the first view that
     * attaches and then discarded.
     */
    inner class OnErrorCommand internal constructor(
        val error: Throwable
    ) : ViewCommand<MainView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showError(error)
        }
    }

    override fun checkBundle() {
        val command = CheckBundleCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.checkBundle()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the dialog request, checkBundle is skipped, not queued, and only reaches views attached
     * at the moment of the call.
     */
    inner class CheckBundleCommand internal constructor() :
        ViewCommand<MainView>("checkBundle", SkipStrategy::class.java) {

        override fun apply(view: MainView) {
            view.checkBundle()
        }
    }

    override fun setSplashState(state: SplashScreenView.SplashState) {
        val command = SetStateForSplashScreenCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setSplashState(state)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Splash states are one-shot, so successive states queued while detached all replay in order,
     * none replacing another.
     */
    inner class SetStateForSplashScreenCommand internal constructor(
        val splashState: SplashScreenView.SplashState
    ) : ViewCommand<MainView>("setSplashState", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.setSplashState(splashState)
        }
    }

    override fun requestLocationUpdates() {
        val command = RequestLocationUpdatesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.requestLocationUpdates()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each request reaches views once; it is not reissued when a view reattaches after it ran.
     */
    inner class RequestLocationUpdatesCommand internal constructor() :
        ViewCommand<MainView>("requestLocationUpdates", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.requestLocationUpdates()
        }
    }
}
