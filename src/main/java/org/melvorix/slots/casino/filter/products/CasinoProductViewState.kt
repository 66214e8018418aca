/*
 * Forwards each CasinoProductView call to the attached views and records it as a ViewCommand in
 * the viewCommands queue, which MvpViewState replays when a view attaches. Every method runs the
 * same steps in order. It builds the command, then passes it to beforeApply so its strategy
 * updates the queue. It returns early if no view is attached, and otherwise calls each view and
 * then afterApply, which drops a one-shot command once it has been delivered. Each inner command
 * class holds the call's argument and names a strategy, and its apply repeats the call on a view
 * during replay.
 */
package org.melvorix.slots.casino.filter.products

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.casino.filter.products.sort.SortType

/**
 * Records each view call as a command, so a view that attaches later, or attaches again, gets the
 * latest call of each screen command.
 */
class CasinoProductViewState : MvpViewState<CasinoProductView>(), CasinoProductView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply runs before the view check, so the command joins the queue even while
        // nothing is attached and reaches the view once it attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showProgress(show)
        // afterApply runs only after every attached view has been called. For this
        // AddToEndStrategy command it leaves the queue unchanged.
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        // Returning before afterApply keeps a one-shot command such as showError queued until a view
        // actually receives it.
        if (hasNotView()) return

        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other screen commands, showProgress uses AddToEndStrategy, so every call stays
     * queued and replay repeats them in order. For example, showProgress(true) followed by
     * showProgress(false) replays as two calls and ends hidden.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<CasinoProductView>(
            "showProgress",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: CasinoProductView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<CasinoProductView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CasinoProductView) {
            view.showError(error)
        }
    }

    /**
     * The one-execution strategy delivers this once and then drops it, so a later attach does not
     * open the sort dialog again.
     */
    inner class ShowSortDialogCommand(val sortType: SortType) : ViewCommand<CasinoProductView>(
        "showSortDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CasinoProductView) {
            view.showSortDialog(sortType)
        }
    }

    /**
     * Under AddToEndSingleStrategy a new call removes any earlier showNothingFoundView command, so
     * replay sets visibility from the last value only. For example, true and then false replays
     * only false.
     */
    inner class ShowNothingFoundViewCommand(val isVisible: Boolean) :
        ViewCommand<CasinoProductView>(
            "showNothingFoundView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CasinoProductView) {
            view.showNothingFoundView(isVisible)
        }
    }

    inner class ApplyCategoriesCommand(val result: List<AggregatorProduct>) :
        ViewCommand<CasinoProductView>("applyCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoProductView) {
            view.applyCategories(result)
        }
    }

    /**
     * Only the latest count stays queued, so a reattached view gets the most recent number on its
     * button.
     */
    inner class UpdateButtonCommand(val count: Int) :
        ViewCommand<CasinoProductView>(
            "updateButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CasinoProductView) {
            view.updateButton(count)
        }
    }

    /**
     * Only the latest setProducts call stays queued, so replay sends the latest list alone.
     */
    inner class SetProductsCommand(val products: List<AggregatorProduct>) :
        ViewCommand<CasinoProductView>("setProducts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CasinoProductView) {
            view.setProducts(products)
        }
    }

    override fun setProducts(products: List<AggregatorProduct>) {
        val command = SetProductsCommand(products)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.setProducts(products)
        viewCommands.afterApply(command)
    }

    override fun showNothingFoundView(isVisible: Boolean) {
        val command = ShowNothingFoundViewCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNothingFoundView(isVisible)
        viewCommands.afterApply(command)
    }

    override fun updateButton(count: Int) {
        val command = UpdateButtonCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.updateButton(count)
        viewCommands.afterApply(command)
    }

    override fun applyCategories(result: List<AggregatorProduct>) {
        val command = ApplyCategoriesCommand(result)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.applyCategories(result)
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, this dialog command waits in the queue and opens on the next attach.
     * If a view is present, afterApply removes it right after delivery.
     */
    override fun showSortDialog(sortType: SortType) {
        val command = ShowSortDialogCommand(sortType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSortDialog(sortType)
        viewCommands.afterApply(command)
    }
}
