/*
 * Backs a profile-edit screen: it fetches the user's profile, the country, region and city lists
 * and the document types, and pushes each result to the Moxy view state. Every request runs
 * through applySchedulers, most show progress through setStartTerminateWatcher, and each
 * subscription is handed to disposeOnDestroy. Saving runs one chain: send the fields, wait
 * PROFILE_DELAY, turn server-side field errors into ProfileValidationException, then fetch the
 * profile again before reporting success. The view picks a country first, and regions, cities and
 * document types are requested by id from that choice. The full-form entry points at the bottom
 * only rename or reorder arguments for the methods above.
 */
package org.melvorix.slots.profile.main.profile_edit

import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.profile.main.profile_edit.ProfileEditReply as ProfileResponse
import com.melvorix.onexuser.domain.entity.ProfileValidationException
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import com.melvorix.onexuser.domain.managers.UserManager
import contacts.ContactData
import org.melvorix.slots.geo.models.responses.GeoResponse as CountriesResponse
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository as ProfileRepository
import com.melvorix.di.WaitDialogManager
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.FilterOption
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.domain.AppSettingsManager
import org.melvorix.slots.profile.main.profile_edit.DefaultValues as SocialNetworksInteractor
import org.melvorix.slots.profile.main.presenters.address
import org.melvorix.slots.profile.main.presenters.cityId
import org.melvorix.slots.profile.main.presenters.countryId
import org.melvorix.slots.profile.main.presenters.middleName
import org.melvorix.slots.profile.main.presenters.passportNumber
import java.util.concurrent.TimeUnit

@InjectViewState
class ProfileEditPresenter(
    private val geoInteractor: GeoInteractor,
    private val profileRepository: ProfileRepository,
    private val userManager: UserManager,
    private val appSettingsManager: AppSettingsManager,
    waitDialogManager: WaitDialogManager,
    router: OneXRouter
) : BasePresenter<ProfileEditView>(router) {

    /** The profile loads go through the user manager (as its _Factory builds this presenter). */
    private val profileInteractor get() = userManager

    /**
     * Wraps each CountryInfo in a RegistrationChoice tagged with the requested type, so the view
     * knows which picker the list belongs to; failures go to the shared handleError.
     */
    fun loadCountries(type: RegistrationChoiceType) {
        geoInteractor
            .allCountries
            .map { mapCountries(type, it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ showCountries(type, it) }) { handleCountriesError(it) }
            .disposeOnDestroy()
    }

    /**
     * Every country gets the same type and the same third argument, 0, so the list keeps the order
     * and size of the geo list.
     */
    private fun mapCountries(type: RegistrationChoiceType, model: List<CountryInfo>) =
        model.map { RegistrationChoice(it, type, 0) }

    private fun showCountries(
        type: RegistrationChoiceType,
        model: List<RegistrationChoice>
    ) {
        viewState.onCountriesAndPhoneCodesLoaded(model, type)
    }

    private fun handleCountriesError(error: Throwable) {
        handleError(error)
    }

    /**
     * Only the email from the fetched profile reaches the view; a failure is only printed, so the
     * view gets no error callback.
     */
    fun loadEmail() {
        profileInteractor.getProfile()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ showEmail(it) }, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    fun loadDocuments(documentType: Int) {
        // A document type of 0 sends no request and leaves the view as it is; for example,
        // loadDocumentTypes(0) returns here.
        if (documentType == 0) return

        // The list is requested in the language from the app settings, so its labels follow the
        // app's current language.
        profileRepository.getDocTypes(
            documentType,
            appSettingsManager.lang()
        )
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(viewState::onDocumentTypesLoaded, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    /**
     * Same profile fetch as loadEmail, but the whole profile is shown through showProfile; errors
     * are only printed.
     */
    fun loadProfile() {
        profileInteractor.getProfile()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ showProfile(it) }, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    /**
     * Regions are looked up by country id, and cities below by region id, so a region must be
     * chosen before its cities can load.
     */
    fun loadRegions(countryId: Int) {
        geoInteractor
            .getGeoData(FilterOption.REGIONS, countryId)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ showRegions(it) }, this::handleError)
            .disposeOnDestroy()
    }

    fun loadCities(regionId: Int) {
        geoInteractor
            .getGeoData(FilterOption.CITIES, regionId)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ showCities(it) }, this::handleError)
            .disposeOnDestroy()
    }

    @Suppress("LongMethod", "LongParameterList", "ComplexMethod")
    fun editProfile(
        name: String,
        surname: String,
        middleName: String,
        birthday: String,
        birthPlace: String,
        countryId: Int,
        regionId: Int,
        cityId: Int,
        nationalityId: Int,
        passportSeries: String,
        passportNumber: String,
        passportDt: String,
        passportWho: String,
        passportSubCode: String,
        address: String,
        inn: String,
        snils: String,
        bankAccountNumber: String,
        subscribed: Boolean,
        email: String = SocialNetworksInteractor.empty(String.Companion),
        documentTypeId: Int = 0,
    ) {
        // Order matters: the re-fetch starts only after the save response, the 1000 ms delay and
        // the error check. If checkProfileErrors throws, flatMap is skipped, so the profile is not
        // refetched and the error goes to onProfileEditError.
        profileRepository
            .editProfileInfo(
                name,
                surname,
                middleName,
                birthday,
                birthPlace,
                countryId,
                regionId,
                cityId,
                nationalityId,
                passportSeries,
                passportNumber,
                passportDt,
                passportWho,
                passportSubCode,
                address,
                inn,
                snils,
                bankAccountNumber,
                subscribed,
                email,
                documentTypeId
            )
            .delay(PROFILE_DELAY, TimeUnit.MILLISECONDS)
            .map { checkProfileErrors(it) }
            .flatMap { refreshProfile() }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ onProfileEdited(it) }, { onProfileEditError(it) })
            .disposeOnDestroy()
    }

    /**
     * Returns Unit when the error list is empty, so map emits Unit and flatMap ignores the value
     * it is given.
     */
    private fun checkProfileErrors(it: ProfileResponse) {
        if (it.data.errors.isNotEmpty()) throw ProfileValidationException(it.data.errors)
    }

    /**
     * The profile from this second fetch is what onProfileEdited receives once the save has gone
     * through.
     */
    private fun refreshProfile() = profileInteractor.getProfile()

    private fun onProfileEdited(userInfo: UserInfo) {
        viewState.onSuccessChange()
    }

    /**
     * Field-level errors from the server go to the form as a list; any other failure, network ones
     * included, goes to the generic handleError.
     */
    private fun onProfileEditError(throwable: Throwable) {
        when (throwable) {
            is ProfileValidationException -> viewState.showServerErrors(throwable.errors)
            else -> handleError(throwable)
        }
    }

    private fun showProfile(userInfo: UserInfo) {
        // Region and city are rebuilt as id-name pairs so the pickers can show the saved choice
        // without loading their lists first.
        viewState.setSelectedRegion(CountriesResponse.Value(userInfo.regionId, userInfo.regionName))
        viewState.setSelectedCity(CountriesResponse.Value(userInfo.cityId, userInfo.cityName))
        // The profile keeps the country id as text: "7" gives 7, while an empty or non-numeric
        // value gives 0.
        viewState.setSelectedCountry(userInfo.countryId.toIntOrNull() ?: 0)
        viewState.setContactData(ContactData(userInfo.email, userInfo.phone, 0))
        // The view reads these 18 values by position, so reordering them shifts every field. Here
        // snils comes before inn, while editProfile takes inn before snils.
        viewState.onInfoLoad(
            listOf(
                userInfo.name,
                userInfo.surname,
                userInfo.middleName,
                userInfo.birthday,
                userInfo.birthPlace,
                userInfo.countryName,
                userInfo.regionName,
                userInfo.cityName,
                userInfo.nationality,
                userInfo.phone,
                userInfo.passportSeries,
                userInfo.passportNumber,
                userInfo.passportDate,
                userInfo.passportIssuedBy,
                userInfo.passportSubCode,
                userInfo.address,
                userInfo.snils,
                userInfo.inn
            )
        )
    }

    private fun showEmail(userInfo: UserInfo) {
        viewState.setEmail(userInfo.email)
    }

    private fun showRegions(regions: List<CountriesResponse.Value>) {
        // Regions and cities are tagged REGION and CITY, so the view can tell which list came
        // back.
        viewState.onRegionsLoaded(regions.map { RegistrationChoice(it, RegistrationChoiceType.REGION) })
    }

    private fun showCities(cities: List<CountriesResponse.Value>) {
        viewState.onCitiesLoaded(cities.map { RegistrationChoice(it, RegistrationChoiceType.CITY) })
    }

    fun clearSubscriptions() {
        // Clears the container that subscriptions() returns, dropping any requests it still holds.
        subscriptions().clear()
    }

    /** The full form's names for the loads above. */
    fun loadProfileInfo() = loadProfile()

    /**
     * The country id is passed as the document type, so with country 0 the guard in loadDocuments
     * sends nothing.
     */
    fun loadDocumentTypes(countryId: Int) = loadDocuments(countryId)

    /** The user's country as the profile holds it (0 when it holds none). */
    fun loadCurrentCountry() {
        // Unlike loadProfile, this fetch has no progress watcher, so the view shows no progress
        // indicator. The country is parsed the same way as in showProfile, with 0 as the fallback.
        profileInteractor.getProfile()
            .applySchedulers()
            .subscribe({ viewState.setSelectedCountry(it.countryId.toIntOrNull() ?: 0) }, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    /**
     * The full form's save: its fields as editProfile takes them; the citizenship is the country
     * and the nationality, the registration index the passport sub-code, the ITN the SNILS.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun saveProfile(
        firstName: String,
        lastName: String,
        middleName: String,
        birthDate: String,
        birthPlace: String,
        region: Int,
        citizenship: Int,
        city: Int,
        docType: Int,
        seria: String,
        number: String,
        issuedDate: String,
        issuedBy: String,
        registrationIndex: String,
        registrationAddress: String,
        inn: String,
        itn: String,
        bankAccountNumber: String,
        oldVersion: Boolean
    ) = editProfile(
        name = firstName,
        surname = lastName,
        middleName = middleName,
        birthday = birthDate,
        birthPlace = birthPlace,
        countryId = citizenship,
        regionId = region,
        cityId = city,
        nationalityId = citizenship,
        passportSeries = seria,
        passportNumber = number,
        passportDt = issuedDate,
        passportWho = issuedBy,
        passportSubCode = registrationIndex,
        address = registrationAddress,
        inn = inn,
        snils = itn,
        bankAccountNumber = bankAccountNumber,
        subscribed = false,
        documentTypeId = docType
    )

    /** Leaves the form. */
    fun exit() = router.exit()

    /**
     * The same container that clearSubscriptions empties.
     */
    private fun subscriptions() = destroyDisposables

    companion object {
        /**
         * Milliseconds editProfile waits after the save response before it fetches the profile
         * again.
         */
        private const val PROFILE_DELAY = 1000L
    }
}
