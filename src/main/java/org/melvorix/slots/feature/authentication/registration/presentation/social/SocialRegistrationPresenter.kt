/*
 * Runs the social-network registration screen in two steps. checkFields validates the entered form
 * with a social entry holding only selectedId, and on success asks the view to start login with
 * that network. makeRegistration then sends the full fields, including the network's token and
 * profile data, countryId and the chosen bonus, to validateRegistration and routes the result. A
 * success result is logged and an email activation request opens the activation screen.
 * Field-validation exceptions are shown per field, and other errors go to the base class. While
 * either request runs, progress is shown and submit is disabled.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.social

import activation.ActivationRequest
import activation.CodeType
import activation.PasswordChangeInfo
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import app.data.bonus.BonusInteractor
import app.data.bonus.GeoDataLoader
import com.melvorix.onexcore.utils.Logger2
import com.melvorix.onexregistration.exceptions.FormFieldsException
import com.melvorix.onexregistration.exceptions.RegFieldsIsEmptyException
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.currency.repository.CurrencyRepository
import app.factory.user.DocumentLoader
import app.registration4.RegistrationField
import app.registration4.RegistrationFieldKey
import moxy.InjectViewState
import org.melvorix.slots.feature.analytics.domain.AppsFlyerLogger
import org.melvorix.slots.feature.analytics.domain.LoginAnalytics
import org.melvorix.slots.feature.analytics.domain.SysLogReporter
import org.melvorix.slots.feature.authentication.registration.domain.locale.LocaleController
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.feature.base.presentation.presenter.BaseRegistrationPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.registration2.FullRegistrationInteractor
import noarg.RecoveryData
import registration.RegistrationResult
import app.config5.SettingsConfig
import social.SocialNetworks
import social.getSocialCode
import social.auth.SocialData
import user.social.SocialAuthData
import app.fields.FieldValue

@InjectViewState
class SocialRegistrationPresenter(
    private val socialRegistrationInteractor: FullRegistrationInteractor,
    private val registrationPreLoadingInteractor: GeoDataLoader,
    private val logManager: Logger2,
    private val registerBonusInteractor: BonusInteractor,
    appsFlyerLogger: AppsFlyerLogger,
    currencyRepository: CurrencyRepository,
    geoInteractor: CalsaRoInteractor,
    sysLog: SysLogReporter,
    localeInteractor: LocaleController,
    passwordRestoreDataStore: RecoveryData,
    documentRuleInteractor: DocumentLoader,
    authRegLogger: LoginAnalytics,
    mainConfigRepository: ConfigProvider,
    router: NavigationRouter,
    errorHandler: ErrorHandler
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
    appsFlyerLogger,
    authRegLogger,
    mainConfigRepository,
    router,
    errorHandler
) {
    /**
     * Initialized from the ConfigProvider constructor parameter of the same name. From here on,
     * the name refers to this SettingsConfig, which only showSocialFieldsList reads.
     */
    private val mainConfigRepository: SettingsConfig = mainConfigRepository.getPaymentConfig()

    /**
     * Handles checkFields failures. A FormFieldsException carries per-field results that are shown
     * on the form. Any other error goes to handleRegistrationError and is not logged here.
     */
    private fun handleCheckFieldsError(throwable: Throwable) {
        if (throwable is FormFieldsException) {
            showValidationErrors(throwable.fieldsValidationMap)
        } else {
            handleRegistrationError(throwable)
        }
    }

    /**
     * Chooses the action by the result's concrete type. A PasswordChangeInfo is reported as a
     * social registration with the network code from socialData and the user id and password from
     * the result. An ActivationRequest opens the email activation screen only when its code type
     * is EMAIL, passing the profile's email.
     */
    private fun handleSocialRegistrationResult(
        socialData: SocialData,
        promoCode: String,
        result: RegistrationResult
    ) {
        when (result) {
            is PasswordChangeInfo -> logRegistrationSuccess(
                registrationType = RegistrationType.SOCIAL,
                socialType = getSocialCode(socialData.social),
                userId = result.userId,
                password = result.password,
                promocode = promoCode
            )
            is ActivationRequest -> {
                // The activation screen gets the request's guid and token wrapped as a temporary
                // token.
                val token = AuthToken(result.guid, result.token)
                if (result.codeType == CodeType.EMAIL)
                    router.navigateTo(
                        AppScreens.ActivationByEmailScreen(
                            token,
                            socialData.person.email,
                            RegistrationType.SOCIAL
                        )
                    )
            }
        }
    }

    /**
     * Handles makeRegistration failures. A null map in RegFieldsIsEmptyException becomes an empty
     * HashMap, so showValidationErrors always gets a map. Every other error is handled by the base
     * class and also written to the log.
     */
    private fun onRegistrationError(throwable: Throwable) {
        if (throwable is RegFieldsIsEmptyException) {
            showValidationErrors(throwable.fieldsValidationMap ?: HashMap())
        } else {
            handleRegistrationError(throwable)
            logManager.log(throwable)
        }
    }

    /**
     * Validates the form before social login. The social part holds only selectedId because no
     * token exists yet. On success, the view is asked to begin login with that network.
     */
    fun checkFields(promoCode: String, subscribeOnNews: Boolean, promotions: Boolean, smartLogin: Boolean, date: String) {
        val socialData = SocialAuthData(
            selectedId
        )
        val disposable = socialRegistrationInteractor
            .checkFields2(
                createFieldsMap(
                    inn = date,
                    promoCode = promoCode,
                    newsSubscription = subscribeOnNews,
                    promotionSubscription = promotions,
                    rulesAccepted = smartLogin,
                    socialAuthData = socialData
                )
            )
            .applySingleSchedulers()
            .loadingSingle { isLoading: Boolean ->
                viewState.setProgressVisible(isLoading)
                // Progress and submit always take opposite states, so the form cannot be sent
                // again while the check runs.
                viewState.setSubmitEnabled(!isLoading)
            }
            .subscribe({ fieldsMap: HashMap<RegistrationFieldKey, FieldValue> ->
                onCheckFieldsSuccess(fieldsMap)
            }, { throwable: Throwable -> handleCheckFieldsError(throwable) })
        disposable.disposeOnDestroy()
    }


    /**
     * When displayVK is false, the first id from SocialNetworks.getIds() is left out, e.g. [a, b,
     * c] becomes [b, c]. Otherwise the full list is shown.
     */
    fun showSocialFieldsList() {
        if (!mainConfigRepository.displayVK) {
            viewState.showSocialPicker(
                SocialNetworks.getIds().drop(1)
            )
        } else {
            viewState.showSocialPicker(
                SocialNetworks.getIds()
            )
        }
    }

    /**
     * Call this with the token and profile data the social network returned. The SOCIAL analytics
     * type and the bonus id go with the fields to validateRegistration. The outcome goes to
     * handleSocialRegistrationResult or onRegistrationError.
     */
    fun makeRegistration(
        socialData: SocialData,
        promoCode: String,
        date: String,
        subscribeOnNews: Boolean,
        promotions: Boolean,
        smartLogin: Boolean
    ) {
        // Unlike checkFields, this map carries the full token data from socialData.
        val fieldsMap: HashMap<RegistrationFieldKey, FieldValue> = createFieldsMap(
            inn = date,
            promoCode = promoCode,
            rulesAccepted = smartLogin,
            socialAuthData = SocialAuthData(
                getSocialCode(socialData.social),
                "mobileSampleApp",
                socialData.token,
                socialData.tokenSecret,
                socialData.person.id,
                socialData.person.name,
                socialData.person.surname,
                socialData.person.email,
                socialData.person.phone,
                socialData.person.lang,
                socialData.person.country
            ),
            newsSubscription = subscribeOnNews,
            promotionSubscription = promotions
        )
        val countryKey = RegistrationFieldKey.COUNTRY
        // This is set after createFieldsMap, so countryId replaces any COUNTRY entry the map
        // already has.
        fieldsMap[countryKey] = FieldValue(RegistrationField(countryKey), countryId)

        // Which bonus is selected depends on promotions.
        val bonusId = registerBonusInteractor.getSelectedBonus(promotions).id
        val registrationType = RegistrationType.SOCIAL
        val analyticsType = registrationType.analyticsType
        val disposable = socialRegistrationInteractor.validateRegistration(analyticsType, fieldsMap, bonusId)
            .applySingleSchedulers()
            .loadingSingle { isLoading: Boolean ->
                viewState.setProgressVisible(isLoading)
                viewState.setSubmitEnabled(!isLoading)
            }
            .subscribe(
                { result: RegistrationResult ->
                    handleSocialRegistrationResult(
                        socialData,
                        promoCode,
                        result
                    )
                }
            ) { throwable: Throwable -> onRegistrationError(throwable) }
        disposable.disposeOnDestroy()
    }

    private fun onCheckFieldsSuccess(fieldsMap: HashMap<RegistrationFieldKey, FieldValue>) {
        // The view uses the network found by selectedId to start its login.
        viewState.showSocialLogin(SocialNetworks.getSocialNetwork(selectedId))
    }
}
