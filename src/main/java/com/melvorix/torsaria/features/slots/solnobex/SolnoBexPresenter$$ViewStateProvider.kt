package com.melvorix.torsaria.features.slots.solnobex

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new state of the view the
 * presenter drives (SolnoBexView, whose state is SolnoBexViewState).
 */
open class `SolnoBexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SolnoBexViewState()
    }
}
