/*
 * Submits a one-click registration, which sends only a promo code, the bonus switch, the terms
 * checkbox and the selected country through SimpleRegistrationInteractor. It follows the same flow
 * as the number presenter, but without phone data and without an activation branch. The base class
 * supplies field building, country state, success logging and error handling, configured here with
 * RegistrationType.ONE_CLICK.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.oneclick

import activation.PasswordChangeInfo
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
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.registration2.SimpleRegistrationInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

/**
 * Only three parameters are kept as properties; router and the other dependencies are handed to
 * the base presenter and used through its members.
 */
@InjectViewState
class OneClickRegistrationPresenter(
    private val oneClickRegistrationInteractor: SimpleRegistrationInteractor,
    private val logManager: Logger2,
    private val registerBonusInteractor: BonusInteractor,
    appsFlyerLogger: AppsFlyerLogger,
    registrationPreLoadingInteractor: GeoDataLoader,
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
    registrationInteractor = oneClickRegistrationInteractor,
    registrationPreLoadingInteractor = registrationPreLoadingInteractor,
    currencyRepository = currencyRepository,
    registerBonusInteractor = registerBonusInteractor,
    registrationType = RegistrationType.ONE_CLICK,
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
     * Called from the fragment's submit. Progress, success and errors are reported later through
     * viewState.
     */
    fun makeRegistration(promoCode: String, isGetBonus: Boolean, isTermsOfUseChecked: Boolean) {
        // fillValuesList gets no phone or country arguments here, so the map holds only the promo
        // code, bonus and confirmation fields it builds from these.
        val fieldValues = fillValuesList(
            promoCode = promoCode,
            bonusSelected = isGetBonus,
            confirmAll = isTermsOfUseChecked
        )
        // Added after fillValuesList so the inherited countryId replaces any COUNTRY entry already
        // present.
        fieldValues[RegistrationFieldKey.COUNTRY] = FieldValue(RegistrationField(RegistrationFieldKey.COUNTRY), value = countryId)

        // refId is the id of the bonus that registerBonusInteractor selects for the bonus switch.
        // regType carries the ONE_CLICK analytics name.
        oneClickRegistrationInteractor.validateRegistration(
            regType = RegistrationType.ONE_CLICK.analyticsType,
            fieldsValuesMap = fieldValues,
            refId = registerBonusInteractor.getSelectedBonus(isGetBonus).id
        )
            .applySingleSchedulers()
            .loadingSingle { isProgress ->
                viewState.setProgressVisible(isProgress)
                // Submit stays disabled exactly while progress is visible, which keeps repeat taps
                // from starting a second request.
                viewState.setSubmitEnabled(!isProgress)
            }
            .subscribe({
                // Only PasswordChangeInfo is handled. With no else branch, any other success type
                // is ignored.
                when (it) {
                    is PasswordChangeInfo -> {
                        // The userId, password and promo code go to the base class's success
                        // logging under the ONE_CLICK type.
                        logRegistrationSuccess(RegistrationType.ONE_CLICK, -1, it.userId, it.password, promoCode)
                    }
                }

            }, {
                when (it) {
                    is FormFieldsException -> {
                        // Field validation errors are shown per field on the form instead of as a
                        // generic error.
                        showValidationErrors(it.fieldsValidationMap)
                    }
                    else -> {
                        // Any other failure goes to the base handler and is also logged.
                        handleRegistrationError(it)
                        logManager.logError(it)
                    }
                }
            })
            .disposeOnDestroy()
    }
}
