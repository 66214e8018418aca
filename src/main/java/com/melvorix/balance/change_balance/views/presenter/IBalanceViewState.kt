/*
 * Moxy view state for IBalanceView that wraps each call in a ViewCommand, queues it through
 * viewCommands, then forwards it to every attached view, so views attached later get the queued
 * commands replayed. Progress commands use AddToEndStrategy, so every call is kept in the queue;
 * errors use OneExecutionStateStrategy and are dropped once delivered.
 */
package com.melvorix.balance.change_balance.views.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class IBalanceViewState : MvpViewState<IBalanceView>(), IBalanceView {

    override fun showProgress(show: Boolean) {
        val comand = ShowWaitDialogCommand(show)

        viewCommands.beforeApply(comand)

        // With no view attached the command stays queued and afterApply is skipped until a view
        // attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) view.showProgress(show)

        viewCommands.afterApply(comand)
    }

    override fun showError(error: Throwable) {
        val comand = OnErrorCommand(error)

        viewCommands.beforeApply(comand)

        if (hasNotView()) {
            return
        }

        for (view in views) view.showError(error)

        viewCommands.afterApply(comand)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<IBalanceView>("showWaitDialog", AddToEndStrategy::class.java) {
        override fun apply(view: IBalanceView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<IBalanceView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IBalanceView) {
            view.showError(error)
        }
    }


}
