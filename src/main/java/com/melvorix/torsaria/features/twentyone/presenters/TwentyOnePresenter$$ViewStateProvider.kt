package com.melvorix.torsaria.features.twentyone.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.twentyone.`TwentyOneView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TwentyOneView$$State.
 */
open class `TwentyOnePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TwentyOneView$$State`()
    }
}
