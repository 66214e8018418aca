/*
 * Stands between the presenter and any attached ProfileSettingUpLoginView. Each view call becomes
 * a ViewCommand in the view-state queue, so a view that attaches later gets it replayed. Each
 * override records the command, forwards the call to every attached view, and then lets the
 * strategy clean up. The command classes pick the strategy: add-to-end-single for progress and the
 * token error, one-execution for both error calls.
 */
package org.melvorix.slots.profile.main.setting_up_login

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ProfileSettingUpLoginView$$State` : MvpViewState<ProfileSettingUpLoginView>(),
    ProfileSettingUpLoginView {
    override fun showProgress(visible: Boolean) {
        val cmd = ShowWaitDialogCommand(visible)
        viewCommands.beforeApply(cmd)
        // beforeApply has already queued the command, so returning here with no view attached
        // still leaves it to be replayed when a view attaches; afterApply is skipped in that case.
        if (hasNotView()) return

        for (view in views) {
            view.showProgress(visible)
        }
        // afterApply lets a one-execution command leave the queue once the views have received it;
        // add-to-end-single commands stay queued.
        viewCommands.afterApply(cmd)
    }

    override fun setError(message: String) {
        val cmd = SetErrorCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.setError(message)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showError(error: Throwable) {
        val cmd = OnErrorCommand(error)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showRottenTokenError(token: String) {
        val cmd = ShowRottenTokenErrorCommand(token)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return

        for (view in views) {
            view.showRottenTokenError(token)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Add-to-end-single keeps only the newest showProgress, so a reattached view gets the last
     * visibility only.
     */
    inner class ShowWaitDialogCommand(val visible: Boolean) :
        ViewCommand<ProfileSettingUpLoginView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: ProfileSettingUpLoginView) {
            viewState.showProgress(visible)
        }
    }

    /**
     * showError runs once. The strategy drops it after delivery, so a recreated view never shows an
     * old error again.
     */
    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ProfileSettingUpLoginView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ProfileSettingUpLoginView) {
            viewState.showError(error)
        }
    }

    /**
     * Add-to-end-single replaces any rotten-token error queued earlier, so a reattached view sees
     * only the newest token.
     */
    inner class ShowRottenTokenErrorCommand(val token: String) :
        ViewCommand<ProfileSettingUpLoginView>("showRottenTokenError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: ProfileSettingUpLoginView) {
            viewState.showRottenTokenError(token)
        }
    }

    /**
     * One-execution, so a message set here leaves the queue after delivery and is not shown again
     * when the view reattaches.
     */
    inner class SetErrorCommand(val message: String) :
        ViewCommand<ProfileSettingUpLoginView>("setError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: ProfileSettingUpLoginView) {
            viewState.setError(message)
        }
    }

}
