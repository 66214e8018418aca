/*
 * Queues the two inherited BaseNewView calls through Moxy, so a promo view that attaches later
 * still receives them. Progress uses AddToEndSingleStrategy and keeps only its latest flag for
 * replay. Errors use OneExecutionStateStrategy and are removed after reaching a view once.
 */
package com.drarorix.gamesui.features.promo.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `TorsaRiaPromoView$$State` : MvpViewState<TorsaRiaPromoView>(), TorsaRiaPromoView {

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<TorsaRiaPromoView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TorsaRiaPromoView) {
            view.showError(error)
        }
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) : ViewCommand<TorsaRiaPromoView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TorsaRiaPromoView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued by beforeApply, so the error reaches the first
        // view to attach instead of being lost.
        if (hasNotView()) return

        views.forEach {
            it.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

}
