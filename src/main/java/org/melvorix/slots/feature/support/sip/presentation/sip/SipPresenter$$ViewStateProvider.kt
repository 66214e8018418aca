package org.melvorix.slots.feature.support.sip.presentation.sip

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SipView$$State (the
 * state of the view SipPresenter drives).
 */
open class `SipPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SipView$$State`()
    }
}
