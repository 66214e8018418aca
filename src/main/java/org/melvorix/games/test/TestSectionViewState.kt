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

    override fun configureViews(
            firstVisible: Boolean,
            secondVisible: Boolean,
            thirdVisible: Boolean,
            fourthVisible: Boolean
    ) {
        val value = ConfigureViewsCommand(firstVisible, secondVisible, thirdVisible, fourthVisible)
        viewCommands.beforeApply(value)

        // The command is already recorded, so a detached view still receives the latest visibility
        // flags when it attaches.
        if (hasNotView()) return

        for (view in views) {
            view.configureViews(firstVisible, secondVisible, thirdVisible, fourthVisible)
        }

        viewCommands.afterApply(value)
    }

    /**
     * Add-to-end-single by tag: a newer call replaces the queued one, so all four flags always
     * come from a single call.
     */
    inner class ConfigureViewsCommand(
            val firstVisible: Boolean,
            val secondVisible: Boolean,
            val thirdVisible: Boolean,
            val fourthVisible: Boolean
    ) :
        ViewCommand<TestSectionView>("configureViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TestSectionView) {
            view.configureViews(firstVisible, secondVisible, thirdVisible, fourthVisible)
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
