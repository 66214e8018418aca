/*
 * Moxy view state that records each NewsView call as a ViewCommand and forwards it to every
 * attached view. Each method follows the same steps: queue the command with beforeApply, stop if
 * no view is attached, call each view, then call afterApply. Progress and banner commands keep
 * only their latest copy for replay. An error is replayed once and then dropped.
 */
package org.melvorix.slots.games.promo.news

import app.content.Banner
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class NewsViewState : MvpViewState<NewsView>(), NewsView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued, so a view that attaches later still receives
        // it.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        // afterApply lets the strategy remove one-execution commands, such as errors, once they
        // are delivered.
        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean): ViewCommand<NewsView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: NewsView) {
            view.showProgress(show)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(
        val error: Throwable
    ): ViewCommand<NewsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.showError(error)
        }
    }

    override fun setBanner(banner: Banner) {
        val command = SetBannerCommand(banner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setBanner(banner)
        }

        viewCommands.afterApply(command)
    }

    inner class SetBannerCommand(
        val banner: Banner
    ): ViewCommand<NewsView>("setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsView) {
            view.setBanner(banner)
        }
    }
}
