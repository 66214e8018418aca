package org.melvorix.slots.account.messages

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new MessagesView$$State (the
 * state of the view MessagesPresenter drives).
 */
open class `MessagesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MessagesView$$State`()
    }
}
