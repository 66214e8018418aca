/*
 * Moxy view state for the secret-question list screen. It follows the answer screen's pattern of
 * strategy bookkeeping before and after forwarding to attached views. Item lists and progress use
 * AddToEndSingleStrategy, so the latest of each is replayed to a view that attaches later, while
 * errors are shown once.
 */
package org.melvorix.slots.authentication.security.secretquestion.create

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SecretQuestionView$$State` : MvpViewState<SecretQuestionView>(), SecretQuestionView {
    override fun updateItems(items: List<SecretQuestionItem>) {
        val command = UpdateItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateItems(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the answer screen, progress is stored here. A view that reattaches after
     * showProgress(true) sees the wait state until showProgress(false) replaces it.
     */
    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the list that was sent. With AddToEndSingleStrategy, an earlier stored
     * UpdateItemsCommand is dropped when a new one arrives, so only the newest list is replayed.
     */
    inner class UpdateItemsCommand(
        val items: List<SecretQuestionItem>
    ) : ViewCommand<SecretQuestionView>(
        "updateItems",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SecretQuestionView) {
            view.updateItems(items)
        }
    }

    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<SecretQuestionView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SecretQuestionView) {
            view.showProgress(visible)
        }
    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<SecretQuestionView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SecretQuestionView) {
            view.showError(error)
        }
    }
}
