package com.melvorix.torsaria.features.altarex.presenters

import cardviews.`LuckyCardView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LuckyCardView$$State (the
 * state of the view AltaRexPresenter drives).
 */
open class `AltaRexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LuckyCardView$$State`()
    }
}
