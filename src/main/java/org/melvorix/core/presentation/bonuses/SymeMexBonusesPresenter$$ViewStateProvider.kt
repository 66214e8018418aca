package org.melvorix.core.presentation.bonuses

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SymeMexBonusesView$$State (the
 * state of the view SymeMexBonusesPresenter drives).
 */
open class `SymeMexBonusesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SymeMexBonusesView$$State`()
    }
}
