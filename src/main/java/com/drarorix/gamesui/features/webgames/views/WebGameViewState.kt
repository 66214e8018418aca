/*
 * Implements the Moxy state for WebGameView. Each override builds a tagged command, passes it
 * through the queue, calls all attached views directly, then lets the strategy finish. Every
 * command except opening the game uses OneExecutionStateStrategy, including the progress flag, so
 * nothing is replayed after delivery. A call made while detached waits for the next attach and
 * runs once. The open-game command uses SkipStrategy and is never queued.
 */
package com.drarorix.gamesui.features.webgames.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `WebGameView$$State` : MvpViewState<WebGameView>(), WebGameView {

    /**
     * Unlike in DaldeViaView$$State, progress here is one-shot, so a view recreated after delivery
     * does not get the last progress flag again.
     */
    override fun showProgress(visible: Boolean) {
        val command =
            ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each balance string is a separate one-shot command. Two calls made while detached, say "10"
     * then "12", both queue and are applied in order on attach.
     */
    override fun showBalance(balance: String) {
        val command =
            ShowBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command =
            OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Hide and show loading screen have distinct tags, so both can wait in the queue and replay in
     * call order.
     */
    override fun hideLoadingScreen() {
        val command = HideLoadingScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideLoadingScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue unchanged, so when
     * hasNotView() is true the URL and name are discarded. A caller that needs the game opened
     * must invoke this while a view is attached.
     */
    override fun openWebGame(gameUrl: String, gameName: String) {
        val command =
            OpenWebGameCommand(gameUrl, gameName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openWebGame(gameUrl, gameName)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoadingScreen() {
        val command = ShowLoadingScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showLoadingScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<WebGameView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.showError(error)
        }
    }

    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<WebGameView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.showProgress(visible)
        }
    }

    inner class HideLoadingScreenCommand :
        ViewCommand<WebGameView>("hideLoadingScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.hideLoadingScreen()
        }
    }

    inner class ShowLoadingScreenCommand :
        ViewCommand<WebGameView>("showLoadingScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.showLoadingScreen()
        }
    }

    inner class ShowConnectionErrorCommand :
        ViewCommand<WebGameView>("showConnectionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.showConnectionError()
        }
    }

    inner class ShowBalanceCommand(val balance: String) :
        ViewCommand<WebGameView>("showBalance", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.showBalance(balance)
        }
    }

    /**
     * The openWebGame tag has no effect under SkipStrategy, since this command never enters the
     * queue.
     */
    inner class OpenWebGameCommand(val gameUrl: String, val gameName: String) :
        ViewCommand<WebGameView>("openWebGame", SkipStrategy::class.java) {
        override fun apply(view: WebGameView) {
            view.openWebGame(gameUrl, gameName)
        }
    }

}
