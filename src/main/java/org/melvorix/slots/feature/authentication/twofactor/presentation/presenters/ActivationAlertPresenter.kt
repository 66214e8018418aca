/*
 * Drives the activation alert screen from its screen type. For ACTIVATE_NUMBER it loads the user's
 * profile and hands the phone number to the view's counter. For any other type it reports the
 * refresh as done straight away.
 */
package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.domain.entity.ProfileInfo
import bonus3.BonusMoxyView
import moxy.InjectViewState
import org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel
import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor

@InjectViewState
class ActivationAlertPresenter(
    private val model: ActivationAlertModel,
    private val profileInteractor: ProfileInteractor,
    errorHandler: ErrorHandler
) : BasePresenter<BonusMoxyView>(errorHandler) {

    fun checkActivation() {
        if (model.screenType == ScreenType.ACTIVATE_NUMBER){
            // A failed profile load goes to the error handler, so the user sees it and can retry.
            val disposable = profileInteractor.getProfile()
                    .applySingleSchedulers()
                    .subscribe({profile -> showProfileCounter(profile) },
                        ::handleError)

            disposable.disposeOnDestroy()
        } else {
            // Other screen types need no profile, so the view leaves its refresh state without any
            // request.
            viewState.onRefreshDone()
        }
    }

    private fun showProfileCounter(profileInfo: ProfileInfo) {
        // A profile without a phone still shows the counter, with an empty number in place of
        // null.
        val number = profileInfo.phone ?: ""
        viewState.showCounter(number, 1)
    }
}
