package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import bonus3.`BonusStatusMoxyView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BonusStatusMoxyView$$State (the
 * state of the view TwoFactorPresenter drives).
 */
open class `TwoFactorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusStatusMoxyView$$State`()
    }
}
