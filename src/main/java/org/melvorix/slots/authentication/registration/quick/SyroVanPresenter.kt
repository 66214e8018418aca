/*
 * Turns the quick-registration form values into a field map and sends them through the
 * registration interactor in QUICK mode. fillValuesList from the base class builds the map, and
 * the base's countryId is then added as the COUNTRY field and also passed on its own. While the Rx
 * request runs, progress is shown and the apply button is disabled. A user result completes
 * registration, an activation result opens phone activation, and a FormFieldsException shows
 * per-field validation. Every other error is handled by the base class and logged, and the
 * subscription is disposed with the presenter.
 */
package org.melvorix.slots.authentication.registration.quick

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import org.melvorix.slots.geo.managers.GeoInteractor
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import com.melvorix.onexregistration.models.fields.RegistrationField as FieldInfo
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import com.melvorix.onexregistration.models.fields.validation.FieldValue
import com.melvorix.onexregistration.managers.RegistrationInteractor as SyroVanInteractor
import com.melvorix.onexregistration.models.registration.common.ActivationResult as ActivationRegistrationResult
import com.melvorix.onexregistration.models.registration.common.UserResult as SuccessfulRegistrationResult
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

/**
 * Most dependencies go straight to the base class together with RegistrationType.QUICK; the
 * interactor and logManager are kept here for the request and error logging.
 */
@InjectViewState
class SyroVanPresenter(
    private val syroVanInteractor: SyroVanInteractor,
    registrationPreLoadingInteractor: RegistrationPreLoadingInteractor,
    private val logManager: ILogManager,
    private val registerBonusInteractor: RegisterBonusInteractor,
    router: OneXRouter,
    currencyRepository: CurrencyRepository,
    geoInteractor: GeoInteractor,
    localeInteractor: LocaleInteractor,
    passwordRestoreDataStore: PasswordRestoreDataStore,
    documentRuleInteractor: PdfRuleInteractor,
    sysLog: SysLog
) : BaseRegistrationPresenter(
    syroVanInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.QUICK,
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
        phoneCode: String,
        phoneNumber: String,
        promoCode: String,
        email: Boolean,
        bonus: Boolean,
        readyForAnything: Boolean
    ) {
        // The fragment's email flag becomes emailNewsCheckbox and readyForAnything becomes
        // confirmAll in the map.
        val fieldMap = fillValuesList(
            firstName = firstName,
            lastName = lastName,
            date = date,
            phoneCode = phoneCode,
            phoneNumber = phoneNumber,
            promoCode = promoCode,
            emailNewsCheckbox = email,
            confirmAll = readyForAnything,
            bonus = bonus
        )
        val countryField = RegistrationFieldName.COUNTRY
        // Country is not a form parameter, so it is set after the map is built; this replaces any
        // COUNTRY entry already in the map.
        fieldMap[countryField] = FieldValue(
            FieldInfo(countryField),
            countryId
        )

        // The bonus travels in the field map (BONUS, from the checkbox state).
        val registrationResult = syroVanInteractor.makeRegistration(
            RegistrationType.QUICK.getChoiceMode(),
            fieldMap,
            countryId
        )

        registrationResult
            .applySchedulers()
            .setStartTerminateWatcher {
                // The watcher's flag drives the progress indicator, and the button gets the
                // opposite value, so it stays disabled while the flag is true.
                viewState.showProgress(it)
                viewState.showApplyButton(!it)
            }
            .subscribe({
                // A user result passes its userId and password, plus the promoCode given to this
                // call, to onRegistrationComplete. An activation result builds a TemporaryToken
                // from guid and token and navigates with the phone body, without the code.
                when (it) {
                    is SuccessfulRegistrationResult -> onRegistrationComplete(
                        RegistrationType.QUICK,
                        -1,
                        it.userId,
                        it.password,
                        promoCode
                    )
                    is ActivationRegistrationResult -> router.navigateTo(
                        PhoneActivationData(TemporaryToken(it.guid, it.token), phone = phoneNumber, type = 8)
                    )
                }
            }, {
                // Validation failures are shown on the fields and not logged; only other errors
                // reach handleRegistrationError and the log.
                when (it) {
                    is FormFieldsException -> showFieldsValidation(it.fieldsValidationMap)
                    else -> {
                        handleRegistrationError(it)
                        logManager.logError(it)
                    }
                }
            })
            .disposeOnDestroy()
    }
}
