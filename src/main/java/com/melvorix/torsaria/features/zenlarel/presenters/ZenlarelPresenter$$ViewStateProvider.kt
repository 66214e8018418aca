package com.melvorix.torsaria.features.zenlarel.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.zenlarel.`TalleVex$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TalleVex$$State.
 */
open class `ZenlarelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalleVex$$State`()
    }
}
