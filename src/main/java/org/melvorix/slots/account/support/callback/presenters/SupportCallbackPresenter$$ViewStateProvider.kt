package org.melvorix.slots.account.support.callback.presenters

import org.melvorix.slots.account.support.callback.`SupportCallbackView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SupportCallbackView$$State (the
 * state of the view SupportCallbackPresenter drives).
 */
open class `SupportCallbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupportCallbackView$$State`()
    }
}
