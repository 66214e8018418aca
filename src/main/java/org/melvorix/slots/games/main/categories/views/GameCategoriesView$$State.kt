/*
 * Buffers GameCategoriesView calls as Moxy commands, so a view attached later still gets the
 * progress state, the category list and any pending error. Each override records its command
 * through beforeApply and stops if no view is attached. Otherwise it calls every attached view and
 * then afterApply.
 */
package org.melvorix.slots.games.main.categories.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.games.main.categories.models.CategoryItem

class `GameCategoriesView$$State`: MvpViewState<GameCategoriesView>(), GameCategoriesView {
    inner class ShowWaitDialogCommand(
        val visible: Boolean
    ): ViewCommand<GameCategoriesView>(
        "showWaitDialog",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GameCategoriesView) {
            view.showProgress(visible)
        }
    }

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the command stays stored until a view attaches.
        if (hasNotView()) return

        views.forEach { it.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle only the latest category list survives for replay, and an empty list
     * replaces an earlier one like any other.
     */
    inner class SetCategoriesCommand(
        val categories: List<CategoryItem>
    ): ViewCommand<GameCategoriesView>(
        "setCategories",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: GameCategoriesView) {
            view.setCategories(categories)
        }
    }

    override fun setCategories(categories: List<CategoryItem>) {
        val command = SetCategoriesCommand(categories)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setCategories(categories) }

        viewCommands.afterApply(command)
    }

    /**
     * The error is delivered at once if a view is attached. Otherwise it is held until the next
     * attach, runs once, and is then dropped.
     */
    inner class OnErrorCommand(
        val error: Throwable
    ): ViewCommand<GameCategoriesView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: GameCategoriesView) {
            view.showError(error)
        }
    }

    override fun showError(e: Throwable) {
        val command = OnErrorCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(e) }

        viewCommands.afterApply(command)
    }
}
