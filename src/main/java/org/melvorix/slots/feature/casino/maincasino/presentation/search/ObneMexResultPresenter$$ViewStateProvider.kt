package org.melvorix.slots.feature.casino.maincasino.presentation.search

import bririza.`BririZa2$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BririZa2$$State (the
 * state of the view ObneMexResultPresenter drives).
 */
open class `ObneMexResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BririZa2$$State`()
    }
}
