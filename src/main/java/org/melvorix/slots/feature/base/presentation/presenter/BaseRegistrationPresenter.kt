/*
 * Drives a registration form screen: it loads the form's field list, preloads a default country
 * and currency, serves the country, region, city and currency pickers, and turns raw form input
 * into a key-to-value map for those fields. Picker and preload results write into shared private
 * ids (countryId, regionId, cityId, currencyId), and fillValuesList later reads them, so a
 * selection must happen before values are collected for it to be included. Every Rx subscription
 * is moved to the app schedulers, reports back through viewState, and is disposed with the
 * presenter. Registration failures, validation results and success are routed to view calls and
 * analytics loggers by exception type or by field key.
 */
package org.melvorix.slots.feature.base.presentation.presenter

import app.auth.AccountRepository
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.onexcore.data.errors.ServerError
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.utils.Logger2 as Logger
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import com.melvorix.onexuser.domain.exceptions.WrongPhoneNumberException
import app.config5.CommonConfig
import org.melvorix.slots.MainConfig
import app.config6.ConfigProvider
import currency.model.Currency
import app.factory.user.DocumentLoader
import app.errors2.MessageError
import app.errors2.StatusCodeError
import com.melvorix.onexuser.data.models.exceptions.UserAlreadyExistException as RestoreAccountDataException
import com.melvorix.onexuser.data.models.exceptions.PhoneWasActivatedException as RestoreAccountException
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import app.geo2.Country
import io.reactivex.Single
import app.country.choice.CalsaRoInteractor
import org.melvorix.games.R
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.slots.util.DebugLog
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import com.melvorix.onexregistration.models.registration.PhoneInfo
import com.drarorix.gamesmodel.common.models.GpResult
import app.data.bonus.BonusInteractor
import app.data.bonus.GeoDataLoader
import app.registration2.RegistrationFieldsInteractor
import noarg.RecoveryData
import noarg.RestoreBehavior
import app.torbetro.DocRuleType
import com.melvorix.rx.applySchedulers
import app.rx.utils.loadingSingle
import user.social.SocialAuthData
import com.melvorix.onexregistration.models.fields.validation.FieldValidationResult
import app.fields.FieldValue
import app.registration3.RegistrationView
import java.io.File
import game_config.RegistrationChoiceSlots
import geo.country.CountryGeoInfo
import app.config5.SettingsConfig

/**
 * Abstract base presenter; subclasses see countryId and selectedId as protected fields. Both
 * configs are read once from the provider at construction, so later changes in the provider are
 * not seen here.
 */
abstract class BaseRegistrationPresenter(
    private val registrationInteractor: RegistrationFieldsInteractor,
    private val registrationPreLoadingInteractor: GeoDataLoader,
    private val currencyRepository: AccountRepository,
    private val registerBonusInteractor: BonusInteractor,
    private val registrationType: RegistrationType,
    private val geoInteractor: CalsaRoInteractor,
    private val sysLog: SysLogReporter,
    private val logManager: Logger,
    private val localeInteractor: LocaleController,
    private val passwordRestoreDataStore: RecoveryData,
    private val documentRuleInteractor: DocumentLoader,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val authRegLogger: LoginAnalytics,
    mainConfigRepository: ConfigProvider,
    val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<RegistrationView>(errorHandler) {

    /**
     * Selected currency id, where 0 means none. It is set by loadCurrency or by preload, sent to
     * getCurrencyChoices, and written into the CURRENCY field value.
     */
    private var currencyId = 0L
    /**
     * Selected country id, where 0 means none and makes loadCities do nothing. Any new country
     * resets regionId and cityId to 0, so a region or city picked under another country is not
     * carried over.
     */
    @JvmField protected var countryId = 0
    /**
     * Selected region id, where 0 means none and blocks loadRegions. Choosing a region resets
     * cityId.
     */
    private var regionId = 0
    private var cityId = 0
    /**
     * Set once the first preload result is applied. Later results, requested again on every
     * resume, are then ignored and cannot overwrite the user's picks.
     */
    private var dataLoaded = false
    /**
     * Starts at -1 until setSelectedId is called; this class only stores the value and reads it
     * back.
     */
    @JvmField protected var selectedId = -1

    /**
     * Field definitions from the last successful loadFields. fillValuesList builds one value per
     * entry, so before the fields arrive it adds nothing from the loop.
     */
    private val fields = mutableListOf<RegistrationField>()
    /**
     * Kept across calls to fillValuesList and returned by reference. Entries are overwritten per
     * key but never removed, so a key stored by an earlier call stays in the map.
     */
    private val fieldValues: HashMap<RegistrationFieldKey, FieldValue> = HashMap()

    private val mainConfig: SettingsConfig = mainConfigRepository.getPaymentConfig()
    private val commonConfig: CommonConfig = mainConfigRepository.getGeneralConfig()

    /**
     * Fetches the field list for this registration type and shows progress while the request is
     * pending. The list is replaced rather than appended, so a repeated load leaves no duplicates;
     * addPromoCodeIfNeeded runs only after a successful load.
     */
    private fun loadFields() {
        registrationInteractor.getFieldsInfo(registrationType.analyticsType)
            .applySchedulers()
            .loadingSingle { viewState.setProgressVisible(it) }
            .subscribe({ fields: List<RegistrationField> ->
                this.fields.clear()
                this.fields.addAll(fields)
                addPromoCodeIfNeeded()
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun onCountriesLoaded(choiceType: ChoiceType, countries: List<RegistrationChoiceSlots>) {
        viewState.showCountriesByType(countries, choiceType)
    }

    /**
     * Shows the error through the base handler and also logs it; the country-select and currency
     * error handlers follow the same pattern.
     */
    private fun onCountriesLoadError(throwable: Throwable) {
        handleError(throwable)
        logManager.log(throwable)
    }

    /**
     * A country picked by id changes state the same way as a preloaded one: region and city go
     * back to 0 before the view is told.
     */
    private fun onCountrySelected(country: Country) {
        countryId = country.id
        regionId = 0
        cityId = 0
        viewState.onCountrySelected(country)
        viewState.showCountry(country)
    }

    private fun onCountrySelectError(throwable: Throwable) {
        handleError(throwable)
        logManager.log(throwable)
    }

    /**
     * On failure the previous country, region and city ids stay untouched.
     */
    fun loadCountryById(id: Long) {
        geoInteractor.getCountryById(id)
            .applySchedulers()
            .subscribe({ onCountrySelected(it) }, { onCountrySelectError(it) })
            .disposeOnDestroy()
    }

    /**
     * On success currencyId takes the loaded currency's id; on failure it keeps its old value.
     */
    fun loadCurrency(id: Long) {
        getCurrencyById(id)
            .applySchedulers()
            .subscribe({ onCurrencyLoaded(it) }, { onCurrencyError(it) })
            .disposeOnDestroy()
    }

    private fun onCurrencyLoaded(currency: Currency) {
        currencyId = currency.id
        viewState.showRegistrationType(currency)
    }

    private fun onCurrencyError(throwable: Throwable) {
        handleError(throwable)
        logManager.log(throwable)
    }

    private fun getCurrencyById(id: Long): Single<Currency> {
        return currencyRepository.getAccountById(id)
    }

    /**
     * Requests city choices for the current regionId and shows them. With regionId 0 nothing is
     * requested and the view is not updated. Errors go straight to viewState.showError rather than
     * through handleError.
     */
    fun loadRegions() {
        if (regionId != 0) {
            geoInteractor.getCityChoices(regionId)
                .applySchedulers()
                .loadingSingle { viewState.setProgressVisible(it) }
                .subscribe({ viewState.showCities(it) }, { viewState.showError(it) })
                .disposeOnDestroy()
        }
    }

    /**
     * Every resume asks for the preloaded geo and currency data again; only the first answer is
     * applied (see onPreLoadingLoaded).
     */
    fun onViewResumed() = loadPreLoadingData()

    /**
     * Errors are only logged: the view gets no message and dataLoaded stays false, so the next
     * resume asks again.
     */
    fun loadPreLoadingData() {
        registrationPreLoadingInteractor.getServiceGeoInfo()
            .applySchedulers()
            .subscribe({ onPreLoadingLoaded(it) }, logManager::log)
            .disposeOnDestroy()
    }

    /**
     * Applies a result only while dataLoaded is false. A country id of -1 skips the country part,
     * and a null currency sets currencyId to 0 and shows nothing. The flag is set even when
     * neither part was applied, so a result with country -1 and no currency still blocks every
     * later preload.
     */
    private fun onPreLoadingLoaded(result: CountryGeoInfo) {
        if (!dataLoaded) {
            val country = result.countryInfo
            if (country.id != -1) {
                countryId = country.id
                regionId = 0
                cityId = 0
                viewState.onCountrySelected(country)
                viewState.showCountry(country)
            }
            val currency = result.currency
            currencyId = currency?.id ?: 0L
            if (currency != null) {
                viewState.showRegistrationType(currency)
            }
            dataLoaded = true
        }
    }

    /**
     * Sends the current ids, which are both 0 if nothing has been picked or preloaded yet. Unlike
     * the other pickers, this request shows no progress indicator.
     */
    fun loadCurrencies() {
        geoInteractor.getCurrencyChoices(currencyId, countryId)
            .applySchedulers()
            .subscribe({ currencies: List<RegistrationChoiceSlots> ->
                viewState.showCurrencies(currencies)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    /**
     * Requests the regions of the current country and passes them to showRegions. With countryId 0
     * the call is skipped and the view gets nothing.
     */
    fun loadCities() {
        if (countryId != 0) {
            registrationPreLoadingInteractor.getRegions(countryId)
                .applySchedulers()
                .loadingSingle { viewState.setProgressVisible(it) }
                .subscribe({ cities: List<RegistrationChoiceSlots> ->
                    onCitiesLoaded(cities)
                }, { viewState.showError(it) })
                .disposeOnDestroy()
        }
    }

    private fun onCitiesLoaded(cities: List<RegistrationChoiceSlots>) {
        viewState.showRegions(cities)
    }

    /**
     * Returns the minimum age from the general config read at construction.
     */
    fun getCommonConfigValue(): Int {
        return commonConfig.minAge
    }

    /**
     * Returns minPickYear from the config returned by getPaymentConfig.
     */
    fun getMainConfigValue(): Int {
        return mainConfig.minPickYear
    }

    fun getCountryId(): Int {
        return countryId
    }

    fun getSelectedId(): Int {
        return selectedId
    }

    fun navigateToPasswordRestore(phone: String, email: String) {
        // The phone and email are stored with FROM_REGISTRATION behaviour before navigating, so
        // the data is already in the store when the restore screen opens.
        passwordRestoreDataStore.update(phone, email, restoreBehavior = RestoreBehavior.FROM_REGISTRATION)
        router.navigateTo(AppScreens.PasswordRestoreScreen())
    }

    /**
     * Fetches the full document rules file into dir and hands the file to the view. It uses
     * showLoading rather than setProgressVisible.
     */
    fun downloadDocumentRules(dir: File) {
        documentRuleInteractor.getDocumentFile(dir, DocRuleType.FULL_DOC_RULES)
            .applySchedulers()
            .loadingSingle { viewState.showLoading(it) }
            .subscribe({ file: File ->
                viewState.showGdprPdf(file)
            }, { handleError(it) })
            .disposeOnDestroy()
    }

    /**
     * Checks the exception types in order, and only the first match runs. For every branch, the
     * exception is also passed to DebugLog afterwards.
     */
    fun handleRegistrationError(it: Throwable) {
        when (it) {
            is RestoreAccountException -> {
                viewState.showRestoreAccountDialog(it.phone)
            }
            is RestoreAccountDataException -> {
                viewState.showRestoreAccountDialog(it.phone, it.email)
            }
            is CheckPhoneException -> {
                viewState.showPhoneConfirm()
                handleError(StatusCodeError(R.string.error_phone))
            }
            is WrongPhoneNumberException -> {
                handleError(StatusCodeError(R.string.registration_phone_cannot_be_recognized))
            }
            is ServerException -> {
                // Identity check (===) against the ServerError.Error value. In that case the
                // server's message is shown, or a fixed registration error text if the message is
                // null or empty. Any other server error goes to the view with its error and
                // message.
                if (it.error === ServerError.Error) {
                    if (!it.message.isNullOrEmpty()) {
                        handleError(MessageError(it.message ?: ""))
                    } else {
                        handleError(StatusCodeError(R.string.error_during_registration))
                    }
                } else {
                    viewState.showError(it.error, it.message ?: "")
                }
            }
            else -> {
                handleError(it)
            }
        }
        DebugLog.logException(it)
    }

    /**
     * For each key in the map, calls the view method paired with that key and result. Most keys
     * react only to EMPTY, some also to WRONG, and four checkbox and confirmation keys react to
     * NOT_CHECKED. Any other key or result, GDPR_CHECKBOX included, does nothing. PHONE and EMAIL
     * are the only keys with a branch for every remaining result, and PASSWORDS_COMPARE also
     * reacts to CORRECT.
     */
    fun showValidationErrors(fieldsValidationMap: HashMap<RegistrationFieldKey, FieldValidationResult>) {
        fieldsValidationMap.forEach { (key, result) ->
            when (key) {
                RegistrationFieldKey.FIRST_NAME -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showCaptchaDialog()
                }
                RegistrationFieldKey.LAST_NAME -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showTermsDialog()
                }
                RegistrationFieldKey.COUNTRY -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showRegistrationSuccess()
                }
                RegistrationFieldKey.REGION -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showWelcome()
                }
                RegistrationFieldKey.CITY -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showDateRestrictions()
                }
                RegistrationFieldKey.DATE -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showLoginScreen()
                }
                RegistrationFieldKey.PHONE_CODE -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showSocialBlock()
                    if (result == FieldValidationResult.WRONG) viewState.showPhoneConfirm()
                }
                RegistrationFieldKey.PHONE -> {
                    when (result) {
                        FieldValidationResult.EMPTY -> {
                            viewState.showSocialBlock()
                        }
                        FieldValidationResult.WRONG -> {
                            viewState.showPhoneConfirm()
                        }
                        else -> {
                            viewState.hideKeyboard()
                        }
                    }
                }
                RegistrationFieldKey.CURRENCY -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showPasswordRules()
                }
                RegistrationFieldKey.EMAIL -> {
                    when (result) {
                        FieldValidationResult.EMPTY -> {
                            viewState.showDocumentsPicker()
                        }
                        FieldValidationResult.WRONG -> {
                            viewState.showBonusDialog()
                        }
                        else -> {
                            viewState.showLoginError()
                        }
                    }
                }
                RegistrationFieldKey.PASSWORD -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showRestoreNotice()
                    if (result == FieldValidationResult.WRONG) viewState.showTermsError()
                }
                RegistrationFieldKey.REPEAT_PASSWORD -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showLogin()
                    if (result == FieldValidationResult.WRONG) viewState.showFinish()
                }
                RegistrationFieldKey.PROMOCODE -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showKeyboardError()
                }
                RegistrationFieldKey.BONUS -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showEmailHint()
                }
                RegistrationFieldKey.EMAIL_NEWS_CHECKBOX -> {
                    if (result == FieldValidationResult.NOT_CHECKED) viewState.showWelcomeMessage()
                }
                RegistrationFieldKey.EMAIL_BETS_CHECKBOX -> {
                    if (result == FieldValidationResult.NOT_CHECKED) viewState.showRegionPicker()
                }
                RegistrationFieldKey.SOCIAL -> {
                    if (result == FieldValidationResult.EMPTY) viewState.showPromo()
                }
                RegistrationFieldKey.ADDITIONAL_CONFIRMATION -> {
                    if (result == FieldValidationResult.NOT_CHECKED) viewState.showPromoDialog()
                }
                RegistrationFieldKey.CONFIRM_ALL -> {
                    if (result == FieldValidationResult.NOT_CHECKED) viewState.showPasswordHint()
                }
                RegistrationFieldKey.PASSWORDS_COMPARE -> {
                    if (result == FieldValidationResult.WRONG) viewState.showPhoneHint()
                    if (result == FieldValidationResult.CORRECT) viewState.showMainScreen()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends analytics in a fixed order: the install log with user id and promocode, then the
     * customer user id, then the registration event, then the type name, then one type-specific
     * event. socialType is used only for SOCIAL, and types other than the four listed log no
     * specific event. The success dialog is shown last, with the password and user id.
     */
    fun logRegistrationSuccess(
        registrationType: RegistrationType,
        socialType: Int,
        userId: Long,
        password: String,
        promocode: String
    ) {
        sysLog.logInstallFromLoader(userId, promocode)
        appsFlyerLogger.setCustomerUserId(userId)
        appsFlyerLogger.logEvent("registration", "type", registrationType.serverName)
        authRegLogger.logRegistrationType(registrationType.displayName)
        when (registrationType) {
            RegistrationType.FULL -> {
                authRegLogger.logFullEmailRegistration()
            }
            RegistrationType.QUICK -> {
                authRegLogger.logPhoneRegistration()
            }
            RegistrationType.SOCIAL -> {
                authRegLogger.logSocialRegistration(socialType)
            }
            RegistrationType.ONE_CLICK -> {
                authRegLogger.logOneClickRegistration()
            }
            else -> {
            }
        }
        viewState.showSuccessDialog(password, userId)
    }

    fun selectCity(cityId: Int, cityName: String) {
        // Only the id is stored; the name is passed to the view for display and is not kept.
        this.cityId = cityId
        viewState.showCity(cityName)
    }

    fun selectRegion(regionId: Int, regionName: String) {
        // A new region clears the city, because a city chosen under the old region no longer
        // matches.
        this.regionId = regionId
        cityId = 0
        viewState.showRegion(regionName)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Fields load once, when the view first attaches; nothing in this class reloads them
        // later.
        loadFields()
    }

    /**
     * Builds a value for each loaded field from the arguments or from stored ids. COUNTRY, REGION,
     * CITY and CURRENCY come from state, not from parameters. Example: with fields [PHONE,
     * PASSWORD, REPEAT_PASSWORD], phoneCode "7" and passwords "a"/"b", the map gets PHONE as
     * PhoneInfo, PASSWORD "a", REPEAT_PASSWORD "b", PASSWORDS_COMPARE ("a", "b") and PHONE_CODE
     * "7".
     */
    fun fillValuesList(
        firstName: String = "",
        lastName: String = "",
        date: String = "",
        phoneCode: String = "",
        phoneNumber: String = "",
        phoneMask: String = "",
        email: String = "",
        password: String = "",
        repeatPassword: String = "",
        promoCode: String = "",
        newsCheckbox: Boolean = false,
        betsCheckbox: Boolean = false,
        additionalConfirmation: Boolean = false,
        gdprCheckbox: Boolean = false,
        confirmAll: Boolean = false,
        socialRegData: SocialAuthData = SocialAuthData(),
        bonusSelected: Boolean = false
    ): HashMap<RegistrationFieldKey, FieldValue> {

        for (field in fields) {
            val value: Any = when (field.key) {
                RegistrationFieldKey.FIRST_NAME -> {
                    firstName
                }
                RegistrationFieldKey.LAST_NAME -> {
                    lastName
                }
                RegistrationFieldKey.COUNTRY -> {
                    countryId
                }
                RegistrationFieldKey.REGION -> {
                    regionId
                }
                RegistrationFieldKey.CITY -> {
                    cityId
                }
                RegistrationFieldKey.DATE -> {
                    date
                }
                RegistrationFieldKey.PHONE_CODE -> {
                    phoneCode
                }
                RegistrationFieldKey.PHONE -> {
                    PhoneInfo(
                        phoneNumber = phoneNumber,
                        phoneMask = phoneMask
                    )
                }
                RegistrationFieldKey.CURRENCY -> {
                    // toInt keeps only the low 32 bits of the Long id.
                    currencyId.toInt()
                }
                RegistrationFieldKey.EMAIL -> {
                    email
                }
                RegistrationFieldKey.PASSWORD -> {
                    password
                }
                RegistrationFieldKey.REPEAT_PASSWORD -> {
                    repeatPassword
                }
                RegistrationFieldKey.PROMOCODE -> {
                    promoCode
                }
                RegistrationFieldKey.BONUS -> {
                    // The bonus value comes from the interactor, given only whether a bonus was
                    // chosen.
                    registerBonusInteractor.getSelectedBonus(bonusSelected)
                }
                RegistrationFieldKey.EMAIL_NEWS_CHECKBOX -> {
                    newsCheckbox
                }
                RegistrationFieldKey.EMAIL_BETS_CHECKBOX -> {
                    betsCheckbox
                }
                RegistrationFieldKey.SOCIAL -> {
                    socialRegData
                }
                RegistrationFieldKey.ADDITIONAL_CONFIRMATION -> {
                    additionalConfirmation
                }
                RegistrationFieldKey.GDPR_CHECKBOX -> {
                    gdprCheckbox
                }
                RegistrationFieldKey.CONFIRM_ALL -> {
                    confirmAll
                }
                else -> {
                    // Any key not listed above is stored with the value 0.
                    0
                }
            }

            fieldValues[field.key] =
                FieldValue(field, value)
        }

        // оба поля пароля
        if (fields.any { it.key == RegistrationFieldKey.REPEAT_PASSWORD }) {
            // Uses a field definition built from the key alone. The pair holds the raw password
            // and its repeat, so a later comparison sees both.
            fieldValues[RegistrationFieldKey.PASSWORDS_COMPARE] = FieldValue(
                RegistrationField(RegistrationFieldKey.PASSWORDS_COMPARE),
                Pair(password, repeatPassword)
            )
        }

        // для минимальной регистрации(только поле телефона)
        fields.firstOrNull { it.key == RegistrationFieldKey.PHONE }?.let {
            // Overwrites any PHONE_CODE value set in the loop. The code is therefore sent
            // alongside a PHONE field even when the field list has no PHONE_CODE entry.
            fieldValues[RegistrationFieldKey.PHONE_CODE] = FieldValue(
                RegistrationField(RegistrationFieldKey.PHONE_CODE), phoneCode
            )
        }

        // The same map instance is returned on every call.
        return fieldValues
    }

    fun openScreen(screen: AppScreens.LoginScreen) {
        // First navigates back with a new LoginScreen as the target, and only then replaces with
        // the given screen.
        router.navigateBack(AppScreens.LoginScreen())
        router.replaceScreen(screen)
    }

    fun showLocaleHint() {
        // Sets the view's language only when the controller allows applying a locale; otherwise
        // the view is not touched.
        if (localeInteractor.canApplyLocale()) {
            viewState.setLanguage(localeInteractor.getLocaleCode())
        }
    }

    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }

    private fun addPromoCodeIfNeeded() {
        // Runs after the fields load. If fieldValues has no PROMOCODE entry, which holds until
        // fillValuesList has stored one, the view shows an alert with the interactor's
        // registration params string. Otherwise nothing happens.
        fieldValues[RegistrationFieldKey.PROMOCODE] ?: run {

            viewState.showAlert(registrationInteractor.getRegParamsString())
        }
    }

    fun loadCountries(
        type: ChoiceType
    ) {
        // Sends the current countryId (0 if none) together with the type. The result is shown
        // under the same type it was requested with, and a failure is both shown and logged.
        geoInteractor.getCountryItemsForChoice(countryId, type)
            .applySchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({ onCountriesLoaded(type, it) }, ::onCountriesLoadError)
            .disposeOnDestroy()
    }

    companion object
}
