package org.melvorix.slots.payment.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.payment.views.PaymentViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PaymentViewState.
 */
open class `PaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PaymentViewState()
    }
}
