/*
 * Runs the shared logic of the registration screens: it loads the required field list for the
 * current registration type, tracks the chosen country, region, city and currency, and turns user
 * input into field values for validation. Selection ids start at 0, and 0 means not chosen.
 * Picking a country resets region and city, and picking a region resets city. Server geo data
 * fills country and currency once, guarded by `geoDataLoaded`. Each Rx call applies schedulers,
 * reports results or errors to `viewState`, and is added to the presenter's disposables.
 * Validation results and registration errors come back from the subclass and are mapped to
 * specific view messages.
 */
package org.melvorix.slots.authentication.registration.base

import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.exception.UIResourcesException
import com.melvorix.exception.UIStringException
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.managers.RegistrationInteractor
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.models.registration.PhoneInfo
import com.melvorix.onexregistration.models.social.SocialRegData
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.data.models.exceptions.PhoneWasActivatedException
import com.melvorix.onexuser.data.models.exceptions.UserAlreadyExistException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import java.io.File
import org.melvorix.games.R
import org.melvorix.onexdatabase.entity.Currency
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.MainConfig
import org.melvorix.slots.toSingleSafe
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import org.melvorix.slots.authentication.security.restore.phone.datastore.RestoreBehavior
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.common.RestorePasswordFragmentScreen
import org.melvorix.slots.geo.managers.GeoInteractor
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.geo.models.GeoType
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import org.melvorix.slots.rules.pdf.model.DocRuleType
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.DebugLog
import org.melvorix.slots.util.analytics.AuthRegLogger
import org.melvorix.slots.util.analytics.RegistrationLogger
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter

/**
 * Base presenter that each registration screen variant extends; `registrationType` picks which
 * field set the server returns, and the router is handed to `BasePresenter`, which navigation here
 * goes through.
 */
abstract class BaseRegistrationPresenter(
    private val registrationInteractor: RegistrationInteractor,
    private val registrationPreLoadingInteractor: RegistrationPreLoadingInteractor,
    private val currencyRepository: CurrencyRepository,
    private val registerBonusInteractor: RegisterBonusInteractor,
    private val registrationType: RegistrationType,
    private val geoInteractor: GeoInteractor,
    private val sysLog: SysLog,
    private val logManager: ILogManager,
    private val localeInteractor: LocaleInteractor,
    private val passwordRestoreDataStore: PasswordRestoreDataStore,
    private val documentRuleInteractor: PdfRuleInteractor,
    router: OneXRouter
) : BasePresenter<BaseRegistrationView>(router) {

    /**
     * Selected currency; 0 means none, and `getGeoData` also sets it back to 0 when the server
     * gives no currency.
     */
    private var currencyId: Long = 0
    /**
     * Region and city ids are cleared to 0 whenever a parent level changes, so a city is never
     * kept from a different region.
     */
    private var regionId = 0
    private var cityId = 0
    /**
     * Public so code outside this class can read or change it; `getRegionsList` does nothing while
     * it is 0.
     */
    var countryId = 0
    /**
     * Once true, `getGeoData` ignores later geo responses, so a server default never overwrites a
     * choice the user already made.
     */
    var geoDataLoaded = false
    var countryIndex = -1

    /**
     * Fields the server requires for this registration type; it stays empty until
     * `checkRegistrationFields` succeeds, and `fillValuesList` only fills values for fields listed
     * here.
     */
    private val registrationFields: MutableList<RegistrationField> = mutableListOf()
    /**
     * Built up by `fillValuesList` and never cleared, so entries from an earlier call stay unless
     * a later call overwrites the same key.
     */
    private val fieldValues = hashMapOf<RegistrationFieldName, FieldValue>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkRegistrationFields()
    }

    /**
     * Loads the field list with progress shown while it runs; an error leaves the previous list as
     * it was.
     */
    private fun checkRegistrationFields() {
        registrationInteractor.getRegistrationFields(registrationType.getChoiceMode())
            .applySchedulers()
            .setStartTerminateWatcher { viewState.showProgress(it) }
            .subscribe({
                // The list is cleared and refilled, so a repeated load never leaves duplicate
                // fields.
                registrationFields.clear()
                registrationFields.addAll(it)
            }, { handleError(it) })
            .addToDisposable()
    }

    fun configureLanguage() {
        // The view's locale is set only when the app supports the current language; otherwise
        // nothing changes.
        if (localeInteractor.isAppLocaleSupported()) viewState.configureLocale(localeInteractor.getLanguage())
    }

    /**
     * Loads the countries for a country or phone-code picker, filtered by the config lists, and
     * wraps each one as a choice of the given type together with the current `countryId`.
     */
    fun chooseCountryAndPhoneCode(type: RegistrationChoiceType) {
        geoInteractor.countriesWithoutBlocked.map { countryList ->
            // the first list keeps only the listed countries, the second one removes them
            val blockedCountries = MainConfig.Settings.blockedCountries
            val countryCodes = MainConfig.Settings.countryCodes
            // Only one config list is applied: when both are non-empty, `blockedCountries` wins
            // and `countryCodes` is ignored.
            when {
                blockedCountries.isNotEmpty() -> countryList.filter { it.contryCode in blockedCountries }
                countryCodes.isNotEmpty() -> countryList.filter { it.contryCode !in countryCodes }
                else -> countryList
            }
        }.map { list ->
            list.map { RegistrationChoice(it, type, countryId) }
        }.applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe({
                viewState.onCountriesAndPhoneCodesLoaded(it, type)
            }, {
                // The error is both shown through `handleError` and sent to the log manager.
                handleError(it)
                logManager.logError(it)
            })
            .addToDisposable()
    }

    /**
     * Asks for currencies sorted with titles, given the current currency and country; errors go to
     * `handleError` with no progress indicator.
     */
    fun chooseCurrency() {
        geoInteractor.getCurrencyListSortWithTitle(currencyId, countryId)
            .applySchedulers()
            .subscribe(viewState::onCurrenciesLoaded, ::handleError)
            .addToDisposable()
    }

    /**
     * Maps each server-required field to the matching argument or stored selection and returns the
     * shared map for validation. Example: fields [PASSWORD, REPEAT_PASSWORD] with "a" and "b" give
     * PASSWORD→"a", REPEAT_PASSWORD→"b" and also PASSWORDS_COMPARE→Pair("a","b").
     */
    fun fillValuesList(
        firstName: String = "", lastName: String = "",
        date: String = "", phoneCode: String = "",
        phoneNumber: String = "", phoneMask: String = "",
        email: String = "",
        password: String = "", repeatPassword: String = "",
        promoCode: String = "", emailNewsCheckbox: Boolean = false,
        emailBetsCheckbox: Boolean = false, additionalConfirmation: Boolean = false,
        gdprCheckbox : Boolean = false, confirmAll: Boolean = false,
        socialRegData: SocialRegData = SocialRegData(),
        bonus: Boolean = false
    ): HashMap<RegistrationFieldName, FieldValue> {
        registrationFields.forEach { field ->
            val value = when (field.key) {
                RegistrationFieldName.FIRST_NAME -> firstName
                RegistrationFieldName.LAST_NAME -> lastName
                // Country, region, city and currency come from the presenter's stored selections,
                // not from the arguments.
                RegistrationFieldName.COUNTRY -> countryId
                RegistrationFieldName.REGION -> regionId
                RegistrationFieldName.CITY -> cityId
                RegistrationFieldName.DATE -> date
                // The phone number is sent together with its mask so the validator can check its
                // length against the mask.
                RegistrationFieldName.PHONE -> PhoneInfo(phoneNumber, phoneMask)
                RegistrationFieldName.PHONE_CODE -> phoneCode
                // The stored Long id is turned into an Int for the field value.
                RegistrationFieldName.CURRENCY -> currencyId.toInt()
                RegistrationFieldName.EMAIL -> email
                RegistrationFieldName.PASSWORD -> password
                RegistrationFieldName.REPEAT_PASSWORD -> repeatPassword
                RegistrationFieldName.PROMOCODE -> promoCode
                // The bonus value is worked out by the bonus interactor from the checkbox flag
                // rather than passed in as it is.
                RegistrationFieldName.BONUS -> registerBonusInteractor.getBonusInfo(bonus)
                RegistrationFieldName.EMAIL_NEWS_CHECKBOX -> emailNewsCheckbox
                RegistrationFieldName.EMAIL_BETS_CHECKBOX -> emailBetsCheckbox
                RegistrationFieldName.SOCIAL -> socialRegData
                RegistrationFieldName.ADDITIONAL_CONFIRMATION -> additionalConfirmation
                RegistrationFieldName.CONFIRM_ALL -> confirmAll
                RegistrationFieldName.GDPR_CHECKBOX -> gdprCheckbox
                else -> 0
            }
            // Each value is wrapped with its field definition so the validator has both the rules
            // and the input.
            fieldValues[field.key] = FieldValue(field, value)
        }
        // extra pseudo-fields: password comparison and phone code validation
        registrationFields.find { it.key == RegistrationFieldName.REPEAT_PASSWORD }?.run {
            val compareField = RegistrationFieldName.PASSWORDS_COMPARE
            fieldValues[compareField] = FieldValue(RegistrationField(compareField), Pair(password, repeatPassword))
        }
        // When a phone is required, PHONE_CODE is always put into the map with a new plain field
        // definition, replacing any value the loop stored from a server-sent PHONE_CODE field.
        registrationFields.find { it.key == RegistrationFieldName.PHONE }?.run {
            val phoneCodeField = RegistrationFieldName.PHONE_CODE
            fieldValues[phoneCodeField] = FieldValue(RegistrationField(phoneCodeField), phoneCode)
        }
        return fieldValues
    }

    /**
     * Does nothing until a region is chosen; otherwise it loads that region's cities and marks the
     * current `cityId` in each choice.
     */
    fun getCitiesList() {
        if (regionId != 0) {
            geoInteractor.getGeoValues(GeoType.CITIES, regionId).map { list ->
                list.map { RegistrationChoice(CountryInfo(it), RegistrationChoiceType.CITY, cityId) }
            }.applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe(viewState::onCitiesLoaded, viewState::showError)
                .addToDisposable()
        }
    }

    /**
     * Fetches the country by id and makes it the selection, then fills both the country field and
     * the phone code in the view.
     */
    fun selectCountry(id: Long) {
        geoInteractor.getCountryById(id)
            .applySchedulers()
            .subscribe({ countryInfo ->
                with(countryInfo) {
                    countryId = countryInfo.id
                    // Region and city belong to the previous country, so they are cleared.
                    regionId = 0
                    cityId = 0
                    viewState.onCountrySelected(this)
                    viewState.insertCountryCode(this)
                }
            }, {
                handleError(it)
                logManager.logError(it)
            })
            .addToDisposable()
    }

    fun selectCurrency(id: Long) {
        // The currency is looked up in the local repository; `currencyId` changes only after the
        // lookup succeeds.
        getCurrencyById(id)
            .applySchedulers()
            .subscribe({ currency ->
                currencyId = currency.id
                viewState.onCurrencySelected(currency)
            }, {
                handleError(it)
                logManager.logError(it)
            })
            .addToDisposable()
    }

    /**
     * Turns the repository result into a Single through `toSingleSafe`.
     */
    private fun getCurrencyById(id: Long): Single<Currency> =
        currencyRepository.getCurrencyById(id).toSingleSafe()

    /**
     * Fills the default country and currency from server geo data; errors are only logged, and the
     * user can still pick values by hand.
     */
    fun getGeoData() {
        registrationPreLoadingInteractor.loadServiceGeoInfo()
            .applySchedulers()
            .subscribe({
                if (!geoDataLoaded) {
                    with(it.countryInfo) {
                        // An id of -1 means the server could not find a country, so the country
                        // selection is left as it was.
                        if (id != -1) {
                            countryId = id
                            regionId = 0
                            cityId = 0
                            viewState.onCountrySelected(it.countryInfo)
                            viewState.insertCountryCode(it.countryInfo)
                        }
                    }
                    // A missing currency sets the id back to 0 and no currency is shown.
                    currencyId = it.currency?.id ?: 0
                    it.currency?.let { currencyInfo ->
                        viewState.onCurrencySelected(currencyInfo)
                    }
                    geoDataLoaded = true
                }
            }, logManager::logError)
            .addToDisposable()
    }

    fun getRegionsList() {
        // Does nothing until a country is chosen; otherwise it loads that country's regions and
        // marks the current `regionId` in each choice.
        if (countryId != 0) {
            registrationPreLoadingInteractor.loadRegions(countryId).map { list ->
                list.map { RegistrationChoice(CountryInfo(it), RegistrationChoiceType.REGION, regionId) }
            }.applySchedulers()
                .setStartTerminateWatcher(viewState::showProgress)
                .subscribe({ viewState.onRegionsLoaded(it) }, viewState::showError)
                .addToDisposable()
        }
    }

    /**
     * Saves the phone and email for the restore flow, marked as coming from registration, before
     * moving to the restore screen that reads them.
     */
    fun restorePassword(phone: String, email: String) {
        passwordRestoreDataStore.setData(phone, email, restoreBehavior = RestoreBehavior.FROM_REGISTRATION)
        router.navigateTo(RestorePasswordFragmentScreen())
    }

    /**
     * Gets the full rules document inside the given directory, showing the loading state while it
     * runs, and opens it in the view.
     */
    fun openDocumentRules(dir: File) {
        documentRuleInteractor.getDocFile(dir, DocRuleType.FULL_DOC_RULES)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showLoading)
            .subscribe(viewState::openDocumentRules, ::handleError)
            .addToDisposable()
    }

    /**
     * Maps a failed registration to a specific dialog or message. Existing-account errors offer to
     * restore the account, phone errors show fixed texts, and a server error code other than
     * `ServerError.Error` is passed on to the view with its message, or with an empty string when
     * there is none.
     */
    fun handleRegistrationError(it: Throwable) {
        when (it) {
            is PhoneWasActivatedException -> viewState.showRestoreAccountDialog(it.phone)
            is UserAlreadyExistException -> viewState.showRestoreAccountDialog(it.phone, it.email)
            is CheckPhoneException -> {
                // A phone check failure marks the phone field and also shows a general error text.
                viewState.showWrongPhoneLengthError()
                handleError(UIResourcesException(R.string.error_phone))
            }
            is WrongPhoneNumberException -> handleError(UIResourcesException(R.string.registration_phone_cannot_be_recognized))
            is ServerException -> {
                when (it.error) {
                    ServerError.Error -> {
                        // A generic server error shows the server's own text when there is one,
                        // and otherwise a fixed registration-failed message.
                        if (!it.message.isNullOrEmpty()) handleError(UIStringException(it.message.orEmpty()))
                        else handleError(UIResourcesException(R.string.error_during_registration))
                    }
                    else -> viewState.onRegistrationError(it.error, it.message ?: "")
                }
            }
            else -> handleError(it)
        }
        // Every error is logged for debugging after it has been shown, whichever branch handled
        // it.
        DebugLog.logException(it)
    }

    /**
     * Shows a field error for each validation result. Most fields only show errors and never clear
     * them here; phone and email clear their message on any other result, and the password
     * comparison clears on CORRECT.
     */
    fun showFieldsValidation(fieldsValidationMap: HashMap<RegistrationFieldName, FieldValidationResult>){
        fieldsValidationMap.forEach { (name, value) ->
            when (name) {
                RegistrationFieldName.FIRST_NAME ->
                    if (value == FieldValidationResult.EMPTY) viewState.showFirstNameError()
                RegistrationFieldName.LAST_NAME ->
                    if (value == FieldValidationResult.EMPTY) viewState.showSecondNameError()
                RegistrationFieldName.COUNTRY ->
                    if (value == FieldValidationResult.EMPTY) viewState.showCountryError()
                RegistrationFieldName.REGION ->
                    if (value == FieldValidationResult.EMPTY) viewState.showRegionError()
                RegistrationFieldName.CITY ->
                    if (value == FieldValidationResult.EMPTY) viewState.showCityError()
                RegistrationFieldName.DATE ->
                    if (value == FieldValidationResult.EMPTY) viewState.showDateError()
                // The phone-code pseudo-field reuses the phone's empty and length errors, so
                // either field can set off the same message.
                RegistrationFieldName.PHONE_CODE -> {
                    if (value == FieldValidationResult.EMPTY) viewState.showEmptyPhoneError()
                    if (value == FieldValidationResult.WRONG) viewState.showWrongPhoneLengthError()
                }
                RegistrationFieldName.PHONE -> when (value) {
                    FieldValidationResult.EMPTY -> viewState.showEmptyPhoneError()
                    FieldValidationResult.WRONG -> viewState.showWrongPhoneLengthError()
                    else -> viewState.clearPhoneErrorMessage()
                }
                RegistrationFieldName.CURRENCY ->
                    if (value == FieldValidationResult.EMPTY) viewState.showCurrencyError()
                RegistrationFieldName.EMAIL -> when (value) {
                    FieldValidationResult.EMPTY -> viewState.showEmailEmptyError()
                    FieldValidationResult.WRONG -> viewState.showEmailWrongError()
                    else -> viewState.clearEmailError()
                }
                RegistrationFieldName.PASSWORD -> {
                    if (value == FieldValidationResult.EMPTY) viewState.showEmptyPasswordError()
                    if (value == FieldValidationResult.WRONG) viewState.showPasswordError()
                }
                RegistrationFieldName.REPEAT_PASSWORD -> {
                    if (value == FieldValidationResult.EMPTY) viewState.showEmptyRepeatPasswordError()
                    if (value == FieldValidationResult.WRONG) viewState.showRepeatPasswordError()
                }
                RegistrationFieldName.PASSWORDS_COMPARE -> {
                    if (value == FieldValidationResult.WRONG) viewState.showConfirmPasswordsError()
                    if (value == FieldValidationResult.CORRECT) viewState.clearConfirmPasswordsError()
                }
                RegistrationFieldName.PROMOCODE ->
                    if (value == FieldValidationResult.EMPTY) viewState.showPromoCodeError()
                // Checkboxes only report NOT_CHECKED, while text and choice fields report EMPTY or
                // WRONG.
                RegistrationFieldName.BONUS ->
                    if (value == FieldValidationResult.EMPTY) viewState.showBonusError()
                RegistrationFieldName.EMAIL_NEWS_CHECKBOX ->
                    if (value == FieldValidationResult.NOT_CHECKED) viewState.showEmailNotifyError()
                RegistrationFieldName.EMAIL_BETS_CHECKBOX ->
                    if (value == FieldValidationResult.NOT_CHECKED) viewState.showEmailResultsError()
                RegistrationFieldName.ADDITIONAL_CONFIRMATION ->
                    if (value == FieldValidationResult.NOT_CHECKED) viewState.showAddConfirmError()
                RegistrationFieldName.CONFIRM_ALL ->
                    if (value == FieldValidationResult.NOT_CHECKED) viewState.showConfirmAllError()
                RegistrationFieldName.SOCIAL ->
                    if (value == FieldValidationResult.EMPTY) viewState.showSocialError()
                else -> Unit
            }
        }
    }

    /**
     * Records the registration for the analytics loggers and then tells the view it succeeded. The
     * `registrationType` parameter hides the constructor property, so the type passed in is the
     * one logged.
     */
    fun onRegistrationComplete(
        registrationType: RegistrationType,
        socialType: Int,
        userId: Long,
        password: String,
        promocode: String
    ) {
        // The system event takes the new user id and the promo code used.
        sysLog.logEvent(userId, promocode)
        RegistrationLogger.logRegistration(registrationType)
        // Types with no matching analytics event are only logged by the general
        // `RegistrationLogger`.
        when (registrationType) {
            RegistrationType.QUICK -> AuthRegLogger.logPhoneRegistration()
            RegistrationType.FULL -> AuthRegLogger.logFullEmailRegistration()
            RegistrationType.SOCIAL -> AuthRegLogger.logSocialRegistration(socialType)
            RegistrationType.ONE_CLICK -> AuthRegLogger.logOneClickRegistration()
            else -> {}
        }

        // The password is passed on with the user id so the view can show or use the new account's
        // login details.
        viewState.onRegisterSuccess(password, userId)
    }

    /**
     * Stores a city chosen from the loaded list; the region stays as it is.
     */
    fun selectCity(cityId: Int, cityName: String) {
        this.cityId = cityId
        viewState.onCitySelected(cityName)
    }

    /**
     * A new region clears the city, because cities are loaded per region in `getCitiesList`.
     */
    fun selectRegion(regionId: Int, regionName: String) {
        this.regionId = regionId
        cityId = 0
        viewState.onRegionSelected(regionName)
    }
}
