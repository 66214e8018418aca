package com.melvorix.torsaria.features.lordavex.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.lordavex.`LordaVexView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new LordaVexView$$State.
 */
open class `LordaVexPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LordaVexView$$State`()
    }
}
