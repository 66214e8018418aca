/*
 * Queues and forwards view calls for a view of test flags and an app version, so a view attached
 * after the calls still gets the progress state and settings through replay. Each method builds a
 * command, passes it to beforeApply, returns early when no view is attached, delivers it, then
 * calls afterApply. Progress and settings use AddToEndSingle and keep only their newest command,
 * while errors use OneExecution and are dropped after one delivery.
 */
package org.melvorix.slots.test

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TestSectionView$$State` :
    MvpViewState<TestSectionView>(),
    TestSectionView {
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A newer showProgress replaces the queued one, so reattaching shows only the last value.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<TestSectionView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestSectionView) {
            view.showProgress(show)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the error queued, so the first view to attach shows
        // it once.
        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<TestSectionView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TestSectionView) {
            view.showError(error)
        }
    }

    override fun showTestSettings(
        testServer: Boolean,
        secondTestServer: Boolean,
        testCasino: Boolean,
        onlyTestBanner: Boolean,
        oneClickRegistration: Boolean,
        checkGeo: Boolean,
        testSipServer: Boolean,
        appVersion: String,
    ) {
        val command = ShowTestSettingsCommand(
            testServer, secondTestServer, testCasino, onlyTestBanner,
            oneClickRegistration, checkGeo, testSipServer, appVersion
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            // Delivery goes through the command's own apply, so live calls and replays pass the
            // eight arguments in one fixed order.
            command.apply(view)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All flags and the version travel in one command, so a replay restores them together.
     */
    inner class ShowTestSettingsCommand(
        val testServer: Boolean,
        val secondTestServer: Boolean,
        val testCasino: Boolean,
        val onlyTestBanner: Boolean,
        val oneClickRegistration: Boolean,
        val checkGeo: Boolean,
        val testSipServer: Boolean,
        val appVersion: String,
    ) : ViewCommand<TestSectionView>("showTestSettings", AddToEndSingleStrategy::class.java) {
        /**
         * The argument order here must match the interface parameters; all seven flags are
         * Booleans, so a swap would still compile.
         */
        override fun apply(view: TestSectionView) {
            view.showTestSettings(
                testServer, secondTestServer, testCasino, onlyTestBanner,
                oneClickRegistration, checkGeo, testSipServer, appVersion
            )
        }
    }

}
