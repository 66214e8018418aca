/*
 * Sends a login change to the repository and turns the answer into view commands: a non-empty
 * error message in the result, or a failed call, becomes showError, and otherwise the router goes
 * back to the profile screen.
 */
package org.melvorix.slots.feature.profile.presentation.setting_up_login

import com.melvorix.onexuser.data.models.profile.change.login.ChangeLogin
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.email.EmailChangeRepository
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle

@InjectViewState
class ProfileSettingUpLoginPresenter(
    router: NavigationRouter,
    errorHandler: ErrorHandler,
    private val profileRepository: EmailChangeRepository,
) : BaseSecurityPresenter<ProfileSettingUpLoginView>(router, errorHandler) {

    fun saveLogin(login: String, banEmailAuth: Boolean) {
        // An empty login returns silently, with no loading state and no error shown.
        if (login.isEmpty()) return

        // loadingSingle passes loading state changes to showLoading, and disposeOnDestroy ties the
        // subscription to the presenter's lifetime.
        profileRepository.changeLogin(login, banEmailAuth)
            .applySingleSchedulers()
            .loadingSingle(viewState::showLoading)
            .subscribe(
                this::handleSaveResult,
                this::handleSaveError,
            )
            .disposeOnDestroy()

    }

    private fun handleSaveResult(result: ChangeLogin) {
        if (result.errorMessage.isNotEmpty())
            viewState.showError(result.errorMessage)
        else router.navigateBack(AppScreens.ProfileScreen())
    }

    private fun handleSaveError(throwable: Throwable) {
        viewState.showError(throwable.message.orEmpty())
    }
}
