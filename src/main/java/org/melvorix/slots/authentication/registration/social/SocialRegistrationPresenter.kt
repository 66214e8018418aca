/*
 * Runs the social-network path of registration. The view first picks a network through
 * selectSocial, then checkFields validates the form with only that network id attached. After the
 * user signs in to the network, makeRegistration sends the returned token and profile. Field
 * building, country and bonus lookup, error display and post-registration handling come from
 * BaseRegistrationPresenter, which receives the interactor and RegistrationType.SOCIAL. Each Rx
 * chain runs through applySchedulers, drives the progress indicator and is disposed with the
 * presenter.
 */
package org.melvorix.slots.authentication.registration.social

import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor
import com.melvorix.onexcore.utils.ILogManager
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.exceptions.RegFieldsIsEmptyException
import org.melvorix.onexdatabase.repository.CurrencyRepository
import org.melvorix.slots.rules.pdf.PdfRuleInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import fields.FieldDescriptor
import com.melvorix.onexregistration.models.fields.RegistrationFieldName
import fieldvalues.FieldValue
import org.melvorix.slots.geo.managers.GeoInteractor
import interactors.SocialRegistrationInteractor
import java.util.HashMap
import javax.inject.Inject
import com.melvorix.onexregistration.models.registration.base.BaseRegistrationResult as RegistrationResult
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.common.ActivationByEmailScreen
import org.melvorix.slots.settings.language.LocaleInteractor
import org.melvorix.slots.util.analytics.SysLog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore
import org.melvorix.slots.authentication.registration.interactor.RegistrationPreLoadingInteractor
import org.melvorix.slots.authentication.registration.base.BaseRegistrationPresenter
import requests.SocialRegistrationData
import results.ConfirmType
import results.SuccessRegistrationResult
import results.TokenRegistrationResult
import socialauth.SocialData
import socialnetworks.SocialNetworkItems
import socialnetworks.SocialTypes
import com.melvorix.onexuser.data.models.temporary.TemporaryToken

/**
 * Constructor parameters without val are only forwarded to the base presenter. The three kept as
 * properties are used here for the check and registration calls, the bonus lookup and error
 * logging.
 */
@InjectViewState
class SocialRegistrationPresenter @Inject constructor(
    private val socialRegistrationInteractor: SocialRegistrationInteractor,
    registrationPreLoadingInteractor: RegistrationPreLoadingInteractor,
    private val logManager: ILogManager,
    private val registerBonusInteractor: RegisterBonusInteractor,
    currencyRepository: CurrencyRepository,
    geoInteractor: GeoInteractor,
    sysLog: SysLog,
    localeInteractor: LocaleInteractor,
    passwordRestoreDataStore: PasswordRestoreDataStore,
    documentRuleInteractor: PdfRuleInteractor,
    router: OneXRouter
) : BaseRegistrationPresenter(
    socialRegistrationInteractor,
    registrationPreLoadingInteractor,
    currencyRepository,
    registerBonusInteractor,
    RegistrationType.SOCIAL,
    geoInteractor,
    sysLog,
    logManager,
    localeInteractor,
    passwordRestoreDataStore,
    documentRuleInteractor,
    router
) {

    /**
     * Validates the form before the network sign-in, so the request carries the network id but no
     * token or profile. On success the view learns which network to continue with. A
     * FormFieldsException marks the empty fields instead of showing a general error.
     */
    fun checkFields(
        promoCode: String,
        isFillFields: Boolean,
        confirmAge: Boolean,
        confirmPolicy: Boolean,
        date: String
    ) {
        // If no network has been picked yet, the id sent here is -1.
        val socialRegistration = SocialRegistrationData(selectedSocialType())
        val requestParams = buildFields(
            date = date,
            promoCode = promoCode,
            fillFields = isFillFields,
            confirmPolicy = confirmPolicy,
            socialRegistration = socialRegistration,
            confirmAge = confirmAge
        )
        // The progress flag from the watcher goes straight to the view, so the indicator follows
        // this request only.
        val disposable = socialRegistrationInteractor.checkFields(requestParams)
            .applySchedulers()
            .setStartTerminateWatcher { viewState.showProgress(it) }
            .subscribe({ onCheckFieldsSuccess(it) }, { onCheckFieldsError(it) })
        disposable.disposeOnDestroy()
    }

    /**
     * Offers every known network, whatever is currently selected.
     */
    fun showSocialNetworks() {
        viewState.showSocialNetworks(SocialNetworkItems.all())
    }

    /**
     * Called once the social sign-in has produced SocialData. The network type is turned into its
     * numeric id. Token, secret and person fields are passed by position, so swapping two String
     * arguments would still compile but would send the values under the wrong names.
     */
    fun makeRegistration(
        socialData: SocialData,
        promoCode: String,
        date: String,
        isFillFields: Boolean,
        isConfirmPolicy: Boolean
    ) {
        // The COUNTRY entry is written after buildFields returns, so it replaces whatever
        // buildFields stored under that key with the form's selected country id. person.country
        // still travels separately inside the social data.
        val params = buildFields(
            date = date,
            promoCode = promoCode,
            confirmPolicy = isConfirmPolicy,
            socialRegistration = SocialRegistrationData(
                SocialTypes.idOf(socialData.socialType),
                "android1xGames",
                socialData.token,
                socialData.tokenSecret,
                socialData.person.id,
                socialData.person.name,
                socialData.person.surname,
                socialData.person.email,
                socialData.person.phone,
                socialData.person.birthday,
                socialData.person.country
            ),
            confirmAge = isFillFields
        ).also { it[RegistrationFieldName.COUNTRY] = FieldValue(
            FieldDescriptor(RegistrationFieldName.COUNTRY),
            selectedCountryId()
        ) }

        // The bonus id is looked up from the isFillFields flag. The success handler also receives
        // socialData and promoCode because onRegistered and the email activation screen need them.
        val disposable = socialRegistrationInteractor.register(
            RegistrationType.SOCIAL.choiceMode,
            params,
            registerBonusInteractor.bonusFor(isFillFields).id
        )
            .applySchedulers()
            .setStartTerminateWatcher {
                viewState.showProgress(it)
                // Buttons are disabled for exactly as long as progress is shown, so no second
                // registration can be started while one is running.
                viewState.setButtonsEnabled(!it)
            }
            .subscribe({ onRegistrationResult(socialData, promoCode, it) }, { onRegistrationError(it) })
        disposable.disposeOnDestroy()
    }

    /**
     * Only the selected network is passed on; the response map is not read.
     */
    private fun onCheckFieldsSuccess(map: HashMap<*, *>) {
        viewState.onFieldsChecked(SocialNetworkItems.forType(selectedSocialType()))
    }

    private fun onCheckFieldsError(e: Throwable) {
        when (e) {
            is FormFieldsException -> showEmptyFields(e.fields)
            else -> showError(e)
        }
    }

    /**
     * A success result finishes through the base onRegistered, with the network id as the social
     * id. A token result whose confirm type is EMAIL opens email activation with a TemporaryToken
     * built from its guid and token. Any other result or confirm type does nothing here.
     */
    private fun onRegistrationResult(socialData: SocialData, promoCode: String, registerResult: RegistrationResult) {
        when (registerResult) {
            is SuccessRegistrationResult -> onRegistered(RegistrationType.SOCIAL, SocialTypes.idOf(socialData.socialType), registerResult.userId, registerResult.password, promoCode)
            is TokenRegistrationResult -> if (registerResult.confirmType == ConfirmType.EMAIL)
                // The address shown on activation comes from the social profile, not from the
                // form.
                router().navigateTo(ActivationByEmailScreen(
                    TemporaryToken(registerResult.guid, registerResult.token),
                    socialData.person.email,
                    RegistrationType.SOCIAL
                ))
        }
    }

    /**
     * Empty-field errors only highlight the fields and are not logged; every other error is both
     * shown and logged.
     */
    private fun onRegistrationError(e: Throwable) {
        when (e) {
            is RegFieldsIsEmptyException -> showEmptyFields(e.fields)
            else -> {
                showError(e)
                logManager.log(e)
            }
        }
    }

    /** The social network picked in the form (its id); -1 (none) until one is picked. */
    private var socialType = -1

    /**
     * Must run before checkFields, which reads the stored id.
     */
    fun selectSocial(id: Int) {
        socialType = id
    }

    private fun selectedSocialType() = socialType

    /**
     * Returns the router inherited from the base presenter, since the constructor parameter of
     * that name is not stored in this class.
     */
    private fun router() = router
}
