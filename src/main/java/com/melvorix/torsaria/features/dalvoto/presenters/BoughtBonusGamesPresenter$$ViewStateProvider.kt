package com.melvorix.torsaria.features.dalvoto.presenters

import com.melvorix.torsaria.features.dalvoto.views.BoughtBonusGamesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new view state of
 * BoughtBonusGamesView (the first-commit BoughtBonusGamesViewState).
 */
open class `BoughtBonusGamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BoughtBonusGamesViewState()
    }
}
