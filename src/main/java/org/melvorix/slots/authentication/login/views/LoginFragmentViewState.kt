/*
 * Forwards each login view call to every attached view and also records it as a Moxy command, so
 * each command's strategy decides what a later-attaching view receives. Every method follows the
 * same order: build the command, call beforeApply, return early if no view is attached, call each
 * view, then call afterApply. Each inner command class stores the call's arguments, replays that
 * single call in apply, and is tagged with the method name and a strategy. enableAuthButton is the
 * only AddToEndSingle command; every other command here is one-time.
 */
package org.melvorix.slots.authentication.login.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo

class LoginFragmentViewState : MvpViewState<LoginFragmentView>(), LoginFragmentView {

    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)
        // beforeApply must run before the views are called so the strategy queues the command even
        // if no view is attached yet.
        viewCommands.beforeApply(command)

        // Returning early skips afterApply, which leaves a one-time command queued; Moxy then
        // delivers it to the next view that attaches.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached, and each receives the call.
        for (v in views) {
            v.showProgress(show)
        }

        // afterApply lets the one-time strategy remove the command once delivered, so it is not
        // replayed on the next attach.
        viewCommands.afterApply(command)
    }

    override fun enableAuthButton(isEnable: Boolean) {
        val command = EnableAuthButtonCommand(isEnable)
        // For this command, beforeApply replaces any earlier enableAuthButton command; with no
        // view attached, calling false then true leaves only true to replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.enableAuthButton(isEnable)
        }

        viewCommands.afterApply(command)
    }

    override fun showServerException(error: String) {
        val command = ShowServerExceptionCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showServerException(error)
        }

        viewCommands.afterApply(command)
    }

    override fun successAuth() {
        val command = SuccessAuthCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.successAuth()
        }

        viewCommands.afterApply(command)
    }

    override fun showNetworkError() {
        val command = ShowNetworkErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showNetworkError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inherited from BaseNewView; like showProgress, its command is delivered once and never
     * replayed.
     */
    override fun showError(error: Throwable) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun setupSwitchLogin() {
        val command = SetupSwitchLoginCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.setupSwitchLogin()
        }

        viewCommands.afterApply(command)
    }

    override fun setOnlyEmailLoginType() {
        val command = SetOnlyEmailLoginTypeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.setOnlyEmailLoginType()
        }

        viewCommands.afterApply(command)
    }

    override fun onCountriesAndPhoneCodesLoaded(countriesAndPhoneCodes: List<RegistrationChoice>, type: RegistrationChoiceType) {
        // The list and type travel together in one command, so a late view gets the list with the
        // type it was loaded for.
        val command = OnCountriesAndPhoneCodesLoadedCommand(countriesAndPhoneCodes, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onCountriesAndPhoneCodesLoaded(countriesAndPhoneCodes, type)
        }

        viewCommands.afterApply(command)
    }

    override fun showAuthFailedExceptions() {
        val command = ShowAuthFailedExceptionsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showAuthFailedExceptions()
        }

        viewCommands.afterApply(command)
    }

    override fun insertCountryCode(info: CountryInfo) {
        val command = InsertCountryCodeCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.insertCountryCode(info)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Tagged showProgress, not by its class name, to match the method it replays.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<LoginFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {

        /**
         * apply is what the view state calls when delivering a queued command to a newly attached
         * view.
         */
        override fun apply(view: LoginFragmentView) =
            view.showProgress(show)
    }

    inner class OnErrorCommand(val error: Throwable) :
        ViewCommand<LoginFragmentView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.showError(error)
    }

    /**
     * The only command kept after delivery, so every re-attached view gets the latest button
     * state.
     */
    inner class EnableAuthButtonCommand(val isEnable: Boolean) :
        ViewCommand<LoginFragmentView>("enableAuthButton", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.enableAuthButton(isEnable)
    }

    inner class OnCountriesAndPhoneCodesLoadedCommand(val countriesAndPhoneCodes: List<RegistrationChoice>, val type: RegistrationChoiceType) :
        ViewCommand<LoginFragmentView>("onCountriesAndPhoneCodesLoaded", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.onCountriesAndPhoneCodesLoaded(countriesAndPhoneCodes, type)
    }

    inner class InsertCountryCodeCommand(val info: CountryInfo) :
        ViewCommand<LoginFragmentView>("insertCountryCode", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.insertCountryCode(info)
    }

    inner class SetOnlyEmailLoginTypeCommand :
        ViewCommand<LoginFragmentView>("setOnlyEmailLoginType", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.setOnlyEmailLoginType()
    }

    inner class SetupSwitchLoginCommand :
        ViewCommand<LoginFragmentView>("setupSwitchLogin", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.setupSwitchLogin()
    }

    inner class ShowServerExceptionCommand(val error: String) :
        ViewCommand<LoginFragmentView>("showServerException", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.showServerException(error)
    }

    inner class ShowAuthFailedExceptionsCommand :
        ViewCommand<LoginFragmentView>("showAuthFailedExceptions", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.showAuthFailedExceptions()
    }

    inner class ShowNetworkErrorCommand :
        ViewCommand<LoginFragmentView>("showNetworkError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.showNetworkError()
    }

    /**
     * One-time, so a view that attaches after login has been handled does not run successAuth
     * again.
     */
    inner class SuccessAuthCommand :
        ViewCommand<LoginFragmentView>("successAuth", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginFragmentView) =
            view.successAuth()
    }
}
