package com.melvorix.torsaria.features.ixvitec.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.melvorix.torsaria.features.ixvitec.`IxviTecView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new IxviTecView$$State.
 */
open class `IxviTecPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IxviTecView$$State`()
    }
}
