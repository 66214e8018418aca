package com.drarorix.gamesui.features.bonuses.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.bonuses.views.`TorsaRiaBonusesView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TorsaRiaBonusesView$$State.
 */
open class `OneXBonusesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TorsaRiaBonusesView$$State`()
    }
}
