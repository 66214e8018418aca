package com.melvorix.torsaria.features.getbonus.presenters

import com.melvorix.torsaria.features.getbonus.`NewYearBonusView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new NewYearBonusView$$State (the
 * state of the view GetBonusPresenter drives).
 */
open class `GetBonusPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewYearBonusView$$State`()
    }
}
