/*
 * Collects extra identity details during password restore, checks them, and on success moves on to
 * the new-password screen. Geography lookups fill the view's choice lists and save the chosen ids
 * in presenter fields, which checkForm later sends along with the typed values. Every request uses
 * the shared scheduler helper, and each subscription goes to disposeOnDestroy. All requests except
 * the country lookup also toggle the view's progress indicator. Form-check errors are split into
 * phone, email and general cases.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional

import app.di.restore.BranoDexView
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexuser.domain.exceptions.CheckPhoneException
import app.config5.CommonConfig
import app.country.choice.CalsaRoInteractor
import app.config6.ConfigProvider
import moxy.InjectViewState
import org.melvorix.slots.authentication.security.restore.password.additional.exceptions.CheckEmailException
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.FilledAccountsResult
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.restore.RestoreTokenData
import app.promo.factory2.RestoreFormInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.auth.SmsActivationRepository

@InjectViewState
class AdditionalInformationPresenter(
    private val checkFormInteractor: RestoreFormInteractor,
    private val geoInteractor: CalsaRoInteractor,
    private val smsRepository: SmsActivationRepository,
    private val logManager: ILogManager,
    private val tokenRestoreData: RestoreTokenData,
    private val mainConfigRepository: ConfigProvider,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<BranoDexView>(router, errorHandler) {

    /**
     * These ids start at 0, and loadRegions and loadCities treat 0 as "nothing chosen". countryId
     * is set only when loadCountry succeeds, while the other two change only through their
     * setters.
     */
    private var countryId: Int = 0
    private var cityId: Int = 0
    private var selectedItemId = 0
    /**
     * Built once from the injected restore guid and token, and sent with every form check.
     */
    private var formData: AuthToken = AuthToken(
        tokenRestoreData.guid, tokenRestoreData.token
    )
    /**
     * Read once at construction, and showMainConfig reuses this snapshot.
     */
    private val config: CommonConfig = mainConfigRepository.getGeneralConfig()

    fun checkForm(
        fieldsList: List<FilledAccountsResult.FieldResult>,
        userId: String,
        lastName: String,
        firstName: String,
        date: String,
        phoneCode: String,
        phoneBody: String,
        email: String
    ) {
        // The ids are read into the request when checkForm is called, so changes made after the
        // call do not affect it.
        val checkRequest = checkFormInteractor.checkAccountFields(
            formData,
            fieldsList, userId, lastName, firstName,
            countryId, cityId, selectedItemId,
            date, phoneBody, email
        )
        var request = checkRequest

        // An entered phone number is validated before the form check runs
        if (phoneBody.isNotEmpty()) {
            // Code and body are joined with nothing between them, so "44" and "123" become
            // "44123". Because of flatMap, the form check runs only after validation succeeds; a
            // validation failure goes straight to the error branch.
            request = smsRepository.validatePhoneNumber("$phoneCode$phoneBody").flatMap { checkRequest }
        }

        val disposable = request.applySingleSchedulers()
            .loadingSingle { viewState.setProgressVisible(it) }
            .subscribe({
                // Navigation uses the guid and token returned by the check, not formData, while
                // the restore type comes from the injected data.
                router.replaceScreen(AppScreens.SetNewPasswordScreen(
                    AuthToken(it.guid, it.token),
                    tokenRestoreData.type
                ))

            }, {
                logManager.logError(it)
                it.printStackTrace()
                // Phone and email failures get field-specific messages, and any other error goes
                // to the base handleError.
                when (it) {
                    is CheckPhoneException -> {
                        viewState.showWrongPhoneError()
                    }
                    is CheckEmailException -> {
                        viewState.showWrongEmailError()
                    }
                    else -> {
                        handleError(it)
                    }
                }
            })
        disposeOnDestroy(disposable)
    }

    fun loadCities() {
        // If no city id has been set, this returns without a request or a progress indicator.
        if (cityId == 0) return

        // The stored cityId is the value passed to the lookup.
        val disposable = geoInteractor.getCityChoices(cityId)
            .applySingleSchedulers()
            .loadingSingle { viewState.setProgressVisible(it) }
            .subscribe({
                viewState.onCitiesLoaded(it)
            }, {
                viewState.showError(it)
            })
        disposeOnDestroy(disposable)
    }

    fun loadCountry(countryId: Long) {
        // No progress indicator here. On success the id is stored, so loadRegions and
        // loadFieldsByType query this country.
        val disposable = geoInteractor.getCountryById(countryId)
            .applySingleSchedulers()
            .subscribe({
                this.countryId = it.id
                viewState.onCountryLoaded(it)
                viewState.selectCountry(it)
            }, {
                handleError(it)
                logManager.logError(it)
            })
        disposeOnDestroy(disposable)
    }

    fun loadRegions() {
        // Nothing is requested until loadCountry has succeeded.
        if (countryId == 0) return

        val disposable = geoInteractor.getRegionChoices(countryId)
            .applySingleSchedulers()
            .loadingSingle { viewState.setProgressVisible(it) }
            .subscribe({
                viewState.onRegionsLoaded(it)
            }, {
                viewState.showError(it)
            })
        disposeOnDestroy(disposable)
    }

    fun loadFieldsByType(type: ChoiceType) {
        // Unlike the other lookups there is no zero guard, so a call made before a country loads
        // passes 0.
        val disposable = geoInteractor.getCountryItems(countryId, type)
            .applySingleSchedulers()
            .loadingSingle { viewState.setProgressVisible(it) }
            .subscribe({ result ->
                viewState.onItemsLoaded(result, type)
            }, {
                handleError(it)
                logManager.logError(it)
            })
        disposeOnDestroy(disposable)
    }

    fun onBackClick() {
        router.replaceScreen(AppScreens.PasswordRestoreScreen())
    }

    fun setSelectedItemId(selectedItemId: Int) {
        this.selectedItemId = selectedItemId
    }

    fun setCityId(cityId: Int) {
        this.cityId = cityId
    }

    fun showMainConfig() {
        // Hands the view the minimum age from the cached config.
        viewState.setMinAge(config.minAge)
    }
}
