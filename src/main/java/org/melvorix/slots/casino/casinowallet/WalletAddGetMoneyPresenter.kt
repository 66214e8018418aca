/*
 * When a view attaches, the presenter loads the user's profile and maps it to a phone state for
 * that view. The request runs through applySchedulers, is registered with disposeOnDestroy, and
 * sends errors to handleError. onProfileLoaded picks the state and calls showPhoneState.
 */
package org.melvorix.slots.casino.casinowallet

import com.melvorix.onexuser.data.models.user.UserActivationType as ActivationType
import com.melvorix.onexuser.data.models.user.UserPhoneState as PhoneState
import com.melvorix.onexuser.domain.entity.ProfileInfo as UserInfo
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import org.melvorix.slots.feature.casino.casinowallet.presentation.WalletAddGetMoneyView
import profile.interactor.ProfileInteractor
import com.melvorix.rx.applySchedulers

@InjectViewState
class WalletAddGetMoneyPresenter(
    private val profileInteractor: ProfileInteractor,
    router: OneXRouter
) : BasePresenter<WalletAddGetMoneyView>(router) {

    private fun onProfileLoaded(userInfo: UserInfo) {
        val state = when {
            // Dots are removed first, so a phone of only dots, such as "..", counts as empty and
            // gives BINDING_PHONE before the activation type is checked.
            userInfo.phone.replace(".", "").isEmpty() -> PhoneState.BINDING_PHONE
            userInfo.activationType in listOf(ActivationType.PHONE, ActivationType.PHONE_AND_MAIL) -> PhoneState.UNKNOWN
            else -> PhoneState.ACTIVATE_PHONE
        }
        viewState.showPhoneState(state)
    }

    /**
     * Each attach starts a new profile request, so every reattach calls showPhoneState again.
     */
    override fun attachView(view: WalletAddGetMoneyView) {
        super.attachView(view)
        disposeOnDestroy(
            profileInteractor.getProfile().applySchedulers().subscribe(::onProfileLoaded, ::handleError)
        )
    }
}
