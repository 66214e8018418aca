package com.drarorix.gamesui.features.webgames.presenters

import com.drarorix.gamesui.features.webgames.views.`WebGameScreenView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new WebGameScreenView$$State.
 */
open class `WebGamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WebGameScreenView$$State`()
    }
}
