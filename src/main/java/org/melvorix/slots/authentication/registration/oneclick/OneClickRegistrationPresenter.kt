/*
 * Runs one-click registration for the fragment: it builds the form field map through the base
 * presenter, puts the chosen country into it and sends it to the registration interactor. The
 * request goes through applySchedulers, with a watcher that toggles the apply button as the
 * request starts and ends, and its subscription is passed to disposeOnDestroy. A user result leads
 * to onRegistrationComplete with the new user id and password. Form field errors are shown per
 * field, and any other error is handled by the base presenter and logged. Most constructor
 * dependencies pass straight through to BaseRegistrationPresenter along with the ONE_CLICK type.
 */
package org.melvorix.slots.authentication.registration.oneclick

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationFieldName as FieldType
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import org.melvorix.slots.geo.managers.GeoInteractor
import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor as OneClickRegistrationInteractor
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor as SocialNetworksView
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult as RegistrationResult
import com.melvorix.onexregistration.models.registration.common.UserResult as RegistrationSuccess
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.di.WaitDialogManager
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import javax.inject.Inject

@InjectViewState
class OneClickRegistrationPresenter @Inject constructor(
    private val oneClickRegistrationInteractor: OneClickRegistrationInteractor,
    private val logManager: ILogManager,
    private val registerBonusInteractor: RegisterBonusInteractor,
    waitDialogManager: WaitDialogManager,
    registrationPreLoadingInteractor: SocialNetworksView,
    router: OneXRouter,
    currencyRepository: CurrencyRepository,
    geoInteractor: GeoInteractor,
    localeInteractor: LocaleInteractor,
    passwordRestoreDataStore: PasswordRestoreDataStore,
    documentRuleInteractor: PdfRuleInteractor,
    sysLog: SysLog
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
    router = router,
) {

    private fun onRegistrationSuccess(promo: String, result: RegistrationResult){
        // Only a UserResult carries the user id and password; other result kinds fall through with
        // no action.
        if (result is RegistrationSuccess) {
            onRegistrationComplete(
                RegistrationType.ONE_CLICK,
                -1,
                result.userId,
                result.password,
                promo
            )
        }
    }

    private fun onRegistrationError(t: Throwable) {
        // Field errors go back to the form without logging, while every other failure goes to the
        // base handler and is then logged.
        if (t is FormFieldsException) {
            showFieldsValidation(t.fieldsValidationMap)
        } else {
            handleError(t)
            logManager.logError(t)
        }
    }

    fun makeRegistration(
        promoCode: String,
        getBonus: Boolean,
        readyForAnything: Boolean
    ) {
        // The base presenter maps the promo code, the bonus flag and the terms confirmation into
        // registration fields.
        val fields = fillValuesList(
            promoCode = promoCode,
            bonus = getBonus,
            confirmAll = readyForAnything,
        )
        // Set after fillValuesList, so this country value replaces any COUNTRY entry it
        // produced.
        fields[FieldType.COUNTRY] = FieldValue(RegistrationField(FieldType.COUNTRY), countryId)
        // countryId is sent both inside the field map and as a separate argument.
        oneClickRegistrationInteractor.makeRegistration(
            RegistrationType.ONE_CLICK.getChoiceMode(),
            fields,
            countryId,
        )
            .applySchedulers()
            .setStartTerminateWatcher {
                // The button's enabled state is the inverse of the watcher's flag, so the apply
                // button stays disabled while that flag is true.
                viewState.showApplyButton(!it)
            }
            .subscribe({ result ->
                onRegistrationSuccess(promoCode, result)
            }, { throwable ->
                onRegistrationError(throwable)
            }).disposeOnDestroy()
    }
}
