/*
 * Moxy view state for the contacts screen: each call records a command, forwards it to attached
 * views, then lets the strategy finish. All three commands are one-shot: each runs once on the
 * views present and is then dropped, or, with no view attached, waits and runs once on the next
 * attach.
 */
package org.melvorix.slots.account.support.contacts

import com.melvorix.onexnews.data.entity.Rule
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ContactsView$$State` : MvpViewState<ContactsView>(), ContactsView {
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A contacts list delivered once is not replayed, so a view that attaches again after
     * receiving it gets no list from here.
     */
    override fun showContacts(contacts: List<Rule>) {
        val command = ShowContactsCommand(contacts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showContacts(contacts)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (it in views) {
            it.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If a show and then a hide both arrive while detached, both stay queued and run in order on
     * attach.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<ContactsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showProgress(show)
        }
    }

    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<ContactsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showError(throwable)
        }
    }

    inner class ShowContactsCommand(val contacts: List<Rule>) : ViewCommand<ContactsView>("showContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showContacts(contacts)
        }
    }
}
