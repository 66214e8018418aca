/*
 * Passes each AdditionalInformationView call from a presenter to the attached screens through
 * Moxy's command queue. Every method wraps its arguments in a matching inner command and registers
 * it with viewCommands.beforeApply. If any view is attached, it then calls the same method on each
 * view and reports it with afterApply. Under the one-execution strategy, a command issued while no
 * view is attached stays queued. Its apply method later runs when a view attaches, and the command
 * is then removed.
 */
package org.melvorix.slots.authentication.security.restore.password.additional

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo

/**
 * Also implements showProgress, showError and showRottenTokenError from BaseSecurityView, using
 * the same queue pattern as the calls specific to this screen.
 */
class AdditionalInformationViewState : MvpViewState<AdditionalInformationView>(),
    AdditionalInformationView {

    /**
     * Order matters here. beforeApply runs before the early return, so the command is kept for a
     * view that attaches later. afterApply runs only once live views got the call, which lets the
     * strategy drop the command.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowWaitDialogCommand(show)

        viewCommands.beforeApply(command)

        // With no view attached, the early return skips afterApply, so the command stays queued
        // for replay.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly. The command's own apply is used only when a
        // queued command is replayed.
        for (view in views) {

            view.showProgress(show)
        }

        viewCommands.afterApply(command)

    }

    /**
     * Holds the flag so a replay shows or hides progress with the same value that was issued.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<AdditionalInformationView>(
            "showWaitDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.showProgress(show)
        }
    }


    /**
     * Takes no arguments, so the command holds nothing and a replay only repeats the signal.
     */
    override fun errorCheckPhone() {
        val command = ErrorCheckPhoneCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.errorCheckPhone()
        }

        viewCommands.afterApply(command)

    }

    inner class ErrorCheckPhoneCommand :
        ViewCommand<AdditionalInformationView>(
            "errorCheckPhone",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.errorCheckPhone()
        }
    }


    /**
     * The command keeps this same list reference, not a copy, so a replay delivers whatever that
     * list holds at replay time.
     */
    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        val command = OnRegionsLoadedCommand(regions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.onRegionsLoaded(regions)
        }

        viewCommands.afterApply(command)

    }

    /**
     * Holds the regions for replay to a view that was detached when they arrived.
     */
    inner class OnRegionsLoadedCommand(val regions: List<RegistrationChoice>) :
        ViewCommand<AdditionalInformationView>(
            "onRegionsLoaded",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.onRegionsLoaded(regions)
        }
    }


    /**
     * Follows the same pattern as onRegionsLoaded; the cities list is also stored by reference.
     */
    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        val command = OnCitiesLoadedCommand(cities)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.onCitiesLoaded(cities)
        }

        viewCommands.afterApply(command)
    }

    inner class OnCitiesLoadedCommand(val cities: List<RegistrationChoice>) :
        ViewCommand<AdditionalInformationView>(
            "onCitiesLoaded",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.onCitiesLoaded(cities)
        }
    }


    /**
     * Like errorCheckPhone, this carries no data.
     */
    override fun errorCheckEmail() {
        val command = ErrorCheckEmailCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.errorCheckEmail()
        }

        viewCommands.afterApply(command)

    }

    inner class ErrorCheckEmailCommand :
        ViewCommand<AdditionalInformationView>(
            "errorCheckEmail",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.errorCheckEmail()
        }
    }


    /**
     * The CountryInfo is stored by reference and passed unchanged to each view and to any replay.
     */
    override fun onCountrySelected(info: CountryInfo) {
        val command = OnCountrySelectedCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onCountrySelected(info)
        }

        viewCommands.afterApply(command)

    }

    inner class OnCountrySelectedCommand(val info: CountryInfo) :
        ViewCommand<AdditionalInformationView>(
            "onCountrySelected",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.onCountrySelected(info)
        }
    }

    /**
     * Errors are queued like the other calls, so an error raised while the screen is detached is
     * still shown once it attaches.
     */
    override fun showError(throwable: Throwable) {
        val command = OnErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.showError(throwable)
        }

        viewCommands.afterApply(command)

    }

    /**
     * Registered under the tag "onError", although applying it calls showError.
     */
    inner class OnErrorCommand(val throwable: Throwable) :
        ViewCommand<AdditionalInformationView>("onError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AdditionalInformationView) {
            view.showError(throwable)
        }
    }


    /**
     * The list and its type are stored in one command, so a replay always passes both together,
     * just as the direct call does.
     */
    override fun onCountriesAndPhoneCodesLoaded(
        list: List<RegistrationChoice>,
        type: RegistrationChoiceType
    ) {
        val command = OnCountriesAndPhoneCodesLoadedCommand(list, type)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.onCountriesAndPhoneCodesLoaded(list, type)
        }

        viewCommands.afterApply(command)

    }

    inner class OnCountriesAndPhoneCodesLoadedCommand(
        val list: List<RegistrationChoice>,
        val type: RegistrationChoiceType
    ) :
        ViewCommand<AdditionalInformationView>(
            "onCountriesAndPhoneCodesLoaded",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.onCountriesAndPhoneCodesLoaded(list, type)
        }
    }


    /**
     * A country code issued while the screen is detached is inserted once, on the next attach.
     */
    override fun insertCountryCode(info: CountryInfo) {
        val command = InsertCountryCodeCommand(info)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.insertCountryCode(info)
        }

        viewCommands.afterApply(command)

    }

    inner class InsertCountryCodeCommand(val info: CountryInfo) :
        ViewCommand<AdditionalInformationView>(
            "insertCountryCode",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.insertCountryCode(info)
        }
    }


    /**
     * The Int field is passed through untouched; this class gives it no meaning of its own.
     */
    override fun configureDateField(field: Int) {
        val command = ConfigureDateFieldCommand(field)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.configureDateField(field)
        }

        viewCommands.afterApply(command)

    }

    inner class ConfigureDateFieldCommand(val field: Int) :
        ViewCommand<AdditionalInformationView>(
            "configureDateField",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.configureDateField(field)
        }
    }

    /**
     * A message issued while the screen is detached is replayed once on attach and then dropped.
     */
    override fun showRottenTokenError(message: String) {
        val command = ShowRottenTokenErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {

            view.showRottenTokenError(message)
        }

        viewCommands.afterApply(command)

    }

    /**
     * Holds the message string for replay.
     */
    inner class ShowRottenTokenErrorCommand(val message: String) :
        ViewCommand<AdditionalInformationView>(
            "showRottenTokenError",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AdditionalInformationView) {
            view.showRottenTokenError(message)
        }
    }
}
