/*
 * Loads the user's profile when the view first attaches and puts its email into the field. While
 * loading, it turns the view's progress indicator on and off. Load errors are only printed, and
 * the subscription is disposed when the presenter is destroyed. changeEmail does no network work
 * itself.
 */
package org.melvorix.slots.profile.main.change_email

import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import profile.interactor.ProfileInteractor
import moxy.InjectViewState
import org.melvorix.slots.common.ChangeEmailRequest
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.rx.applySchedulers
import com.garretia.utilities.setStartTerminateWatcher
import org.melvorix.slots.profile.main.change_email.ProfileEmailView

@InjectViewState
class ProfileEmailPresenter(
    private val profileInteractor: ProfileInteractor,
    router: OneXRouter
) : BasePresenter<ProfileEmailView>(router) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()
    }

    /**
     * setStartTerminateWatcher drives showProgress around the request. The error handler only
     * prints the stack trace, so the view shows no message on failure.
     */
    private fun loadProfile() {
        profileInteractor.getProfile()
            .applySchedulers()
            .setStartTerminateWatcher(viewState::showProgress)
            .subscribe(::onProfileLoaded, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    private fun onProfileLoaded(userInfo: UserInfo) {
        viewState.showEmail(userInfo.email)
    }

    fun changeEmail(email: String) {
        // The new address goes on to the binding screen, which replaces this one.
        router.replaceScreen(ChangeEmailRequest(email))
    }
}
