/*
 * Submits a phone-number registration: the phone code and number, promo code and three checkbox
 * states become a field map, the selected country is added, and the map goes to
 * SimpleRegistrationInteractor. Country, currency, locale, analytics and error handling come from
 * BaseRegistrationPresenter, which this class configures with RegistrationType.NUMBER. The single
 * result either goes to the base class's success logging or opens SMS activation. Failures become
 * per-field errors or go to generic error handling.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.number

import activation.ActivationRequest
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
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import app.fields.FieldValue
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
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

/**
 * Only the first four constructor parameters are kept as properties; the rest, router included, go
 * straight to the base presenter, so this class reaches them only through inherited members.
 */
@InjectViewState
class NumberRegistrationPresenter(
    private val registrationInteractor: SimpleRegistrationInteractor,
    private val registrationPreLoadingInteractor: GeoDataLoader,
    private val logManager: Logger2,
    private val registerBonusInteractor: BonusInteractor,
    appsFlyerLogger: AppsFlyerLogger,
    currencyRepository: CurrencyRepository,
    geoInteractor: CalsaRoInteractor,
    localeInteractor: LocaleController,
    passwordRestoreDataStore: RecoveryData,
    documentRuleInteractor: DocumentLoader,
    sysLog: SysLogReporter,
    authRegLogger: LoginAnalytics,
    mainConfigRepository: ConfigProvider,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseRegistrationPresenter(
    registrationInteractor = registrationInteractor,
    registrationPreLoadingInteractor = registrationPreLoadingInteractor,
    currencyRepository = currencyRepository,
    registerBonusInteractor = registerBonusInteractor,
    registrationType = RegistrationType.NUMBER,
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
     * Called by the view with raw form input. It returns at once and reports progress, navigation
     * and errors later through viewState and router.
     */
    fun makeRegistration(
        phoneCode: String,
        phoneNumber: String,
        promoCode: String,
        isAgreeCheckBoxChecked: Boolean,
        isGetBonus: Boolean,
        isTermsOfUseChecked: Boolean
    ) {
        val fieldValues = fillValuesList(
            phoneCode = phoneCode,
            phoneNumber = phoneNumber,
            promoCode = promoCode,
            gdprCheckbox = isAgreeCheckBoxChecked,
            bonusSelected = isGetBonus,
            confirmAll = isTermsOfUseChecked
        )
        // Written after fillValuesList, so the inherited countryId replaces any COUNTRY entry
        // already in the mutable map. No country is passed to fillValuesList itself.
        fieldValues[RegistrationFieldKey.COUNTRY] = FieldValue(RegistrationField(RegistrationFieldKey.COUNTRY), value = countryId)

        // refId is the id of whichever bonus registerBonusInteractor returns for the bonus switch
        // state. regType uses the analytics name of the NUMBER type.
        registrationInteractor.validateRegistration(
            regType = RegistrationType.NUMBER.analyticsType,
            fieldsValuesMap = fieldValues,
            refId = registerBonusInteractor.getSelectedBonus(isGetBonus).id
        )
            .applySingleSchedulers()
            .loadingSingle { isProgress ->
                viewState.setProgressVisible(isProgress)
                // Submit is disabled for exactly as long as progress is shown, which keeps a
                // second request from starting while this one runs.
                viewState.setSubmitEnabled(!isProgress)
            }
            .subscribe({
                // The when has no else branch, so a result of any other type is ignored without a
                // message.
                when (it) {
                    is PasswordChangeInfo -> {
                        // Registration is complete here. The userId, password and promo code go to
                        // the base class's success logging.
                        logRegistrationSuccess(RegistrationType.NUMBER, -1, it.userId, it.password, promoCode)
                    }
                    is ActivationRequest -> {
                        // Activation is still pending. The guid and token pair becomes the
                        // temporary token, and only phoneNumber (without phoneCode) is passed to
                        // the SMS screen.
                        router.navigateTo(
                            AppScreens.ActivationBySmsScreen(
                                token = AuthToken(it.guid, it.token),
                                phone = phoneNumber,
                                type = 6
                            )
                        )
                    }
                }

            }, {
                when (it) {
                    is FormFieldsException -> {
                        // Validation failed on specific fields, so the per-field map is shown on
                        // the form instead of a generic error.
                        showValidationErrors(it.fieldsValidationMap)
                    }
                    else -> {
                        // Any other failure goes to the base class's generic handler and is also
                        // written to the log.
                        handleRegistrationError(it)
                        logManager.logError(it)
                    }
                }
            })
            .disposeOnDestroy()
    }
}
