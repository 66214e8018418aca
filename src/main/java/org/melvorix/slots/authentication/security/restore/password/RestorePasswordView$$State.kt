/*
 * View state for the restore-type screen: each call goes through beforeApply, every attached view,
 * then afterApply. Progress and loaded data use AddToEndSingleStrategy, so each keeps only its
 * latest command and replays it to every newly attached view. Errors use OneExecutionStateStrategy
 * and are delivered once.
 */
package org.melvorix.slots.authentication.security.restore.password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.authentication.security.restore.password.models.RestoreTypeData

class `RestorePasswordView$$State` : MvpViewState<RestorePasswordView>(), RestorePasswordView {

    /**
     * showProgress(true) followed by showProgress(false) leaves only the false command, so a
     * reattached view gets no stale progress state.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * E.g. onDataLoaded(a) then onDataLoaded(b): the command for a is removed, and only b is
     * replayed when a view attaches again.
     */
    override fun onDataLoaded(data: List<RestoreTypeData>) {
        val command = OnDataLoadedCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.onDataLoaded(data)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<RestorePasswordView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<RestorePasswordView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RestorePasswordView) {
            view.showError(error)
        }
    }

    inner class OnDataLoadedCommand(val data: List<RestoreTypeData>) :
        ViewCommand<RestorePasswordView>("onDataLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RestorePasswordView) {
            view.onDataLoaded(data)
        }
    }

}
