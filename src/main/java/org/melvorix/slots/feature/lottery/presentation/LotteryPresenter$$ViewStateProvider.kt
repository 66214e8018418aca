package org.melvorix.slots.feature.lottery.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LotteryView$$State (the state of
 * the view LotteryPresenter drives).
 */
open class `LotteryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LotteryView$$State`()
    }
}
