package org.melvorix.games.account.promocode.check

import ct.ServerException
import h00.PromoCodeItem
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import u30.BaseTwoFactorPresenter
import uz.PromocodeCheckView
import vz.PromoListInteractor

@InjectViewState
class PromocodeCheckPresenter(
    private val promoListInteractor: PromoListInteractor,
    router: OneXRouter
) : BaseTwoFactorPresenter<PromocodeCheckView>(router) {

    /**
     * Ordinary: the button requests a check. Checked: the button returns to input.
     */
    private var checkState = STATE_ORDINARY

    fun checkPromocode(promocode: String) {
        promoListInteractor.checkPromocode(promocode)
            .applySchedulers()
            .subscribe(::onPromocodeChecked, ::onPromocodeError)
            .disposeOnDestroy()
    }

    /**
     * A server rejection is shown as "not found"; any other error goes to the shared handler. The
     * state stays ordinary, so the user can retry.
     */
    private fun onPromocodeError(e: Throwable) {
        when(e) {
            is ServerException -> viewState.showPromocodeNotFound()
            else -> handleError(e)
        }
    }

    private fun onPromocodeChecked(itemData: PromoCodeItem) {
        viewState.showPromocode(itemData)
        // Set only on success, so the next press returns to input instead of checking again.
        checkState = STATE_CHECKED
    }

    fun onActionButtonClick() {
        if (checkState == STATE_ORDINARY) {
            viewState.requestPromocodeCheck()
        } else {
            viewState.showPromocodeInput()
            checkState = STATE_ORDINARY
        }
    }

    companion object {
        private const val STATE_CHECKED = 0x1
        private const val STATE_ORDINARY = 0x0
    }
}
