package org.melvorix.slots.feature.prophylaxis.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.bonus2.`GameInfoView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new GameInfoView$$State (the
 * state of the view this presenter drives).
 */
open class `ProphylaxisPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GameInfoView$$State`()
    }
}
