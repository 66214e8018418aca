package org.melvorix.slots.casino.casinowallet.getsendmoney.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.casino.casinowallet.getsendmoney.views.SmsViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SmsViewState.
 */
open class `SmsPresenterOld$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SmsViewState()
    }
}
