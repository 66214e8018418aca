/*
 * Records each call made on a CashBackChoosingView and forwards it to every attached view, so a
 * view that attaches later can be brought up to date. Each method wraps its arguments in a command
 * and passes it to viewCommands.beforeApply so the strategy can queue it. It stops there when no
 * view is attached; otherwise it calls the same method on every view, then calls afterApply so the
 * strategy can update the queue. Commands with AddToEndSingleStrategy stay queued and are replayed
 * on attach. The error command uses OneExecutionStateStrategy, so it is applied once and then
 * dropped.
 */
package com.drarorix.gamesui.features.cashback.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesmodel.common.models.GpResult
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CashBackChoosingView$$State` : MvpViewState<CashBackChoosingView>(), CashBackChoosingView {
    override fun updateGames(images: List<GpResult>, games: List<TorsaRiaTypeCommon>) {
        val command = UpdateGamesCommand(images, games)
        viewCommands.beforeApply(command)

        // With no view attached the command is only kept in the queue and afterApply is skipped,
        // so a one-shot command such as OnErrorCommand stays pending and runs when a view
        // attaches.
        if (hasNotView()) return

        views.forEach { it.updateGames(images, games) }

        viewCommands.afterApply(command)
    }

    override fun finishFragment() {
        val command = FinishFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.finishFragment() }

        viewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(show) }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds both lists so the latest game update can be replayed; under AddToEndSingleStrategy a
     * newer UpdateGamesCommand replaces an older one rather than piling up.
     */
    inner class UpdateGamesCommand(
            val images: List<GpResult>,
            val games: List<TorsaRiaTypeCommon>
    ) : ViewCommand<CashBackChoosingView>("updateGames", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.updateGames(images, games)
        }
    }

    inner class FinishFragmentCommand :
            ViewCommand<CashBackChoosingView>("finishFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.finishFragment()
        }
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
            ViewCommand<CashBackChoosingView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.showProgress(show)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the other commands here, so an error is shown once
     * and not again after the view reattaches.
     */
    inner class OnErrorCommand(val error: Throwable) :
            ViewCommand<CashBackChoosingView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.showError(error)
        }
    }

    override fun showEmptySearch() {
        val command = ShowEmptySearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptySearch() }

        viewCommands.afterApply(command)
    }

    inner class ShowEmptySearchCommand :
        ViewCommand<CashBackChoosingView>("showEmptySearch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.showEmptySearch()
        }
    }

    override fun hideEmptySearch() {
        val command = HideEmptySearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideEmptySearch() }

        viewCommands.afterApply(command)
    }

    inner class HideEmptySearchCommand :
        ViewCommand<CashBackChoosingView>("showEmptySearch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CashBackChoosingView) {
            view.hideEmptySearch()
        }
    }
}
