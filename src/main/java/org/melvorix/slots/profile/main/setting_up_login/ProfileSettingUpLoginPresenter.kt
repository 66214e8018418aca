/*
 * Saves a login and the ban-e-mail flag through the profile repository while the view shows
 * progress. On success the router leaves the screen; otherwise the view gets an error. A rejection
 * arrives inside the result's errorMessage, while a failed request arrives as a Throwable, and
 * both end in setError. The subscription is disposed when the presenter is destroyed.
 */
package org.melvorix.slots.profile.main.setting_up_login

import com.melvorix.onexuser.data.models.profile.change.login.ChangeLogin as ChangeLoginResult
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository as ProfileRepository
import org.melvorix.slots.base.BaseTwoFactorPresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher

@InjectViewState
class ProfileSettingUpLoginPresenter @Inject constructor(
    router: OneXRouter,
    private val profileRepository: ProfileRepository,
) : BaseTwoFactorPresenter<ProfileSettingUpLoginView>(router) {

    fun saveLogin(login: String, banEmailAuth: Boolean) {
        // With an empty login nothing runs: no request, no progress, no error.
        if (login.isNotEmpty()) {
            profileRepository.saveLogin(login, banEmailAuth)
                .applySchedulers()
                .setStartTerminateWatcher { viewState.showProgress(it) }
                .subscribe(this::onLoginSaved, this::onLoginError)
                .disposeOnDestroy()
        }
    }

    private fun onLoginSaved(result: ChangeLoginResult) {
        // A delivered result can still be a rejection; only an empty errorMessage counts as
        // success.
        if (result.errorMessage.isNotEmpty()) {
            viewState.setError(result.errorMessage)
        } else {
            router.exit()
        }
    }

    private fun onLoginError(error: Throwable) {
        // A null message becomes "", so the view marks the field without opening a dialog.
        viewState.setError(error.message ?: "")
    }

    /**
     * The rotten-token dialog was closed: the temporary token is gone, so the screen is left.
     */
    fun onDismissed() {
        router.exit()
    }
}
