package org.melvorix.slots.account.support.chat.privelio.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import views.`PriveLioChatView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PriveLioChatView$$State.
 */
open class `PriveLioChatPresenterSlots$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PriveLioChatView$$State`()
    }
}
