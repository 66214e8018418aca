/*
 * Implements ChoiceProfileEditTypeView as a Moxy view state that records each call as a command
 * and forwards it to every attached view. Each override follows the same order: build the command,
 * pass it to viewCommands.beforeApply so its strategy can queue or drop it, return early when no
 * view is attached, call each view directly, then call afterApply so one-shot commands are
 * removed. Commands still queued are replayed through their apply methods when a view attaches.
 */
package org.melvorix.slots.profile.main.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.profile.main.ui.ProfileEditDialog

class ChoiceProfileEditTypeViewState : MvpViewState<ChoiceProfileEditTypeView>(),
    ChoiceProfileEditTypeView {

    /**
     * The command uses a one-execution strategy. A progress state set while no view is attached is
     * delivered once on the next attach and then forgotten, so later reattachments do not restore
     * it.
     */
    inner class ShowWaitDialogCommand(val waitDialogVisible: Boolean) :
        ViewCommand<ChoiceProfileEditTypeView>("showWaitDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChoiceProfileEditTypeView) {
            view.showProgress(waitDialogVisible)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a command that beforeApply queued stays pending
        // until a view attaches. A SkipStrategy command is not queued at all and is lost.
        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<ChoiceProfileEditTypeView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChoiceProfileEditTypeView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy the phone binding dialog reaches only views attached at call time and is
     * never replayed.
     */
    inner class ShowPhoneBindingDialogCommand :
        ViewCommand<ChoiceProfileEditTypeView>("showPhoneBindingDialog", SkipStrategy::class.java) {

        override fun apply(view: ChoiceProfileEditTypeView) {
            view.showPhoneBindingDialog()
        }
    }

    override fun showPhoneBindingDialog() {
        val command = ShowPhoneBindingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showPhoneBindingDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPhoneActivationDialogCommand :
        ViewCommand<ChoiceProfileEditTypeView>("showPhoneActivationDialog", SkipStrategy::class.java) {

        override fun apply(view: ChoiceProfileEditTypeView) {
            view.showPhoneActivationDialog()
        }
    }

    override fun showPhoneActivationDialog() {
        val command = ShowPhoneActivationDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.showPhoneActivationDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class EmailActivationCommand(val email: String) :
        ViewCommand<ChoiceProfileEditTypeView>("emailActivation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChoiceProfileEditTypeView) {
            view.emailActivation(email)
        }
    }

    override fun emailActivation(email: String) {
        val command = EmailActivationCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.emailActivation(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops any earlier setItems command when a new one arrives, so only
     * the newest list is kept and replayed to an attaching view.
     */
    inner class SetItemsCommand(val items: List<ProfileEditDialog.Companion.ProfileEditItem>) :
        ViewCommand<ChoiceProfileEditTypeView>("setItems", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChoiceProfileEditTypeView) {
            view.setItems(items)
        }
    }

    override fun setItems(items: List<ProfileEditDialog.Companion.ProfileEditItem>) {
        val command = SetItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.setItems(items)
        }

        viewCommands.afterApply(command)
    }
}
