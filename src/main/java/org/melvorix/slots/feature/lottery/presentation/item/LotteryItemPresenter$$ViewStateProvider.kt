package org.melvorix.slots.feature.lottery.presentation.item

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LotteryItemView$$State (the state of
 * the view LotteryItemPresenter drives).
 */
open class `LotteryItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LotteryItemView$$State`()
    }
}
