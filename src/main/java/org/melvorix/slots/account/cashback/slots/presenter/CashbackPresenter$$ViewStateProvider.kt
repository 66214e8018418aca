package org.melvorix.slots.account.cashback.slots.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.account.cashback.slots.view.SlotsBririZaState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SlotsBririZaState.
 */
open class `CashbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SlotsBririZaState()
    }
}
