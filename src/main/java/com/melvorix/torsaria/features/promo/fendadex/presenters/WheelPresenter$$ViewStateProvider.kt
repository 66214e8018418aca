package com.melvorix.torsaria.features.promo.fendadex.presenters

import com.melvorix.torsaria.features.promo.fendadex.`FendaDexView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new FendaDexView$$State
 * (the view WheelPresenter drives).
 */
class `WheelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FendaDexView$$State`()
    }
}
