/*
 * Runs the screen that adds two-factor authentication. Each 2FA state load goes through
 * call2FaSetting, which stores the reset secret key and auth token in the presenter before the
 * caller's own success handler runs. checkCode validates the entered code with that stored token,
 * then either moves on to SMS activation or shows the key again. Separately, every view attach
 * reloads the profile and enables the action button only for phone-based activation types.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.twofactor.auth.TwoFactorInteractor
import auth.twofactor.Google2FaData
import com.melvorix.onexuser.domain.entity.ProfileInfo
import bonus3.BonusDetailsMoxyView
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken
import twofactorsettings.TwoFactorSettingsFailure
import twofactorsettings.TwoFactorSettingsResult
import com.melvorix.onexuser.data.models.user.UserActivationType
import moxy.InjectViewState
import io.reactivex.Single
import org.melvorix.slots.feature.analytics.domain.ProfileAnalytics
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor

@InjectViewState
class AddTwoFactorPresenter(
    private val interactor: TwoFactorInteractor,
    private val profileInteractor: ProfileInteractor,
    private val profileLogger: ProfileAnalytics,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler
) : BasePresenter<BonusDetailsMoxyView>(errorHandler) {

    /**
     * Both fields stay empty until a 2FA state load succeeds, so a checkCode before that sends the
     * empty token and passes an empty key on.
     */
    private var resetSecretKey: String = ""
    private var authToken: AuthToken = AuthToken.createEmpty()

    fun checkCode(code: String) {
        interactor.validateCode(code, authToken)
            .applySingleSchedulers()
            .loadingSingle(viewState::setProgressVisible)
            .subscribe({ handleSettingsResult(it) }, this::handleError)
            .disposeOnDestroy()
    }

    private fun handleSettingsResult(result: TwoFactorSettingsResult) {
        // Only the two listed result kinds act; any other TwoFactorSettingsResult is ignored,
        // since this when is a statement.
        when (result) {
            is AuthToken -> {
                // A successful validation yields a token, which moves on to SMS activation with
                // type 5 and the key stored by the last state load.
                router.navigateTo(
                    AppScreens.ActivationBySmsScreen(
                        result,
                        type = 5,
                        resetSecretKey = resetSecretKey
                    )
                )
            }
            is TwoFactorSettingsFailure -> {
                // On failure the view gets the stored reset key rather than an error message.
                viewState.showBonusTitle(resetSecretKey)
            }
        }
    }

    fun showCodeAndClose(code: String) {
        viewState.showBalance(code)
        closeScreen()
    }

    fun closeScreen() {
        router.closeAll()
    }

    fun showResetConfirm() {
        call2FaSetting().applySingleSchedulers().loadingSingle(viewState::setProgressVisible).subscribe(
            { showConfirmMessage(it) },
            this::handleError
        ).disposeOnDestroy()
    }

    private fun showConfirmMessage(auth: Google2FaData) {
        viewState.showConfirmMessage(auth.authString)
    }

    fun showAuthDescription() {
        call2FaSetting().applySingleSchedulers().loadingSingle(viewState::setProgressVisible).subscribe(
            { showDescription(it) },
            this::handleError
        ).disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        // The first attach asks for state with fromResume set to true, while the reset and
        // description actions use the default false.
        call2FaSetting(true).applySingleSchedulers().loadingSingle(viewState::setProgressVisible).subscribe(
            { onSetupLoaded(it) },
            this::handleError
        ).disposeOnDestroy()
    }

    override fun attachView(view: BonusDetailsMoxyView) {
        // Runs on every attach, not just the first, so the button state follows profile changes
        // after the view returns.
        super.attachView(view)
        profileInteractor.getProfile().map { isPhoneActivation(it) }.applySingleSchedulers()
            .subscribe({ onPhoneActivationChecked(it) }, this::handleError)
            .disposeOnDestroy()
    }

    private fun onPhoneActivationChecked(isPhoneActivate: Boolean) {
        // The event is logged on each check, whatever the result.
        profileLogger.logActivePhone()
        viewState.setButtonEnabled(isPhoneActivate)
    }

    private fun isPhoneActivation(profile: ProfileInfo) =
        profile.activationType == UserActivationType.PHONE || profile.activationType == UserActivationType.PHONE_AND_MAIL

    private fun call2FaSetting(fromResume: Boolean = false): Single<Google2FaData> {
        return interactor.getTwoFactorState(fromResume)
            .doOnSuccess { onSettingsLoaded(it) }
    }

    private fun onSetupLoaded(auth: Google2FaData) {
    }

    private fun showDescription(auth: Google2FaData) {
        viewState.showBonusDescription(auth.authString)
    }

    private fun onSettingsLoaded(auth: Google2FaData) {
        resetSecretKey = auth.resetSecretKey
        authToken = auth.auth
    }
}
