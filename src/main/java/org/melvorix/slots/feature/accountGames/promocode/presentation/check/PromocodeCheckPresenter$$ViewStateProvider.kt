package org.melvorix.slots.feature.accountGames.promocode.presentation.check

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new PromocodeCheckView$$State.
 */
open class `PromocodeCheckPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromocodeCheckView$$State`()
    }
}
