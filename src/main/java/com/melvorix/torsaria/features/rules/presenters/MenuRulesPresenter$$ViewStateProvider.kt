package com.melvorix.torsaria.features.rules.presenters

import rules4.`RulesView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RulesView$$State (the
 * state of the view MenuRulesPresenter drives).
 */
open class `MenuRulesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RulesView$$State`()
    }
}
