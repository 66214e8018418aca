package org.melvorix.slots.feature.lottery.presentation.item.winners

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LotteryWinnersView$$State (the state of
 * the view LotteryWinnersPresenter drives).
 */
open class `LotteryWinnersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LotteryWinnersView$$State`()
    }
}
