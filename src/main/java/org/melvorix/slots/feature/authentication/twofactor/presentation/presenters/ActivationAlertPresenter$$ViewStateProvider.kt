package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import bonus3.`BonusMoxyView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BonusMoxyView$$State (the
 * state of the view this presenter drives).
 */
open class `ActivationAlertPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusMoxyView$$State`()
    }
}
