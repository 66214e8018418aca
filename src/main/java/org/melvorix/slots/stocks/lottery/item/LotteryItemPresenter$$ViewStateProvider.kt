package org.melvorix.slots.stocks.lottery.item

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LotteryItemViewState.
 */
open class `LotteryItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return LotteryItemViewState()
    }
}
