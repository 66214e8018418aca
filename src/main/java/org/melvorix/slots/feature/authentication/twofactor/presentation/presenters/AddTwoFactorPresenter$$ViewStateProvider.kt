package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import bonus3.`BonusDetailsMoxyView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BonusDetailsMoxyView$$State (the
 * state of the view AddTwoFactorPresenter drives).
 */
open class `AddTwoFactorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusDetailsMoxyView$$State`()
    }
}
