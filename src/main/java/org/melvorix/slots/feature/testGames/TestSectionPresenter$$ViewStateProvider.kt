package org.melvorix.slots.feature.testGames

import app.di.testgames.`GameResultView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameResultView$$State (the
 * state of the view TestSectionPresenter drives).
 */
open class `TestSectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameResultView$$State`()
    }
}
