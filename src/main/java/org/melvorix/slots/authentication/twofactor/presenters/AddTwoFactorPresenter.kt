/*
 * Drives the enabling of two-factor authentication. It asks the interactor for settings, keeps the
 * returned temporary token and reset key, and lets the view open an authenticator or render a QR
 * from the same auth string. Every settings request goes through call2FaSetting, which stores
 * authToken and resetSecretKey before the subscriber runs, so checkCode sends a real token only
 * after a settings load succeeds. The result of check2FaCode either routes to SMS activation or
 * reports success with the stored key. Each view attach also reloads the profile to tell the view
 * whether phone activation is available.
 */
package org.melvorix.slots.authentication.twofactor.presenters

import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import moxy.InjectViewState
import org.melvorix.slots.authentication.twofactor.views.AddTwoFactorView
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.util.analytics.ProfileLogger
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexuser.data.models.accountchange.modelbytype.BaseValidate
import com.melvorix.onexuser.data.models.accountchange.modelbytype.Validate2Fa
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import com.melvorix.onexuser.data.models.two_factor.Google2FaData
import com.melvorix.onexuser.data.models.user.UserActivationType

@InjectViewState
class AddTwoFactorPresenter(
    private val interactor: TwoFactorInteractor,
    private val userManager: UserManager,
    router: OneXRouter
) : BasePresenter<AddTwoFactorView>(router) {

    /**
     * Until settings load, checkCode sends an empty token and resetSecretKey has no value from
     * the server.
     */
    private var authToken = TemporaryToken.createEmpty()
    private var resetSecretKey = ""

    private fun onSettingsLoaded(twoFactorSettings: Google2FaData) {
        resetSecretKey = twoFactorSettings.resetSecretKey
        authToken = twoFactorSettings.auth
    }

    private fun onCheckResult(codeCheckResult: BaseValidate) {
        // A new temporary token goes on to SMS activation with the reset key; a two-factor answer
        // shows the reset key as enabled.
        when (codeCheckResult) {
            is TemporaryToken -> router.navigateTo(
                PhoneActivationData(
                    token = codeCheckResult,
                    type = 5,
                    twoFaHashCode = resetSecretKey
                )
            )
            is Validate2Fa -> viewState.showSuccessEnabled(resetSecretKey)
        }
    }

    private fun showSettingsInfo(twoFactorSettings: Google2FaData) =
        viewState.openAuthenticator(twoFactorSettings.authString)

    /**
     * Reads the same auth string as showSettingsInfo; only the view method differs.
     */
    private fun showSettingsHint(twoFactorSettings: Google2FaData) =
        viewState.renderQr(twoFactorSettings.authString)

    /**
     * Phone is available only for the PHONE and PHONE_AND_MAIL activation types; any other value
     * gives false.
     */
    private fun isPhoneAvailable(profile: ProfileInfo): Boolean =
        profile.activationType == UserActivationType.PHONE ||
            profile.activationType == UserActivationType.PHONE_AND_MAIL

    private fun onInfoLoaded(isPhoneAvailable: Boolean) {
        ProfileLogger.logActivePhone()
        viewState.onDataLoaded(isPhoneAvailable)
    }

    /**
     * Every settings request passes through here, so each one updates authToken and resetSecretKey
     * through onSettingsLoaded.
     */
    private fun call2FaSetting(blockPrevious: Boolean = false) = interactor.call2FaSetting(blockPrevious)
        .doOnSuccess(::onSettingsLoaded)

    /**
     * Sends the code with whatever token the last settings load stored, showing progress while the
     * request runs. TemporaryToken and Validate2Fa results are handled in onCheckResult, and any
     * other result type does nothing there.
     */
    fun checkCode(code: String) {
        val codeCheckDisposable = interactor.check2FaCode(code, authToken)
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

    /**
     * Shows the copied reset code to the view and then leaves this screen through the router.
     */
    fun onCodeSuccess(code: String) {
        viewState.showResetCodeCopied(code)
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
     * Runs for the first view attach. It requests settings with blockPrevious set to true and
     * discards the result, so its only effect here is storing the token and key through
     * onSettingsLoaded.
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
     * Unlike onFirstViewAttach, this runs on every attach, so the profile reload, the logger call
     * and the phone-availability flag repeat each time.
     */
    override fun attachView(view: AddTwoFactorView) {
        super.attachView(view)

        val phoneAvailableDisposable = userManager.userProfile()
            .map(::isPhoneAvailable)
            .applySchedulers()
            .subscribe(
                { onInfoLoaded(it) },
                ::handleError
            )

        addDisposable(phoneAvailableDisposable)
    }
}
