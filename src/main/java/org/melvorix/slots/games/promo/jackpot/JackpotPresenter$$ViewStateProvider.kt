package org.melvorix.slots.games.promo.jackpot

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new JackpotView$$State (the
 * state of the view JackpotPresenter drives).
 */
open class `JackpotPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `JackpotView$$State`()
    }
}
