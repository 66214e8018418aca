package com.melvorix.torsaria.features.yahtzee.presenters

import com.melvorix.torsaria.features.yahtzee.`YahtzeeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new YahtzeeView$$State (the
 * state of the view YahtzeePresenter drives).
 */
open class `YahtzeePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `YahtzeeView$$State`()
    }
}
