package org.melvorix.slots.feature.cashback.presentation

import welmetec.`WelmeTecMvpView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WelmeTecMvpView$$State (the
 * state of the view NavigationCashbackPresenter drives).
 */
open class `NavigationCashbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WelmeTecMvpView$$State`()
    }
}
