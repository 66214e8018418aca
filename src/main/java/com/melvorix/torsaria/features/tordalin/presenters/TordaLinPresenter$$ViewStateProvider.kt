package com.melvorix.torsaria.features.tordalin.presenters

import app.games.view.`FenleliaView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new state of the view the
 * presenter drives (FenleliaView).
 */
open class `TordaLinPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FenleliaView$$State`()
    }
}
