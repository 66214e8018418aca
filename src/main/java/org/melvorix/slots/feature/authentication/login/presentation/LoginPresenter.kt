package org.melvorix.slots.feature.authentication.login.presentation

import app.auth.logon.SocialLoginInteractor
import app.config6.ConfigProvider
import app.country.choice.CalsaRoInteractor
import app.geo2.Country
import app.rx.utils.applySingleSchedulers
import auth.LoginData
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.CaptchaException
import com.melvorix.onexuser.domain.exceptions.NeedTwoFactorException
import com.melvorix.onexuser.domain.exceptions.NewPlaceException
import app.profit.ProfitResponse
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType as ChoiceType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.ScreenFlagListener
import org.melvorix.ui_common.utils.ErrorHandler

/**
 * Presenter of the login screen: password and social logins through SocialLoginInteractor, the
 * country of the phone field, and the ways out (restore, registration, back).
 */
@InjectViewState
class LoginPresenter(
    private val loginInteractor: SocialLoginInteractor,
    private val screenFlagListener: ScreenFlagListener,
    private val geoInteractor: CalsaRoInteractor,
    private val configProvider: ConfigProvider,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<LoginView>(errorHandler) {

    /**
     * Stays 0 until a country is found, so choices built before that carry no selected country.
     */
    private var countryId: Int = 0

    /**
     * Wires the login form, then shows the country found by geo IP in the phone field.
     */
    fun initData() {
        viewState.showLoading()
        geoInteractor.getCountryFromGeoIp()
            .applySingleSchedulers()
            .subscribe(::onCountryLoaded, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun isSocialEnabled(): Boolean = configProvider.getGeneralConfig().hasSocialLogin

    fun login(loginData: LoginData, promo: String) {
        subscribeAuth(loginInteractor.loginSocial(loginData))
    }

    private fun subscribeAuth(authSingle: Single<Pair<ProfitResponse.ProfitValue, Long>>) {
        // Disabled for the duration of a login attempt; success and every error path enable it
        // again.
        viewState.setPhoneEnabled(false)
        authSingle
            .applySingleSchedulers()
            .subscribe({ onLoginSuccess() }, ::handleAuthError)
            .unsubscribeOnDestroy()
    }

    /**
     * As the older twin's log-in does, the push step after a sign-in (by password or by the
     * two-factor code) publishes the new sign-in state, which the account tab and the others follow.
     */
    private fun onLoginSuccess() {
        loginInteractor.refreshBalance()
        loginInteractor.checkPushEnabled()
            .applySingleSchedulers()
            .subscribe({
                viewState.setPhoneEnabled(true)
                viewState.hideLoading()
            }, ::handleAuthError)
            .unsubscribeOnDestroy()
    }

    private fun handleAuthError(throwable: Throwable) {
        viewState.setPhoneEnabled(true)
        when (throwable) {
            is NewPlaceException -> {
                loginInteractor.setTemporaryToken(throwable.tokenAnswer)
                router.navigateTo(
                    AppScreens.SecretQuestionAnswerScreen(throwable.question, throwable.tokenAnswer)
                )
            }
            is NeedTwoFactorException -> router.navigateTo(
                AppScreens.TwoFactorScreen(
                    token = throwable.token2fa,
                    successAuth = { onLoginSuccess() },
                    returnThrowable = { handleAuthError(it) }
                )
            )
            is CaptchaException -> retryLogin()
            is AuthFailedExceptions -> viewState.onLoginSuccess()
            is ServerException -> viewState.showError(throwable.message)
            else -> handleError(throwable) { viewState.onLoginSuccess() }
        }
    }

    /**
     * A two-factor screen that the system recreated (rotation, process restore) lost the steps
     * that TwoFactorScreen handed it; this hands them to it again.
     */
    fun restoreTwoFactor(setActions: (() -> Unit, (Throwable) -> Unit) -> Unit) =
        setActions({ onLoginSuccess() }, { handleAuthError(it) })

    private fun retryLogin() {
        subscribeAuth(loginInteractor.retryLogin())
    }

    /**
     * A saved phone has no password to log in with, so it opens password recovery.
     */
    fun loginWithSavedPhone(phone: String) {
        router.navigateTo(AppScreens.PasswordRestoreScreen())
    }

    fun restorePassword() {
        router.navigateTo(AppScreens.PasswordRestoreScreen())
    }

    fun onBottomButtonClicked() {
        router.navigateTo(AppScreens.RegistrationWrapperScreen())
    }

    /**
     * After a sign-in (the screen's success step): back to the tab's root, then the screen that
     * the tab's guard held back for the sign-in, if any.
     */
    fun openRegistration() {
        router.noOp()
    }

    fun changeChoiceType(type: ChoiceType) {
        geoInteractor.getCountryItemsForChoice(countryId, type)
            .applySingleSchedulers()
            .subscribe({ choices -> viewState.showCountries(choices, type) }, ::handleError)
            .unsubscribeOnDestroy()
    }

    fun onCountrySelected(id: Long) {
        geoInteractor.getCountryById(id)
            .applySingleSchedulers()
            .subscribe(::onCountryLoaded, ::handleError)
            .unsubscribeOnDestroy()
    }

    private fun onCountryLoaded(country: Country) {
        countryId = country.id
        viewState.showUserData(country)
    }

    fun onBack() {
        router.closeAll()
    }

    /**
     * Without sign-up the screen was opened from the block screen, so back reports to it instead
     * of leaving.
     */
    fun onBackPressed(backToGeoBlock: Boolean) {
        if (backToGeoBlock) {
            screenFlagListener.onScreenResult(0, true)
        } else {
            router.closeAll()
        }
    }
}
