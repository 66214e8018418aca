package com.melvorix.torsaria.features.galrorel.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.galrorel.`GalroRelView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GalroRelView$$State.
 */
open class `GalroRelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GalroRelView$$State`()
    }
}
