package org.melvorix.slots.authentication.registration.oneclick

import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import fieldtypes.FieldConfig
import fieldtypes.FieldType
import fieldvalues.FieldValue
import org.melvorix.slots.geo.managers.GeoInteractor
import interactors.OneClickRegistrationInteractor
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import preloading.SocialNetworksView
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import registration.RegistrationResult
import registrationsuccess.RegistrationSuccess
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import org.melvorix.slots.profile.main.social.SocialNetworksInteractor
import javax.inject.Inject

/**
 * Presenter for one-click registration. Every request goes out as RegistrationType.ONE_CLICK.
 */
@InjectViewState
class OneClickRegistrationPresenter @Inject constructor(
    private val oneClickRegistrationInteractor: OneClickRegistrationInteractor,
    private val logManager: ILogManager,
    private val registerBonusInteractor: SocialNetworksInteractor,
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
        // Only RegistrationSuccess is forwarded. Any other result type ends silently.
        if (result is RegistrationSuccess) {
            sendRegistration(
                RegistrationType.ONE_CLICK,
                -1,
                result.login,
                result.password,
                promo
            )
        }
    }

    private fun onRegistrationError(t: Throwable) {
        // Form field errors are shown against their fields and are not logged. Every other error
        // is handled generically and logged.
        if (t is FormFieldsException) {
            showFormFieldsErrors(t.errors)
        } else {
            handleError(t)
            logManager.log(t)
        }
    }

    fun makeRegistration(
        promoCode: String,
        getBonus: Boolean,
        readyForAnything: Boolean
    ) {
        val fields = buildParams(
            promo = promoCode,
            getBonus = getBonus,
            isCollaborationAgreed = readyForAnything,
        )
        // Set after buildParams, so this country value replaces any COUNTRY entry buildParams
        // produced.
        fields[FieldType.COUNTRY] = FieldValue(FieldConfig(FieldType.COUNTRY), buildCountryField())
        oneClickRegistrationInteractor.register(
            RegistrationType.ONE_CLICK.choiceMode,
            fields,
            registerBonusInteractor.getBonusInfo(getBonus).id,
        )
            .applySchedulers()
            .setStartTerminateWatcher {
                // The button is disabled while the request is in flight and enabled again once it
                // ends, whether it succeeded or failed.
                viewState.setButtonEnabled(!it)
            }
            .subscribe({ result ->
                onRegistrationSuccess(promoCode, result)
            }, { throwable ->
                onRegistrationError(throwable)
            }).disposeOnDestroy()
    }
}
