/*
 * Moxy view state for the profile edit screen: it implements ProfileEditView so it can be called
 * like a view, and turns each call into a command object. Each override first hands its command to
 * the viewCommands queue, whose strategy decides what is kept for replay. It then forwards the
 * call to every attached view and lets the strategy finish. When no view is attached the call
 * stops after queueing, so the command is replayed when a view attaches later. Every command uses
 * AddToEndSingleStrategy except the error command, which uses OneExecutionStateStrategy.
 */
package org.melvorix.slots.profile.main.profile_edit

import com.melvorix.onexuser.data.models.profile.document.DocumentType
import com.melvorix.onexuser.domain.entity.ProfileChangeError
import contacts.ContactData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.responses.GeoResponse

/**
 * views and viewCommands come from MvpViewState; hasNotView is true while no view is attached.
 */
class `ProfileEditView$$State` : MvpViewState<ProfileEditView>(), ProfileEditView {

    /**
     * Captures the list reference given by the caller, so a later replay hands that same object to
     * the new view, including any changes made to it after the call.
     */
    inner class OnCitiesLoadedCommand(val cities: List<RegistrationChoice>) :
        ViewCommand<ProfileEditView>("onCitiesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onCitiesLoaded(cities)
        }
    }

    /**
     * Stores both arguments so a replay restores the choices together with their
     * RegistrationChoiceType. One command class serves every type, so calls with type A and then
     * type B while detached leave only the B command queued.
     */
    inner class OnCountriesAndPhoneCodesLoadedCommand(
        val countries: List<RegistrationChoice>,
        val type: RegistrationChoiceType
    ) : ViewCommand<ProfileEditView>("onCountriesAndPhoneCodesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onCountriesAndPhoneCodesLoaded(countries, type)
        }
    }

    inner class OnRegionsLoadedCommand(val regions: List<RegistrationChoice>) :
        ViewCommand<ProfileEditView>("onRegionsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onRegionsLoaded(regions)
        }
    }

    inner class OnDocumentTypesLoadedCommand(val documentTypes: List<DocumentType>) :
        ViewCommand<ProfileEditView>("onDocumentTypesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onDocumentTypesLoaded(documentTypes)
        }
    }

    inner class OnInfoLoadCommand(val info: List<String>) :
        ViewCommand<ProfileEditView>("onInfoLoad", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onInfoLoad(info)
        }
    }

    /**
     * Has no payload, yet under AddToEndSingleStrategy it stays queued after being applied, so a
     * view that attaches later receives onSuccessChange again.
     */
    inner class OnSuccessChangeCommand : ViewCommand<ProfileEditView>("onSuccessChange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onSuccessChange()
        }
    }

    inner class OnDocumentLoadedCommand(val documentId: Int) :
        ViewCommand<ProfileEditView>("onDocumentLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.onDocumentLoaded(documentId)
        }
    }

    /**
     * Country selection travels as an id while city and region travel as GeoResponse.Value
     * objects. Each kind has its own command class, so setting a country does not drop a queued
     * city or region selection.
     */
    inner class SetSelectedCountryCommand(val countryId: Int) :
        ViewCommand<ProfileEditView>("setSelectedCountry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.setSelectedCountry(countryId)
        }
    }

    inner class SetSelectedCityCommand(val city: GeoResponse.Value) :
        ViewCommand<ProfileEditView>("setSelectedCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.setSelectedCity(city)
        }
    }

    inner class SetSelectedRegionCommand(val region: GeoResponse.Value) :
        ViewCommand<ProfileEditView>("setSelectedRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.setSelectedRegion(region)
        }
    }

    inner class SetSelectedDocumentCommand(val document: DocumentType) :
        ViewCommand<ProfileEditView>("setSelectedDocument", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.setSelectedDocument(document)
        }
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply. An
     * error shown to an attached view is therefore not replayed, while an error raised with no
     * view attached waits and is delivered once on the next attach.
     */
    inner class OnErrorCommand(val t: Throwable) :
        ViewCommand<ProfileEditView>("onError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.showError(t)
        }
    }

    /**
     * Only the latest flag is kept: showProgress(true) then showProgress(false) while detached
     * leaves just the false command, so a reattached view only sees the dialog hidden.
     */
    inner class ShowWaitDialogCommand(val show: Boolean) :
        ViewCommand<ProfileEditView>("showWaitDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.showProgress(show)
        }
    }

    override fun onCitiesLoaded(cities: List<RegistrationChoice>) {
        val onCitiesLoadedCommand = OnCitiesLoadedCommand(cities)
        // Queued before the view check so the command is kept even when nothing is attached; for
        // this strategy any earlier OnCitiesLoadedCommand is removed from the queue at this step.
        viewCommands.beforeApply(onCitiesLoadedCommand)

        // Returning here skips afterApply, which is what leaves a one-execution command pending
        // for the next view.
        if (hasNotView()) return
        // Attached views receive the call directly, not through the command's apply, which is used
        // only for replay.
        views.forEach { it.onCitiesLoaded(cities) }
        viewCommands.afterApply(onCitiesLoadedCommand)
    }

    override fun onCountriesAndPhoneCodesLoaded(countries: List<RegistrationChoice>, type: RegistrationChoiceType) {
        val onCountriesAndPhoneCodesLoadedCommand = OnCountriesAndPhoneCodesLoadedCommand(countries, type)
        viewCommands.beforeApply(onCountriesAndPhoneCodesLoadedCommand)

        if (hasNotView()) return
        views.forEach { it.onCountriesAndPhoneCodesLoaded(countries, type) }
        viewCommands.afterApply(onCountriesAndPhoneCodesLoadedCommand)
    }

    override fun onRegionsLoaded(regions: List<RegistrationChoice>) {
        val onRegionsLoadedCommand = OnRegionsLoadedCommand(regions)
        viewCommands.beforeApply(onRegionsLoadedCommand)

        if (hasNotView()) return
        views.forEach { it.onRegionsLoaded(regions) }
        viewCommands.afterApply(onRegionsLoadedCommand)
    }

    override fun onDocumentTypesLoaded(documentTypes: List<DocumentType>) {
        val onDocumentTypesLoadedCommand = OnDocumentTypesLoadedCommand(documentTypes)
        viewCommands.beforeApply(onDocumentTypesLoadedCommand)

        if (hasNotView()) return
        views.forEach { it.onDocumentTypesLoaded(documentTypes) }
        viewCommands.afterApply(onDocumentTypesLoadedCommand)
    }

    override fun onInfoLoad(info: List<String>) {
        val onInfoLoadCommand = OnInfoLoadCommand(info)
        viewCommands.beforeApply(onInfoLoadCommand)

        if (hasNotView()) return
        views.forEach { it.onInfoLoad(info) }
        viewCommands.afterApply(onInfoLoadCommand)
    }

    override fun onDocumentLoaded(id: Int) {
        val onDocumentLoadedCommand = OnDocumentLoadedCommand(id)
        viewCommands.beforeApply(onDocumentLoadedCommand)

        if (hasNotView()) return
        views.forEach { it.onDocumentLoaded(id) }
        viewCommands.afterApply(onDocumentLoadedCommand)
    }

    override fun setSelectedCountry(id: Int) {
        val setSelectedCountryCommand = SetSelectedCountryCommand(id)
        viewCommands.beforeApply(setSelectedCountryCommand)

        if (hasNotView()) return
        views.forEach { it.setSelectedCountry(id) }
        viewCommands.afterApply(setSelectedCountryCommand)
    }

    override fun setSelectedCity(city: GeoResponse.Value) {
        val setSelectedCityCommand = SetSelectedCityCommand(city)
        viewCommands.beforeApply(setSelectedCityCommand)

        if (hasNotView()) return
        views.forEach { it.setSelectedCity(city) }
        viewCommands.afterApply(setSelectedCityCommand)
    }

    override fun setSelectedRegion(reg: GeoResponse.Value) {
        val setSelectedRegionCommand = SetSelectedRegionCommand(reg)
        viewCommands.beforeApply(setSelectedRegionCommand)

        if (hasNotView()) return
        views.forEach { it.setSelectedRegion(reg) }
        viewCommands.afterApply(setSelectedRegionCommand)
    }

    override fun setSelectedDocument(document: DocumentType) {
        val setSelectedDocumentCommand = SetSelectedDocumentCommand(document)
        viewCommands.beforeApply(setSelectedDocumentCommand)

        if (hasNotView()) return
        views.forEach { it.setSelectedDocument(document) }
        viewCommands.afterApply(setSelectedDocumentCommand)
    }

    /**
     * For this command afterApply is the step that drops the error from the queue once attached
     * views have shown it.
     */
    override fun showError(t: Throwable) {
        val onErrorCommand = OnErrorCommand(t)
        viewCommands.beforeApply(onErrorCommand)

        if (hasNotView()) return
        views.forEach { it.showError(t) }
        viewCommands.afterApply(onErrorCommand)
    }

    /**
     * The command's apply also calls showProgress, so live calls and replays reach the same view
     * method.
     */
    override fun showProgress(show: Boolean) {
        val showWaitDialogCommand = ShowWaitDialogCommand(show)
        viewCommands.beforeApply(showWaitDialogCommand)

        if (hasNotView()) return
        views.forEach { it.showProgress(show) }
        viewCommands.afterApply(showWaitDialogCommand)
    }

    override fun onSuccessChange() {
        val onSuccessChangeCommand = OnSuccessChangeCommand()
        viewCommands.beforeApply(onSuccessChangeCommand)

        if (hasNotView()) return
        views.forEach { it.onSuccessChange() }
        viewCommands.afterApply(onSuccessChangeCommand)
    }

    /**
     * A newer list replaces any queued server errors. onSuccessChange does not clear it because it
     * is a different command class, so both can be replayed to a reattached view.
     */
    inner class ShowServerErrorsCommand(val errorResponseList: List<ProfileChangeError>) :
        ViewCommand<ProfileEditView>("showServerErrors", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.showServerErrors(errorResponseList)
        }
    }

    /**
     * Replayed as given; a later setContactData call replaces it, while setEmail leaves it queued.
     */
    inner class SetContactDataCommand(val contactData: ContactData) :
        ViewCommand<ProfileEditView>("setContactData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.setContactData(contactData)
        }
    }

    inner class SetEmailCommand(val email: String) :
        ViewCommand<ProfileEditView>("setEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileEditView) {
            view.setEmail(email)
        }
    }

    override fun showServerErrors(errorResponseList: List<ProfileChangeError>) {
        val showServerErrorsCommand = ShowServerErrorsCommand(errorResponseList)
        viewCommands.beforeApply(showServerErrorsCommand)

        if (hasNotView()) return
        views.forEach { it.showServerErrors(errorResponseList) }
        viewCommands.afterApply(showServerErrorsCommand)
    }

    override fun setContactData(contactData: ContactData) {
        val setContactDataCommand = SetContactDataCommand(contactData)
        viewCommands.beforeApply(setContactDataCommand)

        if (hasNotView()) return
        views.forEach { it.setContactData(contactData) }
        viewCommands.afterApply(setContactDataCommand)
    }

    /**
     * Email has its own command separate from contact data, so both the last email and the last
     * contact data are replayed on attach.
     */
    override fun setEmail(email: String) {
        val setEmailCommand = SetEmailCommand(email)
        viewCommands.beforeApply(setEmailCommand)

        if (hasNotView()) return
        views.forEach { it.setEmail(email) }
        viewCommands.afterApply(setEmailCommand)
    }
}
