package org.melvorix.slots.games.promo.luckywheel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LuckyWheelView$$State.
 */
open class `LuckyWheelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LuckyWheelView$$State`()
    }
}
