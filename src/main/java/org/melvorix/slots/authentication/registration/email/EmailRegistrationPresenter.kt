/*
 * Runs the email variant of registration on top of BaseRegistrationPresenter, which holds
 * countryId, the view state, the router and the shared error handling. makeRegistration packs the
 * form into a parameter list and runs the registration request. While it runs, progress is shown
 * and the apply button is disabled. The outcome is then split between onRegistrationResult and
 * onRegistrationError. A success completes the registration. An email activation result opens the
 * activation screen. Errors become field errors or messages.
 */
package org.melvorix.slots.authentication.registration.email

import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.models.registration.common.ActivationTypeEnum as RegistrationErrorType
import com.melvorix.onexregistration.models.registration.common.ActivationResult as RegistrationFailure
import com.melvorix.onexregistration.models.registration.common.UserResult as RegistrationSuccess
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult as RegistrationResult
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
import org.melvorix.slots.common.ActivationByEmailScreen
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexcore.data.errors.ErrorMessageException
import com.melvorix.onexregistration.managers.RegistrationInteractor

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
        // isPhone is stored as emailBetsCheckbox and readyForAnythingCheckbox as confirmAll, so
        // the view's names do not match the parameter keys.
        val params = fillValuesList(
            email = email, password = password, repeatPassword = repeatPassword,
            promoCode = promoCode, emailNewsCheckbox = notifyByEmail, emailBetsCheckbox = isPhone,
            confirmAll = readyForAnythingCheckbox, bonus = getBonus
        )
        // countryId is the base presenter's current value, so the country picked earlier in the
        // form goes with the request; disposeOnDestroy ties the subscription to the presenter's
        // lifetime.
        registrationInteractor.makeRegistration(RegistrationType.EMAIL.getChoiceMode(), params, countryId)
            .applySchedulers()
            .setStartTerminateWatcher { loading ->
                viewState.showProgress(loading)
                // The button mirrors the loading flag, so it is disabled while the request runs
                // and enabled again when it ends, whatever the checkbox says.
                viewState.showApplyButton(!loading)
            }
            .subscribe(
                { onRegistrationResult(promoCode, email, it) },
                { onRegistrationError(it) }
            ).disposeOnDestroy()
    }

    /**
     * Field validation failures become per-field errors and are not logged. A server error shows
     * its message, or an empty one if it has none, flags the password field, and is logged.
     * Anything else goes to the shared handler and is logged.
     */
    private fun onRegistrationError(e: Throwable) {
        if (e is FormFieldsException){
            // Each entry in the validation map is turned into its matching field error by the base
            // class.
            showFieldsValidation(e.fieldsValidationMap)
        } else if (e is ServerException) {
            // Wrapping in ErrorMessageException lets the shared handler show the server's own
            // text.
            handleError(ErrorMessageException(e.message ?: ""))
            viewState.showPasswordError()
            logManager.logError(e)
        }
        else {
            handleError(e)
            logManager.logError(e)
        }
    }

    /**
     * Success completes the registration with the returned id and password. An activation result
     * opens the e-mail activation only for an EMAIL code, carrying its token and the email; other
     * code types change nothing on screen.
     */
    private fun onRegistrationResult(promoCode: String, email: String, result: RegistrationResult) {
        when (result) {
            is RegistrationSuccess -> onRegistrationComplete(RegistrationType.EMAIL, -1, result.userId, result.password, promoCode)
            is RegistrationFailure -> {
                if (result.codeType == RegistrationErrorType.EMAIL) {
                    // The activation screen gets a TemporaryToken built from the result's guid and
                    // token, plus the email that was typed.
                    router.navigateTo(ActivationByEmailScreen(TemporaryToken(result.guid, result.token), email, RegistrationType.EMAIL))
                }
            }
        }
    }
}
