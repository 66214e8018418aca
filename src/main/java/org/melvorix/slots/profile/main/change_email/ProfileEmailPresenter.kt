package org.melvorix.slots.profile.main.change_email

import com.melvorix.onexuser.domain.entity.UserInfo
import interactors.ProfileInteractor
import moxy.InjectViewState
import org.melvorix.slots.common.ChangeEmailRequest
import org.melvorix.ui_common.router.Router
import presenters.BasePresenter
import rxutils.applySchedulers
import rxutils.withProgress
import views.ProfileEmailView

@InjectViewState
class ProfileEmailPresenter(
    private val profileInteractor: ProfileInteractor,
    router: Router
) : BasePresenter<ProfileEmailView>(router) {

    /**
     * Runs once per presenter, prefilling the field with the current email.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()
    }

    private fun loadProfile() {
        profileInteractor.getProfile()
            .applySchedulers()
            .withProgress(viewState::showProgress)
            .subscribe(::onProfileLoaded, Throwable::printStackTrace)
            .let(::unsubscribeOnDestroy)
    }

    private fun onProfileLoaded(userInfo: UserInfo) {
        viewState.setEmail(userInfo.email)
    }

    fun changeEmail(email: String) {
        // The new address leaves as a ChangeEmailRequest through actions rather than through
        // profileInteractor.
        actions.send(ChangeEmailRequest(email))
    }
}
