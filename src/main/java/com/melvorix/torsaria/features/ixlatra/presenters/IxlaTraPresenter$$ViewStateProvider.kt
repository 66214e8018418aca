package com.melvorix.torsaria.features.ixlatra.presenters

import com.melvorix.torsaria.features.ixlatra.`IxlaTraView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new IxlaTraView$$State (the
 * state of the view IxlaTraPresenter drives).
 */
open class `IxlaTraPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IxlaTraView$$State`()
    }
}
