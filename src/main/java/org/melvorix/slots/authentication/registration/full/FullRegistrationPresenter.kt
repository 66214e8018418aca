/*
 * Sends the full registration form (name, birth date, phone, email, password, promo code and three
 * checkbox flags) to the registration interactor and turns the reply into a view update. The view,
 * router, error handlers, fillValuesList and countryId all come from BaseRegistrationPresenter;
 * this class only adds the submit step. The request runs on the schedulers set by applySchedulers,
 * and the loading flag drives both the progress indicator and the apply button. A success finishes
 * registration through the base class, an activation reply opens phone activation, and errors go
 * to field validation, the message handler or the generic handler.
 */
package org.melvorix.slots.authentication.registration.full

import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexcore.data.errors.ErrorMessageException as RegistrationRestrictedException
import com.melvorix.onexcore.data.errors.ErrorMessageException as MessageException
import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexregistration.managers.RegistrationInteractor
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import com.melvorix.onexregistration.models.registration.common.ActivationResult as ActivationRequired
import com.melvorix.onexregistration.models.registration.common.UserResult as RegistrationSuccess
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

/**
 * Only the registration interactor, log manager and bonus interactor are kept as fields. Every
 * other dependency goes straight to the base presenter along with RegistrationType.FULL.
 */
@InjectViewState
class FullRegistrationPresenter(
    private val fullRegistrationInteractor: RegistrationInteractor,
    registrationPreLoadingInteractor: RegistrationPreLoadingInteractor,
    private val logManager: ILogManager,
    private val registerBonusInteractor: RegisterBonusInteractor,
    currencyRepository: CurrencyRepository,
    geoInteractor: GeoInteractor,
    sysLog: SysLog,
    localeInteractor: LocaleInteractor,
    passwordRestoreDataStore: PasswordRestoreDataStore,
    documentRuleInteractor: PdfRuleInteractor,
    router: OneXRouter,
) : BaseRegistrationPresenter(
    fullRegistrationInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.FULL,
    geoInteractor,
    sysLog,
    logManager,
    localeInteractor,
    passwordRestoreDataStore,
    documentRuleInteractor,
    router
) {
    /**
     * Takes the view's raw strings and flags without checking them, so validation problems come
     * back later from the interactor as a FormFieldsException. Nothing is returned; the outcome
     * reaches the view through the subscription. The inherited countryId is passed as its own
     * argument.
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
        isSendNews: Boolean,
        isAutoTypeBonus: Boolean,
        isUseCurrency: Boolean,
        isUseReferral: Boolean,
    ) {
        // The bonus is picked with isUseCurrency (the get-bonus checkbox) and travels in the field
        // map; isUseReferral is the ready-for-anything confirmation.
        fullRegistrationInteractor.makeRegistration(
            regType = RegistrationType.FULL.getChoiceMode(),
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
                emailNewsCheckbox = isSendNews,
                confirmAll = isUseReferral,
                bonus = isUseCurrency
            ),
            countryId = countryId
        )
            .applySchedulers()
            .setStartTerminateWatcher { isLoading ->
                viewState.showProgress(isLoading)
                // The apply button is turned off while isLoading is true and turned back on when
                // it becomes false, whatever its state was before the request.
                viewState.showApplyButton(!isLoading)
            }.subscribe({ results ->
                when (results) {
                    is RegistrationSuccess -> {
                        // The social type is fixed at -1 (no social network).
                        onRegistrationComplete(
                            registrationType = RegistrationType.FULL,
                            socialType = -1,
                            userId = results.userId,
                            password = results.password,
                            promocode = promoCode
                        )
                    }
                    is ActivationRequired -> {
                        // The guid and token of the reply become a TemporaryToken for the phone
                        // activation screen, together with the number as typed without phoneCode
                        // and type 7 (the number flow passes 6 here). Reply types other than these
                        // two fall through the when and change nothing.
                        router.navigateTo(
                            PhoneActivationData(
                                TemporaryToken(results.guid, results.token),
                                phone = phoneNumber,
                                type = 7
                            )
                        )
                    }
                }
            }) {
                // RegistrationRestrictedException and MessageException are both import aliases of
                // ErrorMessageException. So the second branch catches every ErrorMessageException
                // and rewraps its message in a new instance of the same class.
                when (it) {
                    is FormFieldsException -> {
                        // Field errors only mark the form through fieldsValidationMap and are not
                        // logged.
                        showFieldsValidation(it.fieldsValidationMap)
                    }
                    is RegistrationRestrictedException -> {
                        // The restriction text is shown through handleError as a MessageException,
                        // and a null message becomes empty text.
                        handleError(MessageException(it.message.orEmpty()))
                        // The original exception is logged, not the rewrapped one.
                        logManager.logError(it)
                    }
                    else -> {
                        // Every other error type goes to the inherited handleRegistrationError and
                        // is then logged.
                        handleRegistrationError(it)
                        logManager.logError(it)
                    }
                }
            }.disposeOnDestroy()
    }
}
