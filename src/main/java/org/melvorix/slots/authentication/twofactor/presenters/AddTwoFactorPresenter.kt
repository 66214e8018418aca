package org.melvorix.slots.authentication.twofactor.presenters

import com.melvorix.onexuser.domain.entity.ProfileInfo
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import n40.TwoFactorInteractor
import org.melvorix.slots.authentication.twofactor.views.AddTwoFactorView
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.util.analytics.FilterOption
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import rt.TwoFactorState
import st.TwoFactorSettings
import ts.CodeCheckError
import ts.CodeCheckResult
import ut.ActivationType

@InjectViewState
class AddTwoFactorPresenter(
    private val interactor: TwoFactorInteractor,
    private val profileInteractor: ProfileInteractor,
    router: OneXRouter
) : BasePresenter<AddTwoFactorView>(router) {

    /**
     * Until settings load, checkCode sends TwoFactorState.default() and authToken has no value
     * from the server.
     */
    private var twoFactorState = TwoFactorState.default()
    private var authToken = ""

    private fun onSettingsLoaded(twoFactorSettings: TwoFactorSettings) {
        authToken = twoFactorSettings.authToken
        twoFactorState = twoFactorSettings.twoFactorState
    }

    private fun onCheckResult(codeCheckResult: CodeCheckResult) {
        // A TwoFactorState result is sent to router.navigateTo as the token, with authToken as the message;
        // a CodeCheckError shows the error together with authToken.
        when (codeCheckResult) {
            is TwoFactorState -> router.navigateTo(
                PhoneActivationData(
                    token = codeCheckResult,
                    fragmentType = 5,
                    message = authToken
                )
            )
            is CodeCheckError -> viewState.showCodeError(authToken)
        }
    }

    private fun showSettingsInfo(twoFactorSettings: TwoFactorSettings) =
        viewState.showInfo(twoFactorSettings.info)

    /**
     * Reads the same info field as showSettingsInfo; only the view method differs.
     */
    private fun showSettingsHint(twoFactorSettings: TwoFactorSettings) =
        viewState.showHint(twoFactorSettings.info)

    /**
     * Phone activation is offered when registration used a phone, either alone or with mail.
     */
    private fun isPhoneAvailable(profile: ProfileInfo): Boolean =
        profile.registrationType == ActivationType.PHONE ||
            profile.registrationType == ActivationType.PHONE_AND_MAIL

    private fun onInfoLoaded(isPhoneAvailable: Boolean) {
        FilterOption.log()
        viewState.showPhoneActivation(isPhoneAvailable)
    }

    /**
     * Every settings request passes through here, so each one updates authToken and twoFactorState
     * through onSettingsLoaded.
     */
    private fun call2FaSetting(blockPrevious: Boolean = false) = interactor.call2FaSetting(blockPrevious)
        .doOnSuccess(::onSettingsLoaded)

    /**
     * Sends whatever state the last settings load stored, so a settings call should come first.
     */
    fun checkCode(code: String) {
        val codeCheckDisposable = interactor.check2FaCode(code, twoFactorState)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { onCheckResult(it) },
                ::handleError
            )

        addDisposable(codeCheckDisposable)
    }


    fun exit() {
        router.exit()
    }

    fun onCodeSuccess(code: String) {
        viewState.showCodeSuccess(code)
        exit()
    }

    fun loadSettings() {
        val settingsDisposable = call2FaSetting()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { showSettingsInfo(it) },
                ::handleError
            )

        addDisposable(settingsDisposable)
    }

    fun loadSettingsAlt() {
        val settingsAltDisposable = call2FaSetting()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { showSettingsHint(it) },
                ::handleError
            )

        addDisposable(settingsAltDisposable)
    }

    /**
     * Moxy calls this once per presenter; the result is dropped, and only the token and state
     * stored by onSettingsLoaded are kept.
     */
    override fun onFirstViewAttach() {
        val activationDisposable = call2FaSetting(blockPrevious = true)
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(
                { _ ->  },
                ::handleError
            )

        addDisposable(activationDisposable)
    }

    /**
     * Unlike onFirstViewAttach, this runs on every attach, so phone availability is reloaded and
     * logged each time.
     */
    override fun attachView(view: AddTwoFactorView) {
        super.attachView(view)

        val phoneAvailableDisposable = profileInteractor.getProfileNew()
            .map(::isPhoneAvailable)
            .applySchedulers()
            .subscribe(
                { onInfoLoaded(it) },
                ::handleError
            )

        addDisposable(phoneAvailableDisposable)
    }
}
