package org.melvorix.slots.feature.cashback.games.presentation.presenters

import org.melvorix.slots.feature.cashback.games.presentation.fragments.`CashBackChoosingView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CashBackChoosingView$$State (the
 * state of the view CashBackChoosingPresenter drives).
 */
open class `CashBackChoosingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CashBackChoosingView$$State`()
    }
}
