package com.melvorix.torsaria.features.dalrebex.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.dalrebex.`DalreBexView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DalreBexView$$State.
 */
open class `DalreBexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DalreBexView$$State`()
    }
}
