package org.melvorix.slots.account.support.callback.presenters

import org.melvorix.slots.account.support.callback.`SupportCallbackHistoryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SupportCallbackHistoryView$$State (the
 * state of the view SupportCallbackHistoryPresenter drives).
 */
open class `SupportCallbackHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupportCallbackHistoryView$$State`()
    }
}
