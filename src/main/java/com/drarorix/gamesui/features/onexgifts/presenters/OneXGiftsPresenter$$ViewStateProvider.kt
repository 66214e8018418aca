package com.drarorix.gamesui.features.onexgifts.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.onexgifts.views.`OneXGiftsView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new OneXGiftsView$$State.
 */
open class `OneXGiftsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OneXGiftsView$$State`()
    }
}
