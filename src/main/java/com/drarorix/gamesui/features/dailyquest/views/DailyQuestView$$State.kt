/*
 * Records each DailyQuestView call as a Moxy view command and forwards it to every attached view,
 * so a view that attaches later replays the queued state. Every override follows one order: build
 * the command, let viewCommands queue it under its strategy, return early when no view is
 * attached, call each view, then let the strategy finish with afterApply. AddToEndSingle commands
 * keep only the latest call of their kind. OneExecution commands wait until a view receives them
 * once and are then dropped.
 */
package com.drarorix.gamesui.features.dailyquest.views

import com.drarorix.gamesmodel.dailyquest.models.DailyQuestAdapterItem
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `DailyQuestView$$State` : MvpViewState<DailyQuestView>(), DailyQuestView {

    /**
     * Tagged showProgress although named for a wait dialog; under AddToEndSingle a reattached view
     * sees only the last progress flag.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<DailyQuestView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showProgress(show)
        }

    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Queuing happens before the view check, so the command survives when no view is attached
        // and replays on attach.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped, which keeps a OneExecution command queued until a
        // view arrives to run it.
        if (hasNotView()) return

        views.forEach {
            it.showProgress(show)
        }

        // For OneExecution commands this drops the command after its single delivery;
        // AddToEndSingle commands stay queued for later replays.
        viewCommands.afterApply(command)
    }

    /**
     * showError runs once, so an error shown before rotation is not shown again.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<DailyQuestView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showError(error)
        }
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
     * Passes balances and selectedPosition through as given, so the index must already fit the
     * list.
     */
    inner class ShowBalancesListDialogCommand(val balances: List<WalletForGame>,
                                             val selectedPosition: Int) : ViewCommand<DailyQuestView>("showBalancesListDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showBalancesListDialog(balances, selectedPosition)
        }

    }

    /**
     * Runs once, so a game is not relaunched when a view reattaches after the launch was
     * delivered.
     */
    inner class StartWebGameActivityCommand(val gameId: Long, val walletId: Int) :
        ViewCommand<DailyQuestView>("startWebGameActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.startWebGameActivity(gameId, walletId)
        }

    }

    override fun startWebGameActivity(gameId: Long, walletId: Int) {
        val command = StartWebGameActivityCommand(gameId, walletId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.startWebGameActivity(gameId, walletId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoBalancesErrorCommand :
        ViewCommand<DailyQuestView>("showNoBalancesError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showNoBalancesError()
        }

    }

    override fun showNoBalancesError() {
        val command = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoBalancesError()
        }

        viewCommands.afterApply(command)
    }

    override fun showBalancesListDialog(balances: List<WalletForGame> , selectedPosition: Int) {
        val command = ShowBalancesListDialogCommand(balances, selectedPosition)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showBalancesListDialog(balances, selectedPosition)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replays only the newest quest list to a reattached view, since an earlier
     * OnQuestLoadedCommand is replaced.
     */
    inner class OnQuestLoadedCommand(val quests: List<DailyQuestAdapterItem>) :
        ViewCommand<DailyQuestView>("onQuestLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.onQuestLoaded(quests)
        }

    }

    override fun onQuestLoaded(quests: List<DailyQuestAdapterItem>) {
       val command = OnQuestLoadedCommand(quests)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onQuestLoaded(quests)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept with AddToEndSingle, so the last shown or hidden empty state is restored on reattach.
     */
    inner class ShowEmptyViewCommand(val show: Boolean) :
        ViewCommand<DailyQuestView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DailyQuestView) {
            view.showEmptyView(show)
        }
    }

    override fun showEmptyView(show: Boolean) {
        val command = ShowEmptyViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showEmptyView(show)
        }

        viewCommands.afterApply(command)
    }
}
