/*
 * Moxy view state for GeoBlockedView that records each call as a ViewCommand and forwards it to
 * every attached view. Each method keeps the same order: beforeApply queues the command under its
 * strategy, delivery is skipped when no view is attached, and afterApply runs only after a
 * delivery. Progress, theme and domain commands use AddToEndSingleStrategy; errors use
 * OneExecutionStateStrategy.
 */
package com.melvorix.blocking

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class GeoBlockedViewState : MvpViewState<GeoBlockedView>(), GeoBlockedView {

    override fun showProgress(show: Boolean) {
        val comand = ShowWaitDialogCommand(show)

        // Queue first, so a view attached later still receives this command.
        viewCommands.beforeApply(comand)

        if (hasNotView()) {
            return
        }

        for (view in views) view.showProgress(show)

        viewCommands.afterApply(comand)
    }

    override fun setTheme(theme: Boolean) {
        val comand = SetThemeCommand(theme)

        viewCommands.beforeApply(comand)

        if (hasNotView()) {
            return
        }

        for (view in views) view.setTheme(theme)

        viewCommands.afterApply(comand)
    }

    override fun showError(error: Throwable) {
        val comand = OnErrorCommand(error)

        viewCommands.beforeApply(comand)

        // Without a view afterApply is skipped, so the error stays queued and is delivered once
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) view.showError(error)

        viewCommands.afterApply(comand)
    }

    override fun onActualDomainLoaded(domain: String) {
        val comand = OnActualDomainLoadedCommand(domain)

        viewCommands.beforeApply(comand)

        if (hasNotView()) {
            return
        }

        for (view in views) view.onActualDomainLoaded(domain)

        viewCommands.afterApply(comand)
    }

    /**
     * Under AddToEndSingleStrategy a new command replaces any queued one with the same tag, so
     * replay shows only the last progress state.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<GeoBlockedView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoBlockedView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<GeoBlockedView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: GeoBlockedView) {
            view.showError(error)
        }
    }

    inner class SetThemeCommand(val theme: Boolean) :
        ViewCommand<GeoBlockedView>("setTheme", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoBlockedView) {
            view.setTheme(theme)
        }
    }

    inner class OnActualDomainLoadedCommand(val domain: String) :
        ViewCommand<GeoBlockedView>("onActualDomainLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GeoBlockedView) {
            view.onActualDomainLoaded(domain)
        }
    }
}
