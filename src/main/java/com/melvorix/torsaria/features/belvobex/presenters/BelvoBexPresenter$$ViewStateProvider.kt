package com.melvorix.torsaria.features.belvobex.presenters

import com.melvorix.torsaria.features.belvobex.`BelvoBexView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new view state of
 * BelvoBexView (the first-commit BelvoBexView$$State).
 */
open class `BelvoBexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BelvoBexView$$State`()
    }
}
