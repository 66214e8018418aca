/*
 * Drives quick registration on top of BaseRegistrationPresenter, passing it every dependency along
 * with the QUICK registration type. makeRegistration turns the form values into a field map, adds
 * the country, and asks the interactor to validate with the selected bonus. While the request
 * runs, the view shows progress and locks submit. A success result is logged, a result that needs
 * activation navigates to SMS activation, field errors are shown per field, and other errors are
 * handled and logged. The subscription is disposed when the presenter is destroyed.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.quick

import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexregistration.exceptions.FormFieldsException
import app.currency.repository.CurrencyRepository
import app.factory.user.DocumentLoader
import app.fields.FieldValue
import app.country.choice.CalsaRoInteractor
import app.config6.ConfigProvider
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.base.presentation.presenter.BaseRegistrationPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import noarg.RecoveryData
import app.registration2.SimpleRegistrationInteractor
import app.data.bonus.BonusInteractor
import app.data.bonus.GeoDataLoader
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import activation.ActivationRequest as ActivationRequiredResult
import activation.PasswordChangeInfo as RegistrationSuccessResult
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken

/**
 * View calls such as setProgressVisible and setSubmitEnabled go through viewState. Only the
 * constructor parameters marked private val are kept for this class; the rest go only to the base
 * presenter.
 */
@InjectViewState
class SyroVanPresenter(
    private val syroVanInteractor: SimpleRegistrationInteractor,
    private val registrationPreLoadingInteractor: GeoDataLoader,
    private val logManager: Logger2,
    private val registerBonusInteractor: BonusInteractor,
    appsFlyerLogger: AppsFlyerLogger,
    router: NavigationRouter,
    currencyRepository: CurrencyRepository,
    geoInteractor: CalsaRoInteractor,
    localeInteractor: LocaleController,
    passwordRestoreDataStore: RecoveryData,
    documentRuleInteractor: DocumentLoader,
    sysLog: SysLogReporter,
    authRegLogger: LoginAnalytics,
    mainConfigRepository: ConfigProvider,
    errorHandler: ErrorHandler
) : BaseRegistrationPresenter(
    syroVanInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.QUICK,
    geoInteractor,
    sysLog,
    logManager,
    localeInteractor,
    passwordRestoreDataStore,
    documentRuleInteractor,
    appsFlyerLogger,
    authRegLogger,
    mainConfigRepository,
    router,
    errorHandler
) {

    fun makeRegistration(
        firstName: String,
        lastName: String,
        date: String,
        phoneCode: String,
        phoneNumber: String,
        promoCode: String,
        isEmailConfirm: Boolean,
        isConfirm: Boolean,
        isPromo: Boolean
    ) {
        // Builds the field map from the form values. The checkbox flags are passed by name so they
        // land on the right base parameters.
        val valuesList = fillValuesList(
            firstName,
            lastName,
            date,
            phoneCode,
            phoneNumber,
            promoCode = promoCode,
            newsCheckbox = isEmailConfirm,
            confirmAll = isConfirm,
            bonusSelected = isPromo,
        ).apply {
            // Adds the country id held by the base presenter as the COUNTRY field, because
            // fillValuesList is not given it.
            put(RegistrationFieldKey.COUNTRY, FieldValue(RegistrationField(RegistrationFieldKey.COUNTRY), countryId))
        }
        // The bonus is picked with isPromo, the same flag sent as the bonus selection.
        syroVanInteractor.validateRegistration(
            RegistrationType.QUICK.analyticsType,
            valuesList,
            registerBonusInteractor.getSelectedBonus(isPromo).bonusId
        )
            .applySingleSchedulers()
            .loadingSingle(
                unit = { progress: Boolean -> viewState.run {
                    // Progress true shows the loader and calls setSubmitEnabled(false), which sets
                    // the fragment's submitLocked. Progress false undoes both.
                    setProgressVisible(progress)
                    setSubmitEnabled(!progress) }
                }
            ).subscribe(
                {
                    // Only the two result types below are handled; any other value is ignored.
                    when (it) {
                        is RegistrationSuccessResult -> {
                            // Records the success with the returned user id and password and the
                            // promo code that was sent.
                            logRegistrationSuccess(
                                RegistrationType.QUICK,
                                -1,
                                it.userId,
                                it.password,
                                promoCode
                            )
                        }
                        is ActivationRequiredResult -> {
                            // Builds a temporary token from the result's guid and token. Only the
                            // phone body, without its code, goes to the SMS screen.
                            router.navigateTo(
                                AppScreens.ActivationBySmsScreen(
                                    AuthToken(it.guid, it.token),
                                    phone = phoneNumber,
                                    type = 8
                                )
                            )
                        }
                    }
                },
                {
                    // Field validation failures go to showValidationErrors and are not logged.
                    // Every other error is handled by the base presenter and then logged.
                    when (it) {
                        is FormFieldsException -> showValidationErrors(it.fieldsValidationMap)
                        else -> {
                            handleRegistrationError(it)
                            logManager.logError(it)
                        }
                    }
                },
            ).disposeOnDestroy()
    }

}
