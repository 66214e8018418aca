/*
 * Connects the email screen to profile data and navigation. On the first view attach it fetches
 * the profile once and shows its email, reporting loading through showProgress. A submitted email
 * does not trigger a request here: the current screen is replaced by the email binding screen
 * carrying that address.
 */
package org.melvorix.slots.feature.profile.presentation.change_email

import com.melvorix.onexuser.domain.entity.ProfileInfo
import javax.inject.Inject
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.slots.navigation.AppScreens
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor
import app.rx.utils.applySingleSchedulers
import app.rx.utils.loadingSingle
import app.di.profile.ResultView

@InjectViewState
class ProfileEmailPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val router: NavigationRouter,
    errorHandler: ErrorHandler,
) : BasePresenter<ResultView>(errorHandler) {

    /**
     * The subscription is tied to the presenter's lifetime through disposeOnDestroy. A failure is
     * only printed, so the view gets no error and the field stays as it was.
     */
    private fun loadProfile() {
        disposeOnDestroy(
            profileInteractor.getProfile()
            .applySingleSchedulers()
            .loadingSingle(viewState::showProgress)
            .subscribe({ it -> onProfileLoaded(it) }, Throwable::printStackTrace)
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        this.loadProfile()
    }

    private fun onProfileLoaded(profileInfo: ProfileInfo) {
        viewState.showEmail(profileInfo.email)
    }

    /**
     * Back closes all screens through the router rather than returning one step.
     */
    fun onBackClicked() {
        router.closeAll()
    }

    fun submitEmail(email: String) {
        // Replacing the screen means back from the binding screen does not return here.
        router.replaceScreen(AppScreens.EmailBindingScreen(email))
    }
}
