package org.melvorix.games.account.promocode.check

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PromocodeCheckViewState.
 */
open class `PromocodeCheckPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PromocodeCheckViewState()
    }
}
