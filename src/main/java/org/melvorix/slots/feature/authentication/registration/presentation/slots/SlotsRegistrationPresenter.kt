/*
 * Runs the slots sign-up screen. makeRegistration packs the form fields into a values list and has
 * the registration interactor validate and submit them with the chosen bonus id, showing loading
 * while the request runs. A successful result either logs a finished registration or, for an email
 * activation request, opens the email activation screen. Failures are split into field errors,
 * server errors and everything else. The subscription is released when the presenter is destroyed.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.slots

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
import app.errors2.MessageError
import com.melvorix.onexcore.data.model.ServerException
import moxy.InjectViewState
import noarg.RecoveryData
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.base.presentation.presenter.BaseRegistrationPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.registration2.SimpleRegistrationInteractor
import registration.RegistrationResult
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

/**
 * The base presenter gets RegistrationType.SLOTS, but the validation call and the success logging
 * below use FULL. Only four constructor arguments are kept as fields here; the rest go only to the
 * base.
 */
@InjectViewState
class SlotsRegistrationPresenter(
    private val fullRegistrationInteractor: SimpleRegistrationInteractor,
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
    fullRegistrationInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.SLOTS,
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
    errorHandler,
) {
    /**
     * Only two result types are handled. Any other RegistrationResult falls through the when with
     * no effect.
     */
    private fun onRegistrationResult(promoCode: String, email: String, result: RegistrationResult) {
        when (result) {
            is PasswordChangeInfo -> {
                val type = RegistrationType.FULL
                // The user id, password and promo code from this result go to the shared success
                // logging.
                logRegistrationSuccess(type, -1, result.userId, result.password, promoCode)
            }
            is ActivationRequest -> {
                // Only an EMAIL code type navigates. Any other code type leaves the screen as it
                // is.
                if (result.codeType == CodeType.EMAIL) {
                    // The guid and token from the response become the temporary token for the
                    // activation screen, together with the entered email and the SLOTS type.
                    router.navigateTo(
                        AppScreens.ActivationByEmailScreen(
                            AuthToken(result.guid, result.token),
                            email,
                            RegistrationType.SLOTS
                        )
                    )
                }
            }
        }
    }

    private fun onRegistrationError(e: Throwable) {
        when (e) {
            is FormFieldsException -> {
                // Field validation failures are shown on the form only and are not logged.
                showValidationErrors(e.fieldsValidationMap)
            }
            is ServerException -> {
                // A null server message is replaced with an empty one before it is shown. The view
                // is then told about the server error and the exception is logged.
                handleError(MessageError(e.message ?: ""))
                viewState.onServerError()
                logManager.logError(e)
            }
            else -> {
                // Any other error goes to the base handler and is logged.
                handleRegistrationError(e)
                logManager.logError(e)
            }
        }
    }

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
        isBonusEnabled: Boolean,
        isNewsEnabled: Boolean,
        isBonusSelected: Boolean,
        isSmsEnabled: Boolean
    ) {
        // fillValuesList takes phoneCode before phoneNumber, the reverse of this method's
        // parameters. The remaining values are passed by name so the checkboxes cannot be swapped.
        // The bonus id comes from getSelectedBonus(isBonusSelected).
        fullRegistrationInteractor.validateRegistration(
            RegistrationType.FULL.analyticsType,
            fillValuesList(
                firstName, lastName, date, phoneCode, phoneNumber,
                email = email, password = password, repeatPassword = repeatPassword,
                promoCode = promoCode, additionalConfirmation = isBonusEnabled,
                newsCheckbox = isNewsEnabled, bonusSelected = isBonusSelected,
                betsCheckbox = isSmsEnabled
            ),
            registerBonusInteractor.getSelectedBonus(isBonusSelected).id
        ).applySingleSchedulers().loadingSingle { isLoading ->
            viewState.showLoading(isLoading)
            // The submit button is disabled while the request is loading and enabled again when it
            // ends, so a second tap cannot start a duplicate registration.
            viewState.setSubmitEnabled(!isLoading)
        }.subscribe(
            { onRegistrationResult(promoCode, email, it) },
            { onRegistrationError(it) }
        ).disposeOnDestroy()
    }
}
