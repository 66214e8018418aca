package com.melvorix.torsaria.features.lormemex.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.lormemex.`LormeMexView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LormeMexView$$State.
 */
open class `LormeMexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LormeMexView$$State`()
    }
}
