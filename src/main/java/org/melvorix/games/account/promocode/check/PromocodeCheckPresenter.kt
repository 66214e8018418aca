/*
 * Runs promo code lookups for the check screen and tracks whether a result is shown. The action
 * button's meaning depends on checkState. In the ordinary state a press asks the view for its
 * input, which comes back through checkPromocode. After a successful lookup, a press resets the
 * view to input.
 */
package org.melvorix.games.account.promocode.check

import com.melvorix.onexcore.data.model.ServerException
import org.melvorix.games.stock.promo.model.PromoCodeModel
import com.melvorix.rx.applySchedulers
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BaseTwoFactorPresenter
import org.melvorix.games.account.promocode.check.PromocodeCheckView
import org.melvorix.games.account.promocode.interactor.PromoListInteractor

@InjectViewState
class PromocodeCheckPresenter(
    private val promoListInteractor: PromoListInteractor,
    router: OneXRouter
) : BaseTwoFactorPresenter<PromocodeCheckView>(router) {

    /**
     * Becomes STATE_CHECKED only after a successful lookup and returns to STATE_ORDINARY on the
     * next button press.
     */
    private var checkState = STATE_ORDINARY

    fun checkPromocode(promocode: String) {
        promoListInteractor.getPromoCode(promocode)
            .applySchedulers()
            .subscribe(::onPromocodeChecked, ::onPromocodeError)
            .disposeOnDestroy()
    }

    /**
     * Any ServerException is shown as a code not found; other errors go to the shared handleError.
     */
    private fun onPromocodeError(e: Throwable) {
        when(e) {
            is ServerException -> viewState.couponNotFound()
            else -> handleError(e)
        }
    }

    private fun onPromocodeChecked(itemData: PromoCodeModel) {
        viewState.enterDetailsState(itemData)
        checkState = STATE_CHECKED
    }

    fun onActionButtonClick() {
        if (checkState == STATE_ORDINARY) {
            // The view supplies the entered text by calling checkPromocode back.
            viewState.checkPromocode()
        } else {
            viewState.enterMainState()
            checkState = STATE_ORDINARY
        }
    }

    companion object {
        private const val STATE_CHECKED = 0x1
        private const val STATE_ORDINARY = 0x0
    }
}
