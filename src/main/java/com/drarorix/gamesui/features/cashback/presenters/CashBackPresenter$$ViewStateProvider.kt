package com.drarorix.gamesui.features.cashback.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.cashback.views.`TorsaRiaBririZa$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TorsaRiaBririZa$$State.
 */
open class `CashBackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TorsaRiaBririZa$$State`()
    }
}
