package org.melvorix.slots.feature.homeGames

import app.home.injection.`CategoryView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CategoryView$$State
 * (the state of the view HomePresenter drives).
 */
open class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryView$$State`()
    }
}
