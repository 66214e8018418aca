package org.melvorix.slots.feature.casino.filter.presentation.products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ProductsView$$State (the
 * state of the view CasinoProductsPresenter drives).
 */
open class `CasinoProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductsView$$State`()
    }
}
