package org.melvorix.slots.feature.transactionhistory.presentation.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new FilterHistoryView$$State.
 */
open class `FilterHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FilterHistoryView$$State`()
    }
}
