/*
 * Presenter for the slots registration screen that sends a full registration built from the form
 * fields and reacts to the result. Its collaborators go to BaseRegistrationPresenter with
 * RegistrationType.SLOTS. makeRegistration5 builds the request with the base's
 * createRegistrationRequest and submits it through fullRegistrationInteractor, updating progress
 * and button state while the call runs. A success continues through the base makeRegistration, an
 * email-type error opens an email dialog, and thrown errors become field errors, warnings or
 * generic handling.
 */
package org.melvorix.slots.authentication.registration.slots

import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import dz.CurrencyRepository
import ds.MarioView
import ds.RegistrationError
import ds.RegistrationErrorType
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import j30.SocialNetworksInteractor
import j40.PasswordRestoreDataStore
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import o30.SocialNetworksView
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.EmailDialogScreen
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import f80.DocumentRuleInteractor
import rt.EmailDialogParams
import wr.FullRegistrationInteractor
import vr.RegistrationException
import w90.WarningMessage

@InjectViewState
class SlotsRegistrationPresenter(
    private val fullRegistrationInteractor: FullRegistrationInteractor,
    registrationPreLoadingInteractor: SocialNetworksView,
    private val logManager: ILogManager,
    private val registerBonusInteractor: SocialNetworksInteractor,
    currencyRepository: CurrencyRepository,
    geoInteractor: GeoInteractor,
    sysLog: SysLog,
    localeInteractor: LocaleInteractor,
    passwordRestoreDataStore: PasswordRestoreDataStore,
    documentRuleInteractor: DocumentRuleInteractor,
    router: OneXRouter,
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
    router
) {

    /**
     * The request takes phoneCode before phoneNumber, which is the reverse of this method's
     * parameter order.
     */
    fun makeRegistration5(
        firstName: String,
        lastName: String,
        date: String,
        phoneNumber: String,
        phoneCode: String,
        email: String,
        password: String,
        repeatPassword: String,
        promoCode: String,
        promoCodeCheck: Boolean,
        promoBonusCheck: Boolean,
        bonus: Boolean,
        rules: Boolean
    ) {
        // The nulls and the two false flags are fixed for this flow, and bonus is passed by name
        // so it reaches its named parameter.
        val item = createRegistrationRequest(
            firstName,
            lastName,
            date,
            phoneCode,
            phoneNumber,
            null,
            email,
            password,
            repeatPassword,
            promoCode,
            promoCodeCheck,
            promoBonusCheck,
            false,
            false,
            rules,
            null,
            bonus = bonus
        )
        // Registration uses FULL's choiceMode rather than SLOTS, together with the id of whatever
        // getBonus returns for the bonus flag.
        fullRegistrationInteractor.registerUser(
            RegistrationType.FULL.choiceMode,
            item,
            registerBonusInteractor.getBonus(bonus).id
        )
            .applySchedulers()
            .setStartTerminateWatcher { isLoading ->
                viewState.showProgress(isLoading)
                // The button state is always the opposite of the loading flag, so the form cannot
                // be submitted while progress is shown.
                viewState.setRegistrationEnabled(!isLoading) }
            .subscribe({ result ->
                when (result) {
                    is MarioView -> {
                        // The userId and password that come back go on as a FULL registration, and
                        // -1 is passed as given.
                        makeRegistration(
                            RegistrationType.FULL,
                            -1,
                            result.userId,
                            result.password,
                            promoCode
                        )
                    }
                    is RegistrationError -> {
                        // Only EMAIL errors are handled here, and every other RegistrationError
                        // type ends without any visible action.
                        if (result.errorType == RegistrationErrorType.EMAIL) {
                            // The dialog gets the error's token and guid, the email from the form
                            // and the SLOTS type.
                            router.navigateTo(
                                EmailDialogScreen(
                                    EmailDialogParams(result.token, result.guid),
                                    email,
                                    RegistrationType.SLOTS
                                )
                            )
                        }
                    }
                }
            }, { error ->
                when (error) {
                    is FormFieldsException -> showFormFieldsErrors(error.fields)
                    is RegistrationException -> {
                        // A null message becomes an empty warning text.
                        showWarning(
                            WarningMessage(error.message ?: ""))
                        // Progress is also hidden here, on top of whatever the watcher does.
                        viewState.hideProgress()
                        logManager.log(error)
                    }
                    else -> {
                        // Errors that are neither field nor registration errors go to the base
                        // handler and are also logged.
                        handleError(error)
                        logManager.log(error)
                    }
                }
            }).let(::disposeOnDestroy)
    }
}
