package com.melvorix.torsaria.features.rockpaperscissors.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.rockpaperscissors.`RockPaperScissorsView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new RockPaperScissorsView$$State.
 */
open class `RockPaperScissorsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RockPaperScissorsView$$State`()
    }
}
