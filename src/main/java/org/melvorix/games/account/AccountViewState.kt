/*
 * Queues the account screen's view commands and forwards them to any attached view, so the
 * presenter can call the view whether or not one is attached. Each AccountView method wraps its
 * argument in a matching inner ViewCommand, lets the strategy update the queue, forwards the call
 * to every attached view, then lets the strategy prune the queue. Moxy replays the queued commands
 * to a view that attaches later, so each command's strategy decides whether it reappears on
 * re-attach.
 */
package org.melvorix.games.account

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.account.main.models.UserData
import java.io.File

class AccountViewState : MvpViewState<AccountView>(), AccountView {

    /**
     * Declared on a supertype of AccountView; its command's strategy keeps only the latest
     * progress state.
     */
    override fun showProgress(isShow: Boolean) {
        ShowWaitDialogCommand(isShow).apply {
            // beforeApply must run before the early return so the command is queued even when no
            // view is attached.
            viewCommands.beforeApply(this)

            // With no view attached, afterApply is skipped and the command stays queued until a
            // view attaches and receives it.
            if (hasNotView()) return

            views.forEach {
                it.showProgress(isShow)
            }

            // At this point a one-shot command is dropped from the queue after delivery, while an
            // add-to-end-single command stays as the latest of its kind.
            viewCommands.afterApply(this)
        }
    }

    override fun setupAuthViews(isAuth: Boolean) {
        SetupAuthViewsCommand(isAuth).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setupAuthViews(isAuth)
            }

            viewCommands.afterApply(this)
        }
    }

    override fun updateMessagesCount(count: Int) {
        UpdateMessagesCountCommand(count).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.updateMessagesCount(count)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Errors use a one-shot strategy, so an error already delivered is not shown again to a view
     * that re-attaches.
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

    override fun setMessagesAvailability(isAvailable: Boolean) {
        SetMessagesAvailabilityCommand(isAvailable).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setMessagesAvailability(isAvailable)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * showLoading is one-shot as well, so once delivered it is not repeated to a view that
     * re-attaches.
     */
    override fun showLoading(isShow: Boolean) {
        ShowLoadingCommand(isShow).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showLoading(isShow)
            }

            viewCommands.afterApply(this)
         }
    }

    /**
     * The command holds the File until it is delivered; after the document has been opened, the
     * command is not replayed.
     */
    override fun openDocumentRules(file: File) {
        OpenDocumentRulesCommand(file).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.openDocumentRules(file)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Calling setProfile twice leaves only the second UserData queued, so a re-attaching view gets
     * the newest profile.
     */
    override fun setProfile(profile: UserData) {
        SetProfileCommand(profile).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setProfile(profile)
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The first constructor argument is the method name, and the strategy class decides how this
     * command is kept in the queue.
     */
    inner class ShowWaitDialogCommand(val isShow: Boolean) : ViewCommand<AccountView>("showProgress",
                                                                                      AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.showProgress(isShow)
        }
    }

    inner class OnErrorCommand(val error: Throwable) : ViewCommand<AccountView>("showError",
                                                                                OneExecutionStateStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.showError(error)
        }
    }

    inner class OpenDocumentRulesCommand(val file: File) : ViewCommand<AccountView>("openDocumentRules",
                                                                                    OneExecutionStateStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.openDocumentRules(file)
        }
    }

    inner class ShowLoadingCommand(val isShow: Boolean) : ViewCommand<AccountView>("showLoading",
                                                                                   OneExecutionStateStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.showLoading(isShow)
        }
    }

    inner class SetupAuthViewsCommand(val isAuth: Boolean) : ViewCommand<AccountView>("setupAuthViews",
                                                                                      AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.setupAuthViews(isAuth)
        }
    }

    inner class SetMessagesAvailabilityCommand(val isAvailable: Boolean) : ViewCommand<AccountView>("setMessagesAvailability",
                                                                                                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.setMessagesAvailability(isAvailable)
        }
    }

    inner class UpdateMessagesCountCommand(val count: Int) : ViewCommand<AccountView>("updateMessagesCount",
                                                                                      AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.updateMessagesCount(count)
        }
    }

    inner class SetProfileCommand(val profile: UserData) : ViewCommand<AccountView>("setProfile",
                                                                                    AddToEndSingleStrategy::class.java) {

        override fun apply(view: AccountView) {
            view.setProfile(profile)
        }
    }
}
