/*
 * Drives the profile edit screen: it loads the current profile, the country, region, city and
 * document-type choices, and saves the edited form. Each load gets an Rx Single from an interactor
 * or repository and passes it through applySingleSchedulers and loadingSingle with
 * viewState::showProgress. It then subscribes a private callback that pushes the result to
 * ProfileEditView and registers it with unsubscribeOnDestroy. Saving chains the edit request, a
 * form-error check and a profile reload, and splits failures into field errors and generic errors.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import app.auth.ProfileChangeRepository
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.domain.entity.ChangeProfileInfo
import com.melvorix.onexuser.domain.entity.ErrorListException
import com.melvorix.onexuser.domain.entity.ProfileInfo
import common.model.defaultString
import common.model.GameInfo
import profile.interactor.ProfileInteractor
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import game_config.RegistrationChoiceSlots
import java.util.concurrent.TimeUnit
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import com.melvorix.onexuser.data.models.profile.document.DocumentType

@InjectViewState
class ProfileEditPresenter(
    private val geoInteractor: CalsaRoInteractor,
    private val profileRepository: ProfileChangeRepository,
    private val appSettingsManager: GameInfo,
    private val profileInteractor: ProfileInteractor,
    private val mainConfigRepository: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<ProfileEditView>(errorHandler) {

    /**
     * Read once at construction; the getters below return values from these same objects.
     */
    private val mainConfig = mainConfigRepository.getGeneralConfig()
    private val configParams = mainConfigRepository.getPaymentConfig()

    /**
     * Sends every argument in the same order to editProfileInfo2. The request has TIMEOUT (1000
     * ms) to answer. The timeout sits before flatMap, so it does not cover the reload. If the
     * response has form errors, validateEditResult throws ErrorListException, which skips the
     * reload and goes to handleEditProfileError. Otherwise the profile is fetched again and
     * onProfileSaved notifies the view.
     */
    @Suppress("LongParameterList")
    fun editProfile(
        name: String,
        surname: String,
        middleName: String,
        birthday: String,
        birthPlace: String,
        sexId: Int,
        countryId: Int,
        regionId: Int,
        cityId: Int,
        passportSeries: String,
        passportNumber: String,
        passportDt: String,
        passportWho: String,
        passportSubCode: String,
        address: String,
        inn: String,
        snils: String,
        bankAccountNumber: String,
        agreeBonus: Boolean,
        email: String = String.defaultString(),
        documentTypeId: Int = 0,
    ) {
        profileRepository.editProfileInfo2(
            name,
            surname,
            middleName,
            birthday,
            birthPlace,
            sexId,
            countryId,
            regionId,
            cityId,
            passportSeries,
            passportNumber,
            passportDt,
            passportWho,
            passportSubCode,
            address,
            inn,
            snils,
            bankAccountNumber,
            agreeBonus,
            email,
            documentTypeId
        )
            .timeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .map(::validateEditResult)
            .flatMap(::fetchProfileAfterSave)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(::onProfileSaved, ::handleEditProfileError)
            .unsubscribeOnDestroy()
    }

    /**
     * Per-field errors go to showErrors; anything else, such as the TimeoutException raised by
     * timeout, goes to the shared handler.
     */
    private fun handleEditProfileError(throwable: Throwable) {
        if (throwable is ErrorListException) {
            viewState.showErrors(throwable.errors)
        } else {
            handleError(throwable)
        }
    }

    /**
     * Returns Unit on success so the following flatMap can ignore its input; throwing here turns
     * the Single into an error.
     */
    private fun validateEditResult(it: ChangeProfileInfo) {
        if (it.formResponse.errors.isNotEmpty()) {
            throw ErrorListException(it.formResponse.errors)
        }
    }

    /**
     * Fills the form from the loaded profile. The list for setFieldsEnabled follows
     * ProfileEditField.index, from surname at 0 to bankAccountNumber at 16, with inn at both 14
     * and 15.
     */
    private fun onProfileLoaded(profileInfo: ProfileInfo) {
        viewState.setLastName(RegistrationChoiceSlots(id = profileInfo.regionId.toLong(), name = profileInfo.nameRegion))
        viewState.setFirstName(RegistrationChoiceSlots(id = profileInfo.idCity.toLong(), name = profileInfo.nameCity))
        // idCountry is a string; a value that does not parse as an Int gives 0.
        viewState.setGenderId(profileInfo.idCountry.toIntOrNull() ?: 0)
        viewState.setCountry(DocumentType(profileInfo.documentType, profileInfo.documentName, 0))
        viewState.setFieldsEnabled(
            listOf(
                profileInfo.surname,
                profileInfo.name,
                profileInfo.middlename,
                profileInfo.birthday,
                profileInfo.birthPlace,
                profileInfo.nameCountry,
                profileInfo.nameRegion,
                profileInfo.nameCity,
                profileInfo.addressRegistration,
                profileInfo.documentName,
                profileInfo.passportSeries,
                profileInfo.passport,
                profileInfo.passportDate,
                profileInfo.passportIssuedBy,
                profileInfo.inn,
                profileInfo.inn,
                profileInfo.bankAccountNumber
            ),
            isMainConfigEnabled()
        )
    }

    private fun onProfileInfoLoaded(profileInfo: ProfileInfo) {
        viewState.setDocumentTypeId(profileInfo.documentType, isMainConfigEnabled())
    }

    fun loadRegions(countryId: Int) {
        geoInteractor.getRegionChoices(countryId)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(::onRegionsLoaded, this::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Only regionId reaches the interactor.
     */
    fun loadCities(countryId: Int, regionId: Int) {
        geoInteractor.getCityChoices(regionId)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(::onCitiesLoaded, this::handleError)
            .unsubscribeOnDestroy()
    }

    /**
     * Failures go to the generic error handler.
     */
    fun loadProfile() {
        profileInteractor.getProfile()
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(::onProfileLoaded, this::handleError)
            .unsubscribeOnDestroy()
    }

    fun loadDocumentTypes(countryId: Int) {
        // A countryId of 0 makes no request and leaves the list unchanged.
        if (countryId == 0) return
        // Failures are only printed, so the view gets no error message.
        profileRepository.getDocumentTypes2(countryId, appSettingsManager.sportId)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(::onDocumentsLoaded, Throwable::printStackTrace)
            .unsubscribeOnDestroy()
    }

    /**
     * Fetches the same profile as loadProfile but only applies the document type id; failures are
     * printed, not shown.
     */
    fun loadProfileInfo() {
        profileInteractor.getProfile()
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(::onProfileInfoLoaded, Throwable::printStackTrace)
            .unsubscribeOnDestroy()
    }

    /**
     * type is passed back with the result to showCountries.
     */
    fun loadCountries(type: ChoiceType, countryId: Int) {
        geoInteractor.getCountryItemsForChoice(countryId, type)
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe(
                {
                    onCountriesLoaded(
                        type,
                        it
                    )
                },
                { onCountriesError(it) }
            ).unsubscribeOnDestroy()
    }

    private fun onCountriesError(e: Throwable) {
        handleError(e)
    }

    /**
     * The reloaded profile is not used; only the saved notice is shown.
     */
    private fun onProfileSaved(profileInfo: ProfileInfo) {
        viewState.showProfileSaved()
    }

    /**
     * Ignores the Unit from validateEditResult; runs only when the edit had no form errors.
     */
    private fun fetchProfileAfterSave(
        it: Unit
    ) = profileInteractor.getProfile()

    private fun onRegionsLoaded(list: List<RegistrationChoiceSlots>) {
        viewState.showRegions(list)
    }

    private fun onCitiesLoaded(list: List<RegistrationChoiceSlots>) {
        viewState.showCities(list)
    }

    private fun onDocumentsLoaded(list: List<DocumentType>) {
        viewState.showDocumentTypes(list, isMainConfigEnabled())
    }

    private fun onCountriesLoaded(
        type: ChoiceType,
        list: List<RegistrationChoiceSlots>,
    ) {
        viewState.showCountries(list, type)
    }

    fun onBackPressed() {
        router.closeAll()
    }

    /**
     * Returns the general config's minAge.
     */
    fun getMainConfigId(): Int {
        return mainConfig.minAge
    }

    /**
     * Returns minPickYear from the payment config.
     */
    fun getConfigValue(): Int {
        return configParams.minPickYear
    }

    /**
     * Returns the general config's hasInn flag, which is passed to the view with field, document
     * type and document list updates.
     */
    fun isMainConfigEnabled(): Boolean {
        return mainConfig.hasInn
    }

    companion object {
        /**
         * Milliseconds, so the edit request gets one second.
         */
        private const val TIMEOUT: Long = 1000
    }
}
