/*
 * Queues the promo codes screen's view commands and forwards them, using the same steps in every
 * method: wrap the argument in an inner ViewCommand, let the strategy update the queue, stop if no
 * view is attached, call each attached view, then let the strategy prune. Every command except
 * showError keeps only its latest call, so a view attaching later gets the last empty states,
 * category and code list, while an error is delivered once.
 */
package org.melvorix.games.account.promocode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.games.stock.promo.model.PromoCodeModel
import org.melvorix.games.stock.promo.model.PromoCodeStatus

class PromocodesViewState : MvpViewState<PromocodesView>(), PromocodesView {

    override fun showProgress(isShow: Boolean) {
        ShowWaitDialogCommand(isShow).apply {
            viewCommands.beforeApply(this)

            // Without a view, the queued command waits and is delivered when a view attaches.
            if (hasNotView()) return

            views.forEach {
                it.showProgress(isShow)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun setupEmptyViews(isVisible: Boolean) {
        SetupEmptyViewsCommand(isVisible).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setupEmptyViews(isVisible)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * This command takes no argument, and it is kept as a separate kind from setCurrentCategory,
     * so replay runs the two in queue order. For example, setCurrentCategory(USED) followed by
     * removeCurrentCategory() replays as set then remove, leaving no category. A later
     * setCurrentCategory(ACTIVE) drops the USED command and is appended at the end, so replay ends
     * on ACTIVE.
     */
    override fun removeCurrentCategory() {
        RemoveCurrentCategoryCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.removeCurrentCategory()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * This flag is independent of setupEmptyViews; both stay queued, so a re-attached view
     * receives the latest value of each.
     */
    override fun showEmptyPromocodesInCategory(isEmpty: Boolean) {
        ShowEmptyPromocodesInCategoryCommand(isEmpty).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showEmptyPromocodesInCategory(isEmpty)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * One-shot: once delivered, the error leaves the queue and is not shown again on re-attach.
     */
    override fun showError(error: Throwable) {
        OnErrorCommand(error).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showError(error)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun setCurrentCategory(category: PromoCodeStatus) {
        SetCurrentCategoryCommand(category).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setCurrentCategory(category)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The command holds the list it was given, and a newer call replaces it in the queue, so only
     * the most recent list is replayed.
     */
    override fun showPromocodes(promocodes: List<PromoCodeModel>) {
        ShowPromocodesCommand(promocodes).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showPromocodes(promocodes)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Named showProgress to match the forwarded method, and kept as latest-only like most commands
     * here.
     */
    inner class ShowWaitDialogCommand(val isShow: Boolean) : ViewCommand<PromocodesView>("showProgress",
                                                                                         AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.showProgress(isShow)
        }
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<PromocodesView>("showError",
                                                                                    OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.showError(error)
        }
    }

    inner class ShowEmptyPromocodesInCategoryCommand(val isEmpty: Boolean) : ViewCommand<PromocodesView>("showEmptyPromocodesInCategory",
                                                                                                         AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.showEmptyPromocodesInCategory(isEmpty)
        }
    }

    inner class SetupEmptyViewsCommand(val isVisible: Boolean) : ViewCommand<PromocodesView>("setupEmptyViews",
                                                                                             AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.setupEmptyViews(isVisible)
        }
    }

    inner class RemoveCurrentCategoryCommand : ViewCommand<PromocodesView>("removeCurrentCategory",
                                                                           AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.removeCurrentCategory()
        }
    }

    /**
     * Replaces any earlier SetCurrentCategoryCommand in the queue, but not a queued
     * RemoveCurrentCategoryCommand.
     */
    inner class SetCurrentCategoryCommand(val category: PromoCodeStatus) : ViewCommand<PromocodesView>("setCurrentCategory",
                                                                                                       AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.setCurrentCategory(category)
        }
    }

    inner class ShowPromocodesCommand(val promocodes: List<PromoCodeModel>) : ViewCommand<PromocodesView>("showPromocodes",
                                                                                                          AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromocodesView) {
            view.showPromocodes(promocodes)
        }
    }
}
