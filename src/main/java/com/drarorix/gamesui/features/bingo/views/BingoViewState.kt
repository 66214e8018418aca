/*
 * Implements BingoView as a Moxy view state placed between the presenter and any attached views.
 * Every method follows the same steps: wrap the arguments in a command, let its strategy update
 * the stored queue, and stop if no view is attached. Otherwise it calls the method on each
 * attached view and lets the strategy react to the delivery. The inner command classes replay the
 * same call from the queue when a view attaches later. For methods declared in BingoView, each
 * command's strategy class mirrors that method's annotation there.
 */
package com.drarorix.gamesui.features.bingo.views

import com.drarorix.gamesmodel.bingo.models.BingoCardGameName
import com.drarorix.gamesmodel.bingo.models.BingoTableGameName
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.common.WalletForGame
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class BingoViewState : MvpViewState<BingoView>(),
    BingoView {
    /**
     * beforeApply runs before the view check so a detached presenter call is still queued for
     * replay. afterApply runs only after a live delivery.
     */
    override fun setAdapter(url: String) {
        val viewCommand = SetAdapterCommand(url)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        // views may hold more than one attached view, and each receives the same call.
        for (view in views) {
            view.setAdapter(url)
        }
        viewCommands.afterApply(viewCommand)
    }
    override fun updateItems(card: BingoCardGameName) {
        val viewCommand = UpdateItemsCommand(card)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateItems(card)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy queues nothing, so with no view attached the early return drops this call
     * entirely.
     */
    override fun showChangeCardDialog() {
        val viewCommand = ShowChangeCardDialogCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showChangeCardDialog()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy removes an earlier command of the same class before adding this one.
     * E.g. showEmptyView(true) then showEmptyView(false) while detached leaves only false to
     * replay.
     */
    override fun showEmptyView(isShow: Boolean) {
        val viewCommand = ShowEmptyViewCommand(isShow)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmptyView(isShow)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same strategy, so a second call while detached replaces the first rather than stacking.
     */
    override fun showEmptyViewError() {
        val viewCommand = ShowEmptyViewErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showEmptyViewError()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showError comes from BaseNewView. Its command runs once, so a re-attached view does not show
     * the same error again.
     */
    override fun showError(error: Throwable) {
        val viewCommand = OnErrorCommand(error)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecutionStateStrategy keeps the command after beforeApply and drops it in afterApply. A
     * game started while detached therefore opens once on the next attach and never again.
     */
    override fun startWebGameActivity(fieldId: Long, buttonMuch: Int) {
        val viewCommand = StartWebGameActivityCommand(fieldId, buttonMuch)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startWebGameActivity(fieldId, buttonMuch)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showNoBalancesError() {
        val viewCommand = ShowNoBalancesErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoBalancesError()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showBalancesListDialog(
        balances: List<WalletForGame>,
        position: Int
    ) {
        val viewCommand = ShowBalancesListDialogCommand(balances,position)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showBalancesListDialog(balances, position)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The parameter is named url here, but it arrives in the slot BingoView calls
     * fragmentNotAndroid. Both the direct call and the queued command pass it on unchanged.
     */
    override fun openScreen(type: TorsaRiaTypeCommon, url: String) {
        val viewCommand = OpenScreenCommand(type, url)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openScreen(type, url)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showSheetDialog(url: String, item: BingoTableGameName) {
        val viewCommand = ShowSheetDialogCommand(url, item)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSheetDialog(url, item)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showInfDialog(titleText: String) {
        val viewCommand = ShowInfDialogCommand(titleText)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showInfDialog(titleText)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showProgress comes from the base view interface, and its command uses
     * AddToEndSingleStrategy. Calling true then false while detached leaves the reattached view
     * with progress hidden.
     */
    override fun showProgress(show: Boolean) {
        val viewCommand = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress(show)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command stores its arguments and re-issues the matching view call in apply. The string
     * given to ViewCommand is its tag, and the class reference is the strategy that handles it.
     */
    inner class SetAdapterCommand(
        val url: String
    ) : ViewCommand<BingoView>(
        "setAdapter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.setAdapter(url)
        }
    }

    inner class UpdateItemsCommand(
        val card: BingoCardGameName
    ) : ViewCommand<BingoView>(
        "updateItems",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.updateItems(card)
        }
    }

    /**
     * Has no arguments to store. Under SkipStrategy its instances are never queued, so apply is
     * not reached through replay.
     */
    inner class ShowChangeCardDialogCommand : ViewCommand<BingoView>(
        "showChangeCardDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showChangeCardDialog()
        }
    }

    inner class ShowEmptyViewCommand(
        val isShow: Boolean
    ) : ViewCommand<BingoView>(
        "showEmptyView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showEmptyView(isShow)
        }
    }

    inner class ShowEmptyViewErrorCommand :
        ViewCommand<BingoView>(
            "showEmptyViewError", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: BingoView) {
            view.showEmptyViewError()
        }
    }

    inner class OnErrorCommand(
        val error: Throwable
    ) : ViewCommand<BingoView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showError(error)
        }
    }

    inner class StartWebGameActivityCommand(
        val fieldId: Long,
        val buttonMuch: Int
    ) : ViewCommand<BingoView>(
        "startWebGameActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.startWebGameActivity(fieldId, buttonMuch)
        }
    }

    inner class ShowNoBalancesErrorCommand :
        ViewCommand<BingoView>(
            "showNoBalancesError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: BingoView) {
            view.showNoBalancesError()
        }
    }

    inner class ShowBalancesListDialogCommand(
        val balances: List<WalletForGame>,
        val position: Int
    ) : ViewCommand<BingoView>(
        "showBalancesListDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showBalancesListDialog(balances, position)
        }
    }

    inner class OpenScreenCommand(
        val type: TorsaRiaTypeCommon,
        val url: String
    ) : ViewCommand<BingoView>(
        "openScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.openScreen(type, url)
        }
    }

    /**
     * Holds the table game item for replay; one execution means a sheet requested while detached
     * appears once after attach.
     */
    inner class ShowSheetDialogCommand(
        val url: String,
        val item: BingoTableGameName
    ) : ViewCommand<BingoView>(
        "showSheetDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showSheetDialog(url, item)
        }
    }

    inner class ShowInfDialogCommand(
        val titleText: String
    ) : ViewCommand<BingoView>(
        "showInfDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showInfDialog(titleText)
        }
    }

    /**
     * Named after a wait dialog, but it carries the showProgress tag and calls showProgress.
     */
    inner class ShowWaitDialogCommand(
        val show: Boolean
    ) : ViewCommand<BingoView>(
        "showProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BingoView) {
            view.showProgress(show)
        }
    }
}
