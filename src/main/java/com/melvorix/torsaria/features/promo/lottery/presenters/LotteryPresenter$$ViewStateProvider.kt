package com.melvorix.torsaria.features.promo.lottery.presenters

import com.melvorix.torsaria.features.promo.lottery.`LotteryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LotteryView$$State
 * (the view LotteryPresenter drives).
 */
class `LotteryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LotteryView$$State`()
    }
}
