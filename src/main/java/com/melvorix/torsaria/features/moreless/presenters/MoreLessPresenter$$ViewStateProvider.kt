package com.melvorix.torsaria.features.moreless.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.moreless.`MoreLessView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new MoreLessView$$State.
 */
open class `MoreLessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MoreLessView$$State`()
    }
}
