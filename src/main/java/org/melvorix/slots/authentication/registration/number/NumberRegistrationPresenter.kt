/*
 * Submits the phone-number registration: phone code and number, promo code, three checkbox flags
 * and the country chosen on the screen. It shares the base presenter's view, router, error
 * handlers and countryId. It follows the same path as the full form: build the field map, add the
 * country, call the interactor through applySchedulers, mirror loading on the progress indicator
 * and apply button, then react to the reply. It has no separate ErrorMessageException branch, so
 * those errors reach handleRegistrationError.
 */
package org.melvorix.slots.authentication.registration.number

import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.models.fields.RegistrationField
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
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
import com.melvorix.onexregistration.models.fields.validation.FieldValue

/**
 * The constructor order differs from the full presenter, but the same set of dependencies reaches
 * the base class, here with RegistrationType.NUMBER.
 */
@InjectViewState
class NumberRegistrationPresenter(
    private val registrationInteractor: RegistrationInteractor,
    registrationPreLoadingInteractor: RegistrationPreLoadingInteractor,
    private val logManager: ILogManager,
    private val registerBonusInteractor: RegisterBonusInteractor,
    router: OneXRouter,
    currencyRepository: CurrencyRepository,
    geoInteractor: GeoInteractor,
    localeInteractor: LocaleInteractor,
    passwordRestoreDataStore: PasswordRestoreDataStore,
    documentRuleInteractor: PdfRuleInteractor,
    sysLog: SysLog,
) : BaseRegistrationPresenter(
    registrationInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.NUMBER,
    geoInteractor,
    sysLog,
    logManager,
    localeInteractor,
    passwordRestoreDataStore,
    documentRuleInteractor,
    router
) {
    /**
     * The map from fillValuesList is written to afterwards, so it must be mutable. Setting COUNTRY
     * replaces any entry under that key. The value is the inherited countryId at call time, which
     * also goes to the interactor as its own argument.
     */
    fun makeRegistration(
        phoneCode: String,
        phoneNumber: String,
        promoCode: String,
        isSendNotify: Boolean,
        isAutoBonusType: Boolean,
        isReadyForAnythingCheckbox: Boolean,
    ) {
        // isAutoBonusType picks the bonus; the notify checkbox is the agreement (GDPR) flag and the
        // ready-for-anything checkbox confirms all, as the current number registration sends them.
        val fields = fillValuesList(
            phoneCode = phoneCode,
            phoneNumber = phoneNumber,
            promoCode = promoCode,
            gdprCheckbox = isSendNotify,
            confirmAll = isReadyForAnythingCheckbox,
            bonus = isAutoBonusType,
        )
        // The selected country is added to the fields by hand
        fields[RegistrationFieldName.COUNTRY] = FieldValue(
            field = RegistrationField(RegistrationFieldName.COUNTRY),
            value = countryId
        )
        registrationInteractor.makeRegistration(
            regType = RegistrationType.NUMBER.getChoiceMode(),
            fieldsValuesMap = fields,
            countryId = countryId
        )
            .applySchedulers()
            .setStartTerminateWatcher { isLoading ->
                viewState.showProgress(isLoading)
                // The apply button is off while isLoading is true and back on when it becomes
                // false.
                viewState.showApplyButton(!isLoading)
            }
            .subscribe(
                { results ->
                    when (results) {
                        is RegistrationSuccess -> {
                            // The social type is fixed at -1 (no social network).
                            onRegistrationComplete(
                                registrationType = RegistrationType.NUMBER,
                                socialType = -1,
                                userId = results.userId,
                                password = results.password,
                                promocode = promoCode
                            )
                        }
                        is ActivationRequired -> {
                            // Opens the same phone activation screen as the full form, but with
                            // type 6, the guid and token as a TemporaryToken, and the number
                            // without its code. Other reply types are ignored.
                            router.navigateTo(
                                PhoneActivationData(
                                    TemporaryToken(results.guid, results.token),
                                    phone = phoneNumber,
                                    type = 6
                                )
                            )
                        }
                    }
                },
                {
                    when (it) {
                        is FormFieldsException -> {
                            // Field errors are shown on the form and not logged.
                            showFieldsValidation(it.fieldsValidationMap)
                        }
                        else -> {
                            handleRegistrationError(it)
                            // Every other error, ErrorMessageException included, is handled first
                            // and then logged.
                            logManager.logError(it)
                        }
                    }
                }
            ).disposeOnDestroy()
    }
}
