/*
 * Records and forwards MainView calls for Moxy. Each override wraps its arguments in a command,
 * passes it to the command queue under its strategy, calls the same method on every attached view,
 * then reports the call as done to the queue. With no view attached, the method returns after
 * queuing, and the strategy decides whether the command is replayed when a view attaches. Each
 * inner command class holds one call's arguments, a tag equal to the method name and a strategy
 * class, and repeats the call in apply.
 */
package org.melvorix.games.main

import com.melvorix.blocking.State
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.base.AlertTimerDelay

class MainViewState : MvpViewState<MainView>(), MainView {

    override fun check(visibility: Boolean, visible: Boolean) {
        val command = CheckCommand(visibility, visible)
        // beforeApply lets the strategy edit the queue first; with AddToEndSingleStrategy an
        // earlier command tagged check is dropped and this one appended, so only the latest flags
        // are replayed.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued in whatever state
        // beforeApply left it.
        if (hasNotView()) return

        views.forEach {
            it.check(visibility, visible)
        }
        // afterApply lets the strategy drop commands that should not be replayed; under
        // AddToEndSingleStrategy this one stays queued for the next attached view.
        viewCommands.afterApply(command)
    }

    override fun showProgress(visible: Boolean) {
        // Tagged showProgress rather than by the class name, so repeated calls replace each other
        // in the queue.
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun onConnectionError() {
        val command = OnConnectionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onConnectionError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command in afterApply, so a view that attaches later
     * does not hide the dialog again; if no view is attached, it runs once on the next attach.
     */
    override fun hideGpsDialog() {
        val command = HideGpsDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideGpsDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun loadPushes() {
        val command = LoadPushesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.loadPushes()
        }
        viewCommands.afterApply(command)
    }

    override fun onAppUpdaterLoaded(version: String, isForce: Boolean, result: Int) {
        val command = OnAppUpdaterLoadedCommand(version, isForce, result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onAppUpdaterLoaded(version, isForce, result)
        }
        viewCommands.afterApply(command)
    }


    /**
     * SkipStrategy never keeps the command, so a call made while no view is attached is lost.
     */
    override fun showAccountAccessActivationDialog(screenType: ScreenType) {
        val command = ShowAccountAccessActivationDialogCommand(screenType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAccountAccessActivationDialog(screenType)
        }
        viewCommands.afterApply(command)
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

    /**
     * The false default comes from MainView; an override may not restate it.
     */
    override fun updateProgressScreen(visible: Boolean) {
        val command = UpdateProgressScreenCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateProgressScreen(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, so an error shown once is not shown again when the view is
     * recreated.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun createMainFragment() {
        val command = CreateMainFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.createMainFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same once-only rule as hideGpsDialog, so a recreated view does not show the block dialog
     * again.
     */
    override fun showBlockDialog(state: State, reason: Int) {
        val command = ShowBlockDialogCommand(state, reason)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBlockDialog(state, reason)
        }
        viewCommands.afterApply(command)
    }

    override fun scheduleAlertTimer(delay: AlertTimerDelay) {
        val command = ScheduleAlertTimerCommand(delay)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.scheduleAlertTimer(delay)
        }
        viewCommands.afterApply(command)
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
     * Also once-only, so location updates are not requested again on each reattach.
     */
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
     * The fields checked and silent receive visibility and visible in that order, and apply passes
     * them back in the same order.
     */
    inner class CheckCommand(val checked: Boolean, val silent: Boolean) :
            ViewCommand<MainView>("check", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.check(checked, silent)
        }
    }

    inner class LoadPushesCommand : ViewCommand<MainView>("loadPushes", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.loadPushes()
        }
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) :
            ViewCommand<MainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.showProgress(visible)
        }
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<MainView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(v: MainView) {
            v.showError(error)
        }
    }

    inner class CheckBundleCommand : ViewCommand<MainView>("checkBundle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.checkBundle()
        }
    }

    inner class HideGpsDialogCommand : ViewCommand<MainView>("hideGpsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: MainView) {
            v.hideGpsDialog()
        }
    }

    inner class StartGeoResolveCommand : ViewCommand<MainView>("startGeoResolve", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.startGeoResolve()
        }
    }

    inner class RequestLocationUpdatesCommand : ViewCommand<MainView>("requestLocationUpdates", OneExecutionStateStrategy::class.java) {
        override fun apply(v: MainView) {
            v.requestLocationUpdates()
        }
    }

    inner class ShowBlockDialogCommand(val state: State, val reason: Int) : ViewCommand<MainView>("showBlockDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: MainView) {
            v.showBlockDialog(state, reason)
        }
    }

    /**
     * Carries SkipStrategy, so this command is never queued and its apply is not reached through
     * replay.
     */
    inner class ShowAccountAccessActivationDialogCommand(val screenType: ScreenType) : ViewCommand<MainView>("showAccountAccessActivationDialog", SkipStrategy::class.java) {
        override fun apply(v: MainView) {
            v.showAccountAccessActivationDialog(screenType)
        }
    }

    /**
     * Keeps only the latest update result, and version, isForce and result are replayed together.
     */
    inner class OnAppUpdaterLoadedCommand(val version: String, val isForce: Boolean, val result: Int) : ViewCommand<MainView>("onAppUpdaterLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.onAppUpdaterLoaded(version, isForce, result)
        }
    }

    inner class UpdateProgressScreenCommand(val visible: Boolean) : ViewCommand<MainView>("updateProgressScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.updateProgressScreen(visible)
        }
    }

    inner class CreateMainFragmentCommand : ViewCommand<MainView>("createMainFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.createMainFragment()
        }
    }

    /**
     * Unlike showError, this uses AddToEndSingleStrategy, so the latest connection error is
     * replayed to every newly attached view until another onConnectionError replaces it.
     */
    inner class OnConnectionErrorCommand : ViewCommand<MainView>("onConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.onConnectionError()
        }
    }

    inner class ScheduleAlertTimerCommand(val delay: AlertTimerDelay) : ViewCommand<MainView>("scheduleAlertTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(v: MainView) {
            v.scheduleAlertTimer(delay)
        }
    }
}
