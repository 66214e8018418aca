/*
 * Implements ElmeVikView as a Moxy view state: each method builds a command and queues it through
 * viewCommands.beforeApply. It then calls the attached views directly and lets afterApply finish
 * the strategy's bookkeeping. Commands with AddToEndSingleStrategy (updateItems, showProgress,
 * showEmpty) are kept and replayed on reattach; the rest are dropped after their one delivery.
 */
package org.melvorix.slots.account.security.elmevik

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.account.security.elmevik.model.ElmeVikAdapterItem

/**
 * Each command's strategy mirrors its annotation on ElmeVikView.
 */
class ElmeVikViewState : MvpViewState<ElmeVikView>(), ElmeVikView {
    /**
     * beforeApply removes the previous updateItems command and appends this one, so calls
     * updateItems(a), showEmpty(), updateItems(b) leave showEmpty then updateItems(b) queued, and
     * a reattached view replays them in that order.
     */
    override fun updateItems(list: List<ElmeVikAdapterItem>) {
        val updateItemsCommand = UpdateItemsCommand(list)
        viewCommands.beforeApply(updateItemsCommand)

        // With no view the command stays queued for the next attach and afterApply is not reached.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateItems(list)
        }

        viewCommands.afterApply(updateItemsCommand)
    }

    /**
     * Progress here is kept with AddToEndSingle, so a reattached view receives the last show or
     * hide state again.
     */
    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress(show)
        }

        viewCommands.afterApply(showWaitDialogCommand)
    }

    override fun showExitDialog() {
        val showExitDialogCommand = ShowExitDialogCommand()
        viewCommands.beforeApply(showExitDialogCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showExitDialog()
        }

        viewCommands.afterApply(showExitDialogCommand)
    }

    override fun showError(error: Throwable) {
        val onErrorCommand = OnErrorCommand(error)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(onErrorCommand)
    }

    /**
     * One-execution: afterApply removes the command once delivered, so the reset result is not
     * shown twice after reattach.
     */
    override fun onResetAllSession(resetAll: Boolean) {
        val onResetAllSessionCommand = OnResetAllSessionCommand(resetAll)
        viewCommands.beforeApply(onResetAllSessionCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onResetAllSession(resetAll)
        }

        viewCommands.afterApply(onResetAllSessionCommand)
    }

    /**
     * Tagged separately from updateItems, so an empty state and a list can both sit in the queue;
     * the later call is applied last.
     */
    override fun showEmpty() {
        val showEmptyCommand = ShowEmptyCommand()
        viewCommands.beforeApply(showEmptyCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showEmpty()
        }

        viewCommands.afterApply(showEmptyCommand)
    }

    override fun onResetSession() {
        val onResetSessionCommand = OnResetSessionCommand()
        viewCommands.beforeApply(onResetSessionCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.onResetSession()
        }

        viewCommands.afterApply(onResetSessionCommand)
    }

    inner class UpdateItemsCommand constructor(val list: List<ElmeVikAdapterItem>) : ViewCommand<ElmeVikView>("updateItems", AddToEndSingleStrategy::class.java) {

        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.updateItems(list)
        }
    }

    inner class ShowWaitDialogCommand constructor(val show: Boolean) : ViewCommand<ElmeVikView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.showProgress(show)
        }
    }

    /**
     * No arguments; each call queues its own instance, so two calls while detached show the dialog
     * twice on attach.
     */
    inner class ShowExitDialogCommand : ViewCommand<ElmeVikView>("showExitDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.showExitDialog()
        }
    }

    /**
     * Dropped after delivery, so an error shown before a reattach is not shown again.
     */
    inner class OnErrorCommand constructor(val error: Throwable) : ViewCommand<ElmeVikView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.showError(error)
        }
    }

    inner class OnResetAllSessionCommand constructor(val resetAll: Boolean) : ViewCommand<ElmeVikView>("onResetAllSession", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.onResetAllSession(resetAll)
        }
    }

    inner class OnResetSessionCommand : ViewCommand<ElmeVikView>("onResetSession", OneExecutionStateStrategy::class.java) {

        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.onResetSession()
        }
    }

    inner class ShowEmptyCommand : ViewCommand<ElmeVikView>("showEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(viewImpl: ElmeVikView) {
            viewImpl.showEmpty()
        }
    }

}
