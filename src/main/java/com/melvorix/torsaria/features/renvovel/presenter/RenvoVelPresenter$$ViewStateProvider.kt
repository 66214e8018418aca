package com.melvorix.torsaria.features.renvovel.presenter

import santa.view.`SantaGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new SantaGameView$$State (the
 * state of the view RenvoVelPresenter drives).
 */
open class `RenvoVelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SantaGameView$$State`()
    }
}
