package org.melvorix.slots.feature.promoGames.presentation.bonus

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BonusView$$State (the
 * state of the view BonusItemPresenter drives).
 */
open class `BonusItemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusView$$State`()
    }
}
