package org.melvorix.slots.feature.casino.casinowallet.presentation

import app.rx.utils.applySingleSchedulers
import com.melvorix.onexuser.data.models.user.UserActivationType
import com.melvorix.onexuser.data.models.user.UserPhoneState
import com.melvorix.onexuser.domain.entity.ProfileInfo
import moxy.InjectViewState
import org.melvorix.slots.feature.base.presentation.presenter.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import profile.interactor.ProfileInteractor

/**
 * Presenter of the current wallet top-up/withdraw activity, built by
 * WalletAddGetMoneyPresenterFactory. As in the older twin
 * (casino.casinowallet.WalletAddGetMoneyPresenter) the profile is reloaded on every attach and
 * its phone decides the phone state shown.
 */
@InjectViewState
class WalletAddGetMoneyPresenter(
    private val profileInteractor: ProfileInteractor,
    errorHandler: ErrorHandler
) : BasePresenter<WalletAddGetMoneyView>(errorHandler) {

    override fun attachView(view: WalletAddGetMoneyView) {
        super.attachView(view)
        profileInteractor.getProfile()
            .applySingleSchedulers()
            .subscribe({ onProfileLoaded(it) }, { handleError(it) })
            .disposeOnDestroy()
    }

    private fun onProfileLoaded(userInfo: ProfileInfo) {
        val state = when {
            // A phone made only of dots counts as empty, e.g. ".." leads to BINDING_PHONE.
            userInfo.phone.replace(".", "").isEmpty() -> UserPhoneState.BINDING_PHONE
            userInfo.activationType in listOf(UserActivationType.PHONE, UserActivationType.PHONE_AND_MAIL) -> UserPhoneState.UNKNOWN
            else -> UserPhoneState.ACTIVATE_PHONE
        }
        viewState.showPhoneState(state)
    }
}
