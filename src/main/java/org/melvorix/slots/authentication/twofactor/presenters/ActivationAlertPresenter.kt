/*
 * Decides which screen an activation alert leads to, based on the ScreenType in its model. For
 * ACTIVATE_NUMBER it loads the user profile through UserManager and passes the phone to the view's
 * phone activation screen. Any other type opens the two-factor setup screen at once.
 */
package org.melvorix.slots.authentication.twofactor.presenters

import com.melvorix.onexuser.domain.entity.ProfileInfo
import com.melvorix.onexuser.domain.managers.UserManager
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.slots.authentication.twofactor.views.ActivationAlertView
import org.melvorix.slots.authentication.twofactor.ScreenType
import org.melvorix.slots.authentication.twofactor.models.ActivationAlertModel
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter

@InjectViewState
class ActivationAlertPresenter(
    private val alertModel: ActivationAlertModel,
    private val userManager: UserManager,
    router: OneXRouter
) : BasePresenter<ActivationAlertView>(router) {

    fun loadActivationNumber() {
        // Any other screen type has no number to show, so it goes on to the two-factor setup
        // without loading the profile.
        if (alertModel.screenType != ScreenType.ACTIVATE_NUMBER) {
            viewState.showAddTwoFactorFragmentScreen()
            return
        }

        // A failed profile load only prints the stack trace, so the view stays as it is and no
        // screen opens.
        val activationNumberDisposable = userManager.userProfile()
            .applySchedulers()
            .subscribe(
                { profile -> showProfileNumber(profile) },
                Throwable::printStackTrace
            )

        addDisposable(activationNumberDisposable)
    }

    private fun showProfileNumber(profileInfo: ProfileInfo) {
        // A profile without a phone still opens the activation screen, with an empty phone string.
        val phoneValue = profileInfo.phone ?: ""
        val registrationId = 1

        viewState.showPhoneActivationScreen(phoneValue, registrationId)
    }
}
