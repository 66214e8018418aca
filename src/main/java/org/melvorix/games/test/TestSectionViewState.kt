package org.melvorix.games.test

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each call under its strategy, then forwards it to the attached views. A view that
 * attaches later receives the queued commands.
 */
class `TestSectionView$$State` : MvpViewState<TestSectionView>(), TestSectionView {

    override fun showProgress(show: Boolean) {
        val value = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(value)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(value)
    }

    inner class ShowWaitDialogCommand(val show: Boolean):
        ViewCommand<TestSectionView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestSectionView) {
            view.showProgress(show)
        }
    }

    override fun setSettings(
            testServerSw: Boolean,
            secondTestServerSw: Boolean,
            showOnlyTestBannerSw: Boolean,
            checkGeoSw: Boolean,
            appVersion: String
    ) {
        val value = SetSettingsCommand(testServerSw, secondTestServerSw, showOnlyTestBannerSw, checkGeoSw, appVersion)
        viewCommands.beforeApply(value)

        // The command is already recorded, so a detached view still receives the latest settings
        // when it attaches.
        if (hasNotView()) return

        for (view in views) {
            view.setSettings(testServerSw, secondTestServerSw, showOnlyTestBannerSw, checkGeoSw, appVersion)
        }

        viewCommands.afterApply(value)
    }

    /**
     * Add-to-end-single by tag: a newer call replaces the queued one, so all values always come
     * from a single call.
     */
    inner class SetSettingsCommand(
            val testServerSw: Boolean,
            val secondTestServerSw: Boolean,
            val showOnlyTestBannerSw: Boolean,
            val checkGeoSw: Boolean,
            val appVersion: String
    ) :
        ViewCommand<TestSectionView>("setSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestSectionView) {
            view.setSettings(testServerSw, secondTestServerSw, showOnlyTestBannerSw, checkGeoSw, appVersion)
        }
    }


    override fun showError(error: Throwable) {
        // The return inside inline run exits showError. The error stays queued until a view
        // attaches, is delivered once, then removed.
        run {
            val value = OnErrorCommand(error)
            viewCommands.beforeApply(value)

            if (hasNotView()) return

            for (view in views) {
                view.showError(error)
            }

            viewCommands.afterApply(value)
        }
    }

    inner class OnErrorCommand(val error: Throwable):
        ViewCommand<TestSectionView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TestSectionView) {
            view.showError(error)
        }
    }
    
}
