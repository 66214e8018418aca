/*
 * Drives the login screen. It submits login requests from the interactor, then sends the push
 * token and reports success, or turns the failure into a view message or a route. On each view
 * attach it matches the geo-IP country code against all countries to prefill a country code, and
 * picks between switchable and email-only login from the common config. The last resolved country
 * id is kept in countryId and passed into each registration choice. After two-factor routing, the
 * follow-up work waits on attachSubject and is held in disposable, which onDestroy releases.
 */
package org.melvorix.slots.authentication.login.presenters

import org.melvorix.slots.main.video.StartAppSettingsResponse as AuthResult
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.data.model.ServerException
import io.reactivex.Single
import org.melvorix.slots.geo.managers.GeoInteractor
import geoip.GeoIpData
import io.reactivex.disposables.Disposable
import org.melvorix.slots.authentication.login.interactor.LoginInteractor
import loginview.LoginView
import org.melvorix.slots.configs.domain.MainConfigRepository
import moxy.InjectViewState
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoice
import org.melvorix.slots.authentication.registration.base.model.RegistrationChoiceType
import org.melvorix.slots.common.NewPlaceRoute
import org.melvorix.slots.common.RecoveryRoute
import org.melvorix.slots.common.TwoFactorRoute
import org.melvorix.slots.geo.models.CountryInfo
import org.melvorix.slots.main.logout.LogoutRepository
import org.melvorix.slots.util.locking.SlotsLocking
import com.melvorix.ui_common.router.WelmeTecViewProvider as WelmeTec
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import social.SocialStruct
import com.melvorix.onexuser.domain.exceptions.AuthFailedExceptions
import com.melvorix.onexuser.domain.exceptions.CaptchaException
import com.melvorix.onexuser.domain.exceptions.NeedTwoFactorException
import com.melvorix.onexuser.domain.exceptions.NewPlaceException

@InjectViewState
class LoginPresenter(
    private val loginInteractor: LoginInteractor,
    private val logoutRepository: LogoutRepository,
    private val welmeTec: WelmeTec,
    private val geoInteractor: GeoInteractor,
    mainConfigRepository: MainConfigRepository,
    router: OneXRouter
) : BasePresenter<LoginView>(router) {

    private var disposable: Disposable? = null
    /**
     * Zero until a country resolves through loadCountryById or the geo-IP match; the value is
     * copied into every RegistrationChoice built in mapCountries.
     */
    private var countryId: Int = 0
    /**
     * Shadows the constructor parameter: it holds the common config fetched once at construction,
     * which updateAuthOptions queries on every attach.
     */
    private val mainConfigRepository = mainConfigRepository.getCommonConfig()

    /**
     * Runs on every attach, not only the first, so the geo-IP lookup and the login type setup
     * repeat each time the view returns.
     */
    override fun attachView(view: LoginView) {
        super.attachView(view)
        subscribeGeoCountry()
        updateAuthOptions()
    }

    /**
     * The auth button stays disabled until the push token send finishes, and both the success and
     * error handlers re-enable it. flatMap drops the auth result, so onLoginSuccess receives only
     * the push token result.
     */
    private fun subscribeAuth(authSingle: Single<Pair<AuthResult.Value, Long>>) {
        viewState.enableAuthButton(false)
        authSingle
            .flatMap { loginInteractor.sendPushToken() }
            .applySchedulers()
            .subscribe(::onLoginSuccess, ::handleAuthError)
            .connect()
    }

    private fun onLoginSuccess(result: Boolean) {
        viewState.enableAuthButton(true)
        viewState.successAuth()
    }

    /**
     * Results are discarded; only errors reach the view, through handleError.
     */
    fun loadAllCountries() {
        geoInteractor.allCountries
            .applySchedulers()
            .subscribe({}, this::handleError)
            .connect()
    }

    fun loadCountryById(countryId: Long) {
        geoInteractor.getCountryById(countryId)
            .applySchedulers()
            .subscribe(::onCountryLoaded, ::onCountryError)
            .connect()
    }

    private fun onCountryLoaded(country: CountryInfo) {
        countryId = country.id
        viewState.insertCountryCode(country)
    }

    private fun onCountryError(error: Throwable) = handleError(error)

    /**
     * Progress shows from subscription until the stream terminates, whether it succeeds or fails.
     */
    fun loadCountriesForType(type: RegistrationChoiceType) {
        geoInteractor.allCountries
            .map { mapCountries(type, it) }
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { choices -> showRegistrationChoices(type, choices) },
                ::onChoicesError
            )
            .connect()
    }

    private fun mapCountries(
        type: RegistrationChoiceType,
        countries: List<CountryInfo>
    ): List<RegistrationChoice> = countries.map { country ->
        RegistrationChoice(country, type, countryId)
    }

    private fun showRegistrationChoices(
        type: RegistrationChoiceType,
        choices: List<RegistrationChoice>
    ) {
        viewState.onCountriesAndPhoneCodesLoaded(choices, type)
    }

    private fun onChoicesError(error: Throwable) = handleError(error)

    fun loginWithAnswer(socialStruct: SocialStruct, answer: String) {
        subscribeAuth(loginInteractor.loginBySocial(socialStruct, answer = answer))
    }

    /**
     * When showAll is true and welmeTec is not a SlotsLocking, nothing happens.
     */
    fun toggleLocking(showAll: Boolean) {
        if (showAll) {
            (welmeTec as? SlotsLocking)?.lock()
        } else {
            router.exit()
        }
    }

    /**
     * Opens recovery screen
     */
    fun openPhoneRecovery(phone: String = "") {
        router.navigateTo(RecoveryRoute())
    }

    fun openRecoveryScreen() {
        router.navigateTo(RecoveryRoute())
    }

    private fun handleAuthError(throwable: Throwable?) {
        viewState.enableAuthButton(true)
        if (throwable == null) {
            viewState.showNetworkError()
            return
        }

        // NewPlaceException replaces the login screen instead of pushing over it. CaptchaException
        // resubmits through retryLogin. ServerException shows its message, or an empty string when
        // it has none. Any unlisted type falls back to the auth-failed message.
        when (throwable) {
            is NewPlaceException -> router.replaceScreen(
                NewPlaceRoute(
                    question = throwable.question,
                    tokenAnswer = throwable.tokenAnswer
                )
            )

            is AuthFailedExceptions -> viewState.showAuthFailedExceptions()
            is NeedTwoFactorException -> {
                // The token is stored before navigating. The route's callbacks then defer the push
                // token send, or the error display, to a later attachSubject emission.
                loginInteractor.saveTwoFactorToken(throwable.token)
                router.navigateTo(
                    TwoFactorRoute(
                        token = throwable.token,
                        onSuccess = { subscribePushToken() },
                        onError = { subscribeErrors(it) }
                    )
                )
            }
            is CaptchaException -> retryLogin()
            is ServerException -> viewState.showServerException(throwable.message.orEmpty())
            else -> viewState.showAuthFailedExceptions()
        }
    }

    fun retryLogin() {
        subscribeAuth(loginInteractor.repeatLogin())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only the subscription currently held in disposable, from subscribePushToken or
        // subscribeErrors.
        if (disposable?.isDisposed == false) disposable?.dispose()
    }

    private fun subscribeGeoCountry() {
        Single.zip(
            geoInteractor.getGeoIp(),
            geoInteractor.allCountries,
            ::findCountryByIp
        )
            .applySchedulers()
            .subscribe(::onGeoCountryFound, ::handleError)
            .connect()
    }

    /**
     * Example: if the geo-IP country code matches no country's contryCode, the result has id -1
     * and an empty name. onGeoCountryFound ignores that result, leaving countryId and the view
     * unchanged.
     */
    private fun findCountryByIp(
        ipData: GeoIpData,
        countries: List<CountryInfo>
    ): CountryInfo = countries.firstOrNull { country ->
        country.contryCode == ipData.countryCode
    } ?: CountryInfo(id = -1, name = "")

    private fun onGeoCountryFound(country: CountryInfo) {
        if (country.id == -1) return
        countryId = country.id
        viewState.insertCountryCode(country)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Called only on the first attach, unlike the work in attachView.
        logoutRepository.clearData()
    }

    private fun updateAuthOptions() {
        if (mainConfigRepository.hasExtraAuthOptions()) {
            viewState.setupSwitchLogin()
        } else {
            viewState.setOnlyEmailLoginType()
        }
    }

    private fun subscribePushToken() {
        // Each attachSubject emission starts a push token send, and switchMapSingle drops a send
        // still running when a new emission arrives. The first success disposes the chain in
        // onPushTokenSent, so later attaches send nothing.
        disposable = attachSubject
            .switchMapSingle { loginInteractor.sendPushToken() }
            .applySchedulers()
            .subscribe(::onPushTokenSent, ::handleAuthError)
    }

    private fun onPushTokenSent(result: Boolean) {
        disposable?.dispose()
        viewState.successAuth()
    }

    // Handles the error once this presenter's view is attached again
    private fun subscribeErrors(throwable: Throwable) {
        disposable = attachSubject
            .filter { it.first && it.second == this }
            .applySchedulers()
            .subscribe({
                handleAuthError(throwable)
                disposable?.dispose()
            }, Throwable::printStackTrace)
    }
}
