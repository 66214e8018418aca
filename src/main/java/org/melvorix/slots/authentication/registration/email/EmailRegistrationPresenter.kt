package org.melvorix.slots.authentication.registration.email

import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import registrationoutcome.RegistrationErrorType
import registrationoutcome.RegistrationFailure
import registrationoutcome.RegistrationSuccess
import registration.RegistrationResult
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.CaptchaScreen
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import captcha.CaptchaData
import com.melvorix.onexcore.data.model.ServerException
import message.UiMessage
import com.melvorix.onexregistration.managers.RegistrationInteractor

/**
 * Email flavour of the registration presenter: it passes RegistrationType.EMAIL to the base and
 * adds the submit and outcome handling.
 */
@InjectViewState
class EmailRegistrationPresenter @Inject constructor(
    private val registrationInteractor: RegistrationInteractor,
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
    registrationInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.EMAIL,
    geoInteractor,
    sysLog,
    logManager,
    localeInteractor,
    passwordRestoreDataStore,
    documentRuleInteractor,
    router
) {

    fun makeRegistration(
        email: String,
        password: String,
        repeatPassword: String,
        promoCode: String,
        notifyByEmail: Boolean,
        isPhone: Boolean,
        getBonus: Boolean,
        readyForAnythingCheckbox: Boolean
    ) {
        val params = buildParams(
            email = email, password = password, repeatPassword = repeatPassword,
            promoCode = promoCode, notifyByEmail = notifyByEmail, isPhone = isPhone,
            isReadyForAnything = readyForAnythingCheckbox, getBonus = getBonus
        )
        // The bonus parameter comes from the get-bonus checkbox. The request is tied to the
        // presenter's lifetime by disposeOnDestroy.
        registrationInteractor.register(RegistrationType.EMAIL.choiceMode, params, bonus = registerBonusInteractor.bonusFor(getBonus).bonusParam())
            .applySchedulers()
            .setStartTerminateWatcher { loading ->
                viewState.showProgress(loading)
                // The button is disabled while the request runs and re-enabled when it ends,
                // whatever state the consent checkbox is in.
                viewState.setFabEnabled(!loading)
            }
            .subscribe(
                { onRegistrationResult(promoCode, email, it) },
                { onRegistrationError(it) }
            ).disposeOnDestroy()
    }

    /**
     * Field validation failures become per-field errors and are not logged. A server error shows
     * its message, or an empty one if it has none, flags the password requirements, and is logged.
     * Anything else goes to the shared handler and is logged.
     */
    private fun onRegistrationError(e: Throwable) {
        if (e is FormFieldsException){
            showFormFieldsErrors(e.fields)
        } else if (e is ServerException) {
            showMessage(UiMessage(e.message ?: ""))
            viewState.showPasswordRequirementsError()
            logManager.log(e)
        }
        else {
            handleError(e)
            logManager.log(e)
        }
    }

    /**
     * Success registers the user with the returned id and token. Only an EMAIL-type failure opens
     * the captcha screen, carrying the captcha data and the email; other failure types change
     * nothing on screen.
     */
    private fun onRegistrationResult(promoCode: String, email: String, result: RegistrationResult) {
        when (result) {
            is RegistrationSuccess -> registerUser(RegistrationType.EMAIL, -1, result.userId, result.token, promoCode)
            is RegistrationFailure -> {
                if (result.type == RegistrationErrorType.EMAIL) {
                    router.navigateTo(CaptchaScreen(CaptchaData(result.captchaId, result.captchaValue), email, RegistrationType.EMAIL))
                }
            }
        }
    }
}
