/*
 * Looks up a promo code through the interactor and drives the fragment's two screen states.
 * onActionClick works as a toggle. While promocodeShown is 0 it asks the view for showEmpty, which
 * calls back into checkPromocode with the typed text. A successful lookup shows the result and
 * sets the flag to 1, so the next click restores the input through showError and resets the flag.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation.check

import exceptions.PromocodeNotFoundException
import promocode.interactor.PromoCodeInteractor
import moxy.InjectViewState
import app.evbetix.view.EvbeTixMvpView
import org.melvorix.slots.feature.base.presentation.presenter.BaseSecurityPresenter
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.utils.ErrorHandler
import app.rx.utils.applySingleSchedulers

@InjectViewState
class PromocodeCheckPresenter(
    private val promoListInteractor: PromoCodeInteractor,
    router: NavigationRouter,
    errorHandler: ErrorHandler
) : BaseSecurityPresenter<EvbeTixMvpView>(router, errorHandler) {

    // 0 while the input is shown, 1 while a found promocode is shown
    private var promocodeShown: Int = 0

    fun checkPromocode(promocode: String) {
        // disposeOnDestroy ties the subscription to the presenter's lifetime.
        disposeOnDestroy(
            promoListInteractor.getPromoCode(promocode)
                .applySingleSchedulers()
                .subscribe({
                    viewState.showGame(it)
                    // The flag changes only on success. A not-found result leaves it at 0, so the
                    // next click checks again.
                    promocodeShown = 1
                }, { throwable ->
                    if (throwable is PromocodeNotFoundException) viewState.hideProgress()
                    else handleError(throwable)
                })
        )
    }

    fun onActionClick() {
        if (promocodeShown == 0) viewState.showEmpty()
        else {
            viewState.showError()
            promocodeShown = 0
        }
    }

    companion object
}
