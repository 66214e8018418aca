package org.melvorix.slots.authentication.registration.full

import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import errors.RegistrationRestrictedException
import exceptions.MessageException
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
import results.ActivationRequired
import results.RegistrationSuccess
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

/**
 * Full-form registration: all personal fields go out in one request, and the result either
 * completes sign-up or routes to activation.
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
        // The bonus is picked with isUseCurrency, the same flag that is sent as isFromCurrency, so
        // one checkbox drives both.
        fullRegistrationInteractor.register(
            type = RegistrationType.FULL.id(),
            fields = create(
                name = firstName,
                lastName = lastName,
                date = date,
                phoneCode = phoneCode,
                phone = phoneNumber,
                email = email,
                password = password,
                repeatPassword = repeatPassword,
                promoCode = promoCode,
                isSendNews = isSendNews,
                isAutoTypeRegistration = isAutoTypeBonus,
                isUseReferral = isUseReferral,
                isFromCurrency = isUseCurrency
            ),
            bonusList = registerBonusInteractor.registerBonus(isUseCurrency).bonusId()
        )
            .applySchedulers()
            .setStartTerminateWatcher { isLoading ->
                viewState.showProgress(isLoading)
                // The button stays disabled while the request runs, so a second tap cannot send a
                // duplicate registration.
                viewState.setButtonEnabled(!isLoading)
            }.subscribe({ results ->
                when (results) {
                    is RegistrationSuccess -> {
                        // userId is fixed at -1 here; no id is read from the result.
                        onSuccessRegistration(
                            promoCode = promoCode,
                            response = results.response(),
                            bonusSettings = results.bonusSettings(),
                            type = RegistrationType.FULL,
                            userId = -1
                        )
                    }
                    is ActivationRequired -> {
                        // Activation gets the guid and token from the result plus the phone the
                        // user typed. This flow passes type 7 and the number flow passes 6.
                        router.navigateTo(
                            PhoneActivationData(
                                TemporaryToken(results.guid(), results.token()),
                                phone = phoneNumber,
                                type = 7
                            )
                        )
                    }
                }
            }) {
                // Field errors go back to their fields and are not logged. Every other error is
                // logged.
                when (it) {
                    is FormFieldsException -> {
                        registrationFieldError(it.fieldErrors())
                    }
                    is RegistrationRestrictedException -> {
                        // The restriction text is shown through handleError as a MessageException,
                        // and a null message becomes empty text. Only this branch also calls
                        // onRegistrationFailed.
                        handleError(MessageException(it.message.orEmpty()))
                        viewState.onRegistrationFailed()
                        logManager.log(it)
                    }
                    else -> {
                        onError(it)
                        logManager.log(it)
                    }
                }
            }.disposeOnDestroy()
    }
}
