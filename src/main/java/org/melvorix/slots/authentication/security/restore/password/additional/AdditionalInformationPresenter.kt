/*
 * Drives the screen where a user restoring a password fills in extra account details: it loads
 * countries, regions and cities for the pickers, and then submits the form. The country, region
 * and city ids the user picks are kept as presenter state. The country id is set by loadCountry,
 * and the region and city ids by their setters. Both checkForm and the region and city loaders
 * read those ids, so they should be set before those calls. On success it routes to the restore
 * screen, and errors go to the view, the log or handleError.
 */
package org.melvorix.slots.authentication.security.restore.password.additional

import views.AdditionalInformationView
import checkform.CheckFormInteractor
import tokenrestore.TokenRestoreData
import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import sms.SmsRepository
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.FilledAccountsResult
import org.melvorix.slots.authentication.security.restore.password.additional.exceptions.CheckEmailException
import org.melvorix.slots.common.BackScreen
import org.melvorix.slots.common.RestoreScreen
import org.melvorix.slots.countries.BlockedCountries
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.FilterOption
import org.melvorix.slots.util.Keys
import org.melvorix.ui_common.router.OneXRouter
import restore.RestoreData
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class AdditionalInformationPresenter constructor(
    private val checkFormInteractor: CheckFormInteractor,
    private val geoInteractor: GeoInteractor,
    private val smsRepository: SmsRepository,
    private val logManager: ILogManager,
    private val tokenRestoreData: TokenRestoreData,
    router: OneXRouter,
) : BasePresenter<AdditionalInformationView>(router) {

    /**
     * A value of 0 means nothing is picked yet. loadRegions and loadCities do nothing while their
     * parent id is 0, but checkForm sends whatever values are present, including 0.
     */
    private var regionId = 0
    private var countryId = 0
    private var cityId = 0
    /**
     * Built once from the injected token data and passed to every form check; a successful check
     * navigates with a new RestoreData taken from the result instead.
     */
    private var restoreData = RestoreData(tokenRestoreData.guid, tokenRestoreData.token)

    /**
     * Each filtered country is wrapped with the current countryId, which is still 0 until a
     * loadCountry call has finished. Errors go to handleError and are also logged.
     */
    fun loadCountries(type: RegistrationChoiceType) {
        geoInteractor.allCountries
            .map { filterCountries(it) }
            .map { it.map { country -> RegistrationChoice(country, type, countryId) } }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({ viewState.onCountriesAndPhoneCodesLoaded(it, type) }, {
                handleError(it)
                logManager.logError(it)
            })
            .addToDisposable()
    }

    fun checkForm(
        fieldsList: List<FilledAccountsResult.FieldResult>,
        userId: String,
        lastName: String,
        firstName: String,
        date: String,
        phoneCode: String,
        phoneBody: String,
        email: String,
    ) {
        // This only describes the check; nothing runs until the chain below is subscribed.
        val observableCheck = checkFormInteractor.checkAccount(
            restoreData,
            fieldsList,
            userId,
            lastName,
            firstName,
            countryId,
            regionId,
            cityId,
            date,
            phoneBody,
            email
        )

        // When a phone is given, the check SMS is sent before the form is checked
        val finalObservable = if (phoneBody.isNotEmpty()) {
            // With flatMap the account check starts only after phone validation succeeds, and a
            // failure there skips the check and reaches the same error branch.
            smsRepository.validatePhoneNumberSingle(
                "$phoneCode$phoneBody", Keys.getTwilioKey()
            ).flatMap { observableCheck }
        } else observableCheck

        finalObservable
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                // Navigation uses the guid and token returned by the check, not the ones this
                // presenter started with.
                router.navigateTo(
                    RestoreScreen(
                        RestoreData(
                            guid = it.guid,
                            token = it.token,
                        ),
                        source = tokenRestoreData.type
                    )
                )
            }, {
                // Every failure is logged and printed before it is sorted by type.
                logManager.run {
                    logError(it)
                    it.printStackTrace()
                }
                // The two validation exceptions get field-specific view errors, and anything else
                // falls back to the shared handleError.
                when (it) {
                    is CheckPhoneException -> viewState.errorCheckPhone()
                    is CheckEmailException -> viewState.errorCheckEmail()
                    else -> handleError(it)
                }
            })
            .addToDisposable()
    }

    /**
     * This only stores the id; loadCities must be called afterwards to fetch cities for it.
     */
    fun setRegionId(regionId: Int) {
        this.regionId = regionId
    }

    /**
     * This only stores the id; checkForm reads it on its next call.
     */
    fun setCityId(cityId: Int) {
        this.cityId = cityId
    }

    fun openCountrySelection() {
        viewState.configureDateField(18)
    }

    fun onBack() {
        router.navigateTo(BackScreen())
    }

    fun loadCountry(countryId: Long) {
        // Unlike the list loaders, this has no progress watcher.
        geoInteractor.getCountryById(countryId)
            .applySchedulers()
            .subscribe({
                // The id is stored before the view is updated, so that later loadRegions and
                // checkForm calls see the chosen country.
                this.countryId = it.id

                viewState.onCountrySelected(it)
                viewState.insertCountryCode(it)
            }, {
                handleError(it)
                logManager.logError(it)
            })
            .addToDisposable()
    }

    fun loadRegions() {
        // While no country is loaded, no request is made and the view gets no callback. Errors
        // here go straight to viewState.showError without being logged.
        if (countryId != 0) {
            geoInteractor.getFilterItems(
                filterOption = FilterOption.REGIONS,
                optionId = countryId
            ).map { it.map { region -> RegistrationChoice(region, RegistrationChoiceType.REGION) } }
                .applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe(viewState::onRegionsLoaded, viewState::showError)
                .addToDisposable()
        }
    }

    fun loadCities() {
        // The same guard applies to the region: with regionId still 0, cities are not requested.
        if (regionId != 0) {
            geoInteractor.getFilterItems(
                filterOption = FilterOption.CITIES,
                optionId = regionId
            ).map { it.map { region -> RegistrationChoice(region, RegistrationChoiceType.CITY) } }
                .applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe(viewState::onCitiesLoaded, viewState::showError)
                .addToDisposable()
        }
    }

    // Keeps only the allowed countries if any are set, otherwise drops the blocked ones
    private fun filterCountries(countryList: List<CountryInfo>): List<CountryInfo> {
        val allowedCountries = BlockedCountries.allowedCountries
        val blockedCountries = BlockedCountries.blockedCountries

        return when {
            // The allowed list takes priority: with allowed {"NL", "FR"} and blocked {"FR"},
            // both are kept and the blocked list is ignored.
            allowedCountries.isNotEmpty() ->
                countryList.filter { it.contryCode in allowedCountries }
            blockedCountries.isNotEmpty() ->
                countryList.filter { it.contryCode !in blockedCountries }
            else -> countryList
        }
    }
}
