package com.melvorix.torsaria.features.solitaire.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import views.`SolitaireMvpView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new view state of
 * SolitaireMvpView, the view SolitairePresenter drives (the first-commit SolitaireView$$State of the
 * older features SolitaireView stays out).
 */
open class `SolitairePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SolitaireMvpView$$State`()
    }
}
