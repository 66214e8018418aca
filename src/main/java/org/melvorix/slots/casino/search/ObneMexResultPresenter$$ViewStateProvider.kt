package org.melvorix.slots.casino.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ObneMexResultView$$State (the
 * state of the view ObneMexResultPresenter drives).
 */
open class `ObneMexResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ObneMexResultView$$State`()
    }
}
