/*
 * Runs the e-mail registration request for EmailRegistrationFragment on top of
 * BaseRegistrationPresenter, which receives every dependency and is fixed to
 * RegistrationType.EMAIL. makeRegistration turns the form values into a field map and asks
 * SimpleRegistrationInteractor to validate and register. While the request runs, it shows progress
 * and disables submit through the view state. A completed result either logs success or, for an
 * e-mail activation, opens the activation screen, and failures are split into field validation
 * errors, server errors and everything else.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.email

import activation.ActivationRequest
import activation.CodeType
import activation.PasswordChangeInfo
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import app.data.bonus.BonusInteractor
import app.data.bonus.GeoDataLoader
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexregistration.exceptions.FormFieldsException
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.currency.repository.CurrencyRepository
import app.factory.user.DocumentLoader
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
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import app.errors2.MessageError

@InjectViewState
class EmailRegistrationPresenter(
    private val registrationInteractor: SimpleRegistrationInteractor,
    private val registrationPreLoadingInteractor: GeoDataLoader,
    private val logManager: Logger2,
    private val registerBonusInteractor: BonusInteractor,
    appsFlyerLogger: AppsFlyerLogger,
    currencyRepository: CurrencyRepository,
    geoInteractor: CalsaRoInteractor,
    sysLog: SysLogReporter,
    localeInteractor: LocaleController,
    passwordRestoreDataStore: RecoveryData,
    documentRuleInteractor: DocumentLoader,
    authRegLogger: LoginAnalytics,
    mainConfigRepository: ConfigProvider,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseRegistrationPresenter(
    registrationInteractor = registrationInteractor,
    registrationPreLoadingInteractor = registrationPreLoadingInteractor,
    currencyRepository = currencyRepository,
    registerBonusInteractor = registerBonusInteractor,
    registrationType = RegistrationType.EMAIL,
    geoInteractor = geoInteractor,
    sysLog = sysLog,
    logManager = logManager,
    localeInteractor = localeInteractor,
    passwordRestoreDataStore = passwordRestoreDataStore,
    documentRuleInteractor = documentRuleInteractor,
    appsFlyerLogger = appsFlyerLogger,
    authRegLogger = authRegLogger,
    mainConfigRepository = mainConfigRepository,
    router = router,
    errorHandler = errorHandler
) {
    fun makeRegistration(
        email: String,
        password: String,
        repeatPassword: String,
        promoCode: String,
        notifyByEmail: Boolean,
        notifyByPhone: Boolean,
        getBonus: Boolean,
        readyForAnything: Boolean
    ) {
        // The base helper's parameter names differ from the form's: notifyByEmail fills
        // newsCheckbox, notifyByPhone fills betsCheckbox, getBonus fills bonusSelected and
        // readyForAnything fills confirmAll.
        val fillValues = fillValuesList(
            email = email,
            password = password,
            repeatPassword = repeatPassword,
            promoCode = promoCode,
            newsCheckbox = notifyByEmail,
            betsCheckbox = notifyByPhone,
            bonusSelected = getBonus,
            confirmAll = readyForAnything
        )

        // regType comes from RegistrationType.EMAIL.analyticsType, which is
        // RegistrationType2.FULL, so the request is typed as a full registration. refId is the id
        // of the bonus returned for the getBonus flag.
        registrationInteractor.validateRegistration(
            regType = RegistrationType.EMAIL.analyticsType,
            fieldsValuesMap = fillValues,
            refId = registerBonusInteractor.getSelectedBonus(getBonus).id
        ).applySchedulers()
            .setStartTerminateWatcher { isLoading ->
                viewState.setProgressVisible(isLoading)
                // Submission is disabled while loading: isLoading true gives
                // setSubmitEnabled(false), which sets the fragment's submitLocked, so checkbox
                // clicks cannot re-enable the button mid-request.
                viewState.setSubmitEnabled(!isLoading)
            }.subscribe({ registrationResult ->
                when (registrationResult) {
                    is PasswordChangeInfo -> {
                        // This branch passes a fixed -1 together with the returned user id, the
                        // password and the entered promo code to the base success logger; this
                        // method does no navigation here.
                        logRegistrationSuccess(RegistrationType.EMAIL, -1, registrationResult.userId, registrationResult.password, promoCode)
                    }
                    is ActivationRequest -> {
                        // Only e-mail activation codes navigate. An ActivationRequest with another
                        // code type, or any other result class, is ignored and leaves the form as
                        // it was.
                        if (registrationResult.codeType == CodeType.EMAIL) {
                            // The activation screen gets a temporary token built from the
                            // request's guid and token, plus the typed e-mail and the EMAIL type.
                            router.navigateTo(
                                AppScreens.ActivationByEmailScreen(
                                    AuthToken(
                                        registrationResult.guid,
                                        registrationResult.token
                                    ),
                                    email,
                                    RegistrationType.EMAIL
                                )
                            )
                        }
                    }
                }
            }, { error ->
                when (error) {
                    is FormFieldsException -> showValidationErrors(error.fieldsValidationMap)
                    is ServerException -> {
                        // A server rejection shows the message, with an empty text when the
                        // exception has none. It then flags the password field through
                        // showTermsNotAcceptedError and is logged.
                        handleError(MessageError(error.message ?: ""))
                        viewState.showTermsNotAcceptedError()
                        logManager.logError(error)
                    }
                    else -> {
                        // Anything that is neither a field-validation error nor a server error
                        // goes to the base registration error handling before being logged.
                        handleRegistrationError(error)
                        logManager.logError(error)
                    }
                }
            }).disposeOnDestroy()
    }
}
