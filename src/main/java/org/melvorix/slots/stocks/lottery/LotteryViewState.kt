/*
 * Moxy view state for LotteryView. Each method wraps its arguments in a command and records it
 * with beforeApply, forwards the call to every attached view, then calls afterApply. When no view
 * is attached it returns right after recording, so the command waits in the queue and is replayed
 * on the next attach. Commands use AddToEndSingleStrategy, which keeps only the latest one per
 * method, except errors, which use OneExecutionStateStrategy and are dropped once delivered.
 */
package org.melvorix.slots.stocks.lottery

import app.content.Banner
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class LotteryViewState : MvpViewState<LotteryView>(), LotteryView {
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; the command recorded above stays queued for the next
        // view that attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showProgress(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun setupUnauthView(unauth: Boolean) {
        val command = SetupUnauthViewCommand(unauth)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.setupUnauthView(unauth)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null balance is queued and forwarded unchanged, and the view decides how to show it.
     */
    override fun setBalance(balance: String?) {
        val command = SetBalanceCommand(balance)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.setBalance(balance)
        }
        viewCommands.afterApply(command)
    }

    override fun showBanners(banners: List<Banner?>) {
        val command = ShowBannersCommand(banners)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view!!.showBanners(banners)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's name matches its view method, and its strategy class decides whether the
     * queue keeps, replaces or drops it.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<LotteryView?>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LotteryView?) {
            view!!.showProgress(show)
        }
    }

    /**
     * With OneExecutionStateStrategy the error reaches a view once and is not replayed on later
     * reattaches, unlike the other commands here.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<LotteryView?>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LotteryView?) {
            view!!.showError(error)
        }
    }

    inner class SetupUnauthViewCommand(val unauth: Boolean) :
        ViewCommand<LotteryView?>("setupUnauthView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LotteryView?) {
            view!!.setupUnauthView(unauth)
        }
    }

    inner class ShowBannersCommand(val banners: List<Banner?>) :
        ViewCommand<LotteryView?>("showBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LotteryView?) {
            view!!.showBanners(banners)
        }
    }

    inner class SetBalanceCommand(val balance: String?) :
        ViewCommand<LotteryView?>("setBalance", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LotteryView?) {
            view!!.setBalance(balance)
        }
    }
}
