package org.melvorix.slots.feature.favorite.presentation

import app.favorite.di.`ActivationView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ActivationView$$State.
 */
open class `NavigationFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivationView$$State`()
    }
}
