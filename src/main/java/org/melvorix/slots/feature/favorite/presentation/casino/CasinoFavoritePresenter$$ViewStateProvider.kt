package org.melvorix.slots.feature.favorite.presentation.casino

import app.games.ui.`CrystalGameView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CrystalGameView$$State (the state of
 * the view CasinoFavoritePresenter drives).
 */
open class `CasinoFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CrystalGameView$$State`()
    }
}
