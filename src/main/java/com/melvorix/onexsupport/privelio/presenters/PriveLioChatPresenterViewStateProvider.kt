package com.melvorix.onexsupport.privelio.presenters

import com.melvorix.onexsupport.privelio.views.`PriveLioChatView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `PriveLioChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new view state on every call rather than a shared instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `PriveLioChatView$$State`()
}
