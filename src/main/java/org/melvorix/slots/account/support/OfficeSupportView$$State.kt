/*
 * Queues and forwards calls to an OfficeSupportView in the same way as the settings view state,
 * but with mixed strategies. showProgress and updateSupportTypes use SkipStrategy, while showError
 * and updateSipDomain use OneExecutionStateStrategy. Skipped commands reach only the views
 * attached at the moment of the call; one-execution commands wait in the queue for a view that
 * attaches later and are delivered once.
 */
package org.melvorix.slots.account.support

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `OfficeSupportView$$State` : MvpViewState<OfficeSupportView>(), OfficeSupportView {

    override fun showProgress(visible: Boolean) {
        val command = ShowWaitDialogCommand(visible)
        // SkipStrategy stores nothing, so a progress change made while no view is attached is
        // lost, and a view that attaches later never receives it.
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showProgress(visible) }

        viewCommands.afterApply(command)
    }

    override fun updateSupportTypes(hasCallback: Boolean) {
        val command = UpdateSupportTypesCommand(hasCallback)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.updateSupportTypes(hasCallback) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun updateSipDomain(domain: String) {
        val command = UpdateSipDomainCommand(domain)
        viewCommands.beforeApply(command)

        // The domain is queued under OneExecutionStateStrategy, so if no view is attached it is
        // delivered to the next view that attaches and is then removed.
        if (hasNotView()) return
        views.forEach { it.updateSipDomain(domain) }

        viewCommands.afterApply(command)
    }

    class ShowWaitDialogCommand(
        val visible: Boolean
    ) : ViewCommand<OfficeSupportView>("showProgress", SkipStrategy::class.java) {
        override fun apply(view: OfficeSupportView) {
            view.showProgress(visible)
        }
    }

    class OnErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<OfficeSupportView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OfficeSupportView) {
            view.showError(throwable)
        }
    }

    class UpdateSupportTypesCommand(
        val hasCallback: Boolean
    ) : ViewCommand<OfficeSupportView>("updateSupportTypes", SkipStrategy::class.java) {
        override fun apply(view: OfficeSupportView) {
            view.updateSupportTypes(hasCallback)
        }
    }

    class UpdateSipDomainCommand(
        val domain: String
    ) : ViewCommand<OfficeSupportView>("updateSipDomain", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OfficeSupportView) {
            view.updateSipDomain(domain)
        }
    }

}
