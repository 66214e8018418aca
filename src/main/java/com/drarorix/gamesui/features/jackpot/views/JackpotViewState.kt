/*
 * Implements the jackpot view by wrapping each call in a Moxy command, so attached views get it at
 * once and views that attach later get it from the queue. Each method builds its command and
 * records it with beforeApply before checking for views, so a call made with no view attached is
 * still queued. It then forwards the call to every attached view and finishes with afterApply.
 * Progress and item updates keep only their latest command, while errors are delivered a single
 * time.
 */
package com.drarorix.gamesui.features.jackpot.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class JackpotViewState : MvpViewState<JackpotView>(), JackpotView {

    /**
     * Uses the tag "showWaitDialog", so a newer progress state replaces the queued one instead of
     * stacking up.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped, so the command stays queued and is
        // replayed when a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }

        // Lets the strategy drop commands that must not be replayed after delivery.
        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand
    constructor(val show: Boolean) :
        ViewCommand<com.drarorix.gamesui.features.jackpot.views.JackpotView>(
            "showWaitDialog",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.drarorix.gamesui.features.jackpot.views.JackpotView) {
            view.showProgress(show)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: once delivered, the error is removed from the queue, so a view that
     * re-attaches does not show it again.
     */
    inner class OnErrorCommand
    constructor(val throwable: Throwable) :
        ViewCommand<com.drarorix.gamesui.features.jackpot.views.JackpotView>(
            "onError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: com.drarorix.gamesui.features.jackpot.views.JackpotView) {
            view.showError(throwable)
        }
    }

    override fun updateItems(
        firstItem: String,
        secondItem: String,
        thirdItem: String,
        fourthItem: String,
        fifthItem: String
    ) {
        // All five strings travel in one command, so a replay restores the whole set rather than
        // single items.
        val command =
            UpdateItemsCommand(firstItem, secondItem, thirdItem, fourthItem, fifthItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateItems(firstItem, secondItem, thirdItem, fourthItem, fifthItem)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the five strings so the same set can be replayed to a view that attaches later.
     */
    inner class UpdateItemsCommand
    constructor(
        val firstItem: String,
        val secondItem: String,
        val thirdItem: String,
        val fourthItem: String,
        val fifthItem: String
    ) :
        ViewCommand<com.drarorix.gamesui.features.jackpot.views.JackpotView>(
            "updateItems",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: com.drarorix.gamesui.features.jackpot.views.JackpotView) {
            view.updateItems(firstItem, secondItem, thirdItem, fourthItem, fifthItem)
        }
    }
}
