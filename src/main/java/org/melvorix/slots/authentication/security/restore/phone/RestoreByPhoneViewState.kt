/*
 * Moxy view state for the restore-by-phone screen, relaying the presenter's calls to attached
 * views in the same way for each method. Every command here, progress included, uses
 * OneExecutionStateStrategy, so calls made while no view is attached are queued in call order and
 * each is delivered once on the next attach. Arguments such as the country info and the choice
 * list are held by reference in the queued command until then.
 */
package org.melvorix.slots.authentication.security.restore.phone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.geo.models.CountryInfo

class RestoreByPhoneViewState : MvpViewState<RestoreByPhoneView>(), RestoreByPhoneView {

    /**
     * Unlike the set-new-password state, progress here is one-execution, so a show followed by a
     * hide made while detached are both replayed, in that order.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) : ViewCommand<RestoreByPhoneView>("showWaitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreByPhoneView) {
            view.showProgress(show)
        }
    }

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // Queues the command first; if no view is attached it waits in the queue for the next
        // attach.
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showProgress(show)
            }
            // Removes the command from the queue once the attached views have received it
            // directly.
            viewCommands.afterApply(command)
        }
    }

    inner class OnErrorCommand(val throwable: Throwable) : ViewCommand<RestoreByPhoneView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreByPhoneView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.showError(throwable)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class ErrorCheckPhoneCommand : ViewCommand<RestoreByPhoneView>("errorCheckPhone", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreByPhoneView) {
            view.errorCheckPhone()
        }
    }

    override fun errorCheckPhone() {
        val command = ErrorCheckPhoneCommand()
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.errorCheckPhone()
            }
            viewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the CountryInfo so a detached screen still inserts the code once it attaches.
     */
    inner class InsertCountryCodeCommand(val countryInfo: CountryInfo) : ViewCommand<RestoreByPhoneView>("insertCountryCode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreByPhoneView) {
            view.insertCountryCode(countryInfo)
        }
    }

    override fun insertCountryCode(countryInfo: CountryInfo) {
        val command = InsertCountryCodeCommand(countryInfo)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.insertCountryCode(countryInfo)
            }
            viewCommands.afterApply(command)
        }
    }

    inner class OnCountriesAndPhoneCodesLoadedCommand
    (val choiceItemList: List<RegistrationChoice>)
        : ViewCommand<RestoreByPhoneView>("onCountriesAndPhoneCodesLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RestoreByPhoneView) {
            view.onCountriesAndPhoneCodesLoaded(choiceItemList)
        }
    }

    /**
     * An empty choice list is passed through unchanged; the view decides how to show it.
     */
    override fun onCountriesAndPhoneCodesLoaded(choiceItemList: List<RegistrationChoice>) {
        val command = OnCountriesAndPhoneCodesLoadedCommand(choiceItemList)
        viewCommands.beforeApply(command)
        if (!hasNotView()) {
            for (view in views) {
                view.onCountriesAndPhoneCodesLoaded(choiceItemList)
            }
            viewCommands.afterApply(command)
        }
    }
}
