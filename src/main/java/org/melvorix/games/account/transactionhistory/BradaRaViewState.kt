/*
 * Acts as the Moxy view state for BradaRaView, so view calls survive while no view is attached.
 * Each method wraps its call in a ViewCommand, records it with beforeApply, forwards it to every
 * attached view and then calls afterApply. Commands recorded while no view is attached stay queued
 * and are replayed when a view attaches. AddToEndSingleStrategy keeps only the latest command per
 * tag, so a returning view gets the last progress, items, button and score state.
 * OneExecutionStateStrategy drops error and dialog commands once afterApply runs.
 */
package org.melvorix.games.account.transactionhistory

import com.melvorix.onexuser.data.models.common.BradaRaResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class BradaRaViewState : MvpViewState<BradaRaView>(), BradaRaView {

    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<BradaRaView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BradaRaView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // beforeApply runs before the no-view check so the command is recorded even when nothing
        // is attached. Under AddToEndSingleStrategy it also replaces any earlier command tagged
        // showProgress.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(visible) }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val throwable: Throwable) :
        ViewCommand<BradaRaView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BradaRaView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        // With no view attached, this return skips afterApply. The one-execution error command
        // therefore stays queued and is shown once by the next view that attaches.
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    inner class UpdateItemsCommand(val items: List<BradaRaResponse.Value>) :
        ViewCommand<BradaRaView>("updateItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BradaRaView) {
            view.updateItems(items)
        }
    }

    /**
     * Because the tag is updateItems with AddToEndSingleStrategy, only the newest list is
     * replayed. For example, two calls made before a view attaches leave just the second list
     * queued.
     */
    override fun updateItems(items: List<BradaRaResponse.Value>) {
        val command = UpdateItemsCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateItems(items) }
        viewCommands.afterApply(command)
    }

    inner class ShowButtonCommand(val visible: Boolean) :
        ViewCommand<BradaRaView>("showButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BradaRaView) {
            view.showButton(visible)
        }
    }

    override fun showButton(visible: Boolean) {
        val command = ShowButtonCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showButton(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * A dialog request is delivered once and then dropped, so it never reopens on reattach.
     */
    inner class OpenBalancesDialogCommand(val items: List<AccountItem>) :
        ViewCommand<BradaRaView>("openBalancesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BradaRaView) {
            view.openBalancesDialog(items)
        }
    }

    override fun openBalancesDialog(items: List<AccountItem>) {
        val command = OpenBalancesDialogCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openBalancesDialog(items) }
        viewCommands.afterApply(command)
    }

    inner class SetCurrentScoreCommand(val item: AccountItem) :
        ViewCommand<BradaRaView>("setCurrentScore", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BradaRaView) {
            view.setCurrentScore(item)
        }
    }

    override fun setCurrentScore(item: AccountItem) {
        val command = SetCurrentScoreCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setCurrentScore(item) }
        viewCommands.afterApply(command)
    }
}
