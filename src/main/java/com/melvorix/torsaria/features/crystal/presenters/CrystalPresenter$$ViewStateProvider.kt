package com.melvorix.torsaria.features.crystal.presenters

import com.melvorix.torsaria.features.crystal.`CrystalView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new CrystalView$$State.
 */
open class `CrystalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CrystalView$$State`()
    }
}
