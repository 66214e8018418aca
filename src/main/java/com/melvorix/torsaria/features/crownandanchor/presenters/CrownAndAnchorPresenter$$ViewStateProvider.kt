package com.melvorix.torsaria.features.crownandanchor.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.crownandanchor.`CrownAndAncherView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CrownAndAncherView$$State.
 */
open class `CrownAndAnchorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CrownAndAncherView$$State`()
    }
}
