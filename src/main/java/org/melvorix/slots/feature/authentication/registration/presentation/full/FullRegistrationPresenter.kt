/*
 * Presenter for the full registration form: it packs the typed values into a field map, asks the
 * registration interactor to validate and register with the chosen bonus id, and routes the
 * outcome. While the request runs, the view shows progress and the submit button is disabled. A
 * PasswordChangeInfo result is handed to logRegistrationSuccess, and an ActivationRequest opens
 * SMS activation. Errors go to field highlighting, a message error or the base class's
 * registration error handling. Geo, currency, bonus and locale work is handed to
 * BaseRegistrationPresenter through the constructor.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.full

import com.melvorix.onexcore.utils.Logger2 as Logger
import com.melvorix.onexregistration.exceptions.FormFieldsException
import app.config6.ConfigProvider
import app.currency.repository.CurrencyRepository
import app.factory.user.DocumentLoader
import app.country.choice.CalsaRoInteractor
import app.errors2.MessageError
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
import com.melvorix.onexcore.data.errors.ErrorMessageException as RegistrationMessageException
import activation.ActivationRequest
import activation.PasswordChangeInfo
import registration.RegistrationResult
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken

/**
 * Only the interactor, the bonus interactor and the logger are kept as fields, because
 * makeRegistration uses them directly; the other dependencies go only to the base class, with the
 * registration type fixed to FULL.
 */
@InjectViewState
class FullRegistrationPresenter(
    private val fullRegistrationInteractor: SimpleRegistrationInteractor,
    private val registrationPreLoadingInteractor: GeoDataLoader,
    private val logManager: Logger,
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
    errorHandler: ErrorHandler,
) : BaseRegistrationPresenter(
    registrationInteractor = fullRegistrationInteractor,
    registrationPreLoadingInteractor = registrationPreLoadingInteractor,
    currencyRepository = currencyRepository,
    registerBonusInteractor = registerBonusInteractor,
    registrationType = RegistrationType.FULL,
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

    /**
     * Each call starts one subscription, which is disposed when the presenter is destroyed. The
     * flags are renamed on the way into the map: notifyByEmail becomes newsCheckbox,
     * readyForAnything becomes confirmAll, bankAccountAgreement becomes additionalConfirmation and
     * getBonus becomes bonusSelected.
     */
    fun makeRegistration(
        firstName: String,
        lastName: String,
        date: String,
        phoneNumber: String,
        phoneCode: String,
        email: String,
        password: String,
        repeatPassword: String,
        promoCode: String,
        notifyByEmail: Boolean,
        readyForAnything: Boolean,
        getBonus: Boolean,
        bankAccountAgreement: Boolean,
    ) {
        // refId is read synchronously while the call is being built, from the bonus that
        // getSelectedBonus returns for the getBonus flag, before anything is subscribed.
        fullRegistrationInteractor.validateRegistration(
            regType = RegistrationType.FULL.analyticsType,
            fieldsValuesMap = fillValuesList(
                firstName = firstName,
                lastName = lastName,
                date = date,
                phoneCode = phoneCode,
                phoneNumber = phoneNumber,
                email = email,
                password = password,
                repeatPassword = repeatPassword,
                promoCode = promoCode,
                newsCheckbox = notifyByEmail,
                confirmAll = readyForAnything,
                additionalConfirmation = bankAccountAgreement,
                bonusSelected = getBonus
            ),
            refId = registerBonusInteractor.getSelectedBonus(getBonus).id
        ).applySingleSchedulers()
            .loadingSingle { isLoading ->
                viewState.setProgressVisible(isLoading)
                // Both view calls take the same flag, so submit is disabled exactly while progress
                // is visible, which blocks a second submit during the request.
                viewState.setSubmitEnabled(enabled = !isLoading)
            }
            .subscribe({ result: RegistrationResult ->
                when (result) {
                    is PasswordChangeInfo ->
                        logRegistrationSuccess(RegistrationType.FULL, -1, result.userId, result.password, promoCode)

                    is ActivationRequest -> {
                        // Only ActivationRequest results navigate; other result types fall into
                        // the empty else branch. The token pairs the result's guid and token, and
                        // the forwarded phone is phoneNumber alone, without phoneCode.
                        router.navigateTo(
                            AppScreens.ActivationBySmsScreen(
                                token = AuthToken(result.guid, result.token),
                                phone = phoneNumber,
                                type = 7
                            )
                        )
                    }
                    else -> {}
                }
            }, { error: Throwable ->
                when (error) {
                    is FormFieldsException ->
                        showValidationErrors(error.fieldsValidationMap)
                    is RegistrationMessageException -> {
                        // A null message becomes an empty string through orEmpty, so MessageError
                        // always receives non-null text.
                        handleError(MessageError(error.message.orEmpty()))
                        // The view is told that a message error was shown only after handleError
                        // has run.
                        viewState.onMessageErrorShown()
                        logManager.logError(error)
                    }
                    else -> {
                        // Any error that is neither a field error nor a message error takes this
                        // path; FormFieldsException is the only branch that is not logged.
                        handleRegistrationError(error)
                        logManager.logError(error)
                    }
                }
            }).disposeOnDestroy()
    }
}
