package com.melvorix.torsaria.features.dalvoto.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import shopview.`BetGameShopView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BetGameShopView$$State.
 */
open class `DalvoToPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BetGameShopView$$State`()
    }
}
