package org.melvorix.slots.feature.authentication.twofactor.presentation.presenters

import bonus3.`BonusActionMoxyView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new BonusActionMoxyView$$State (the
 * state of the view RemoveTwoFactorPresenter drives).
 */
open class `RemoveTwoFactorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BonusActionMoxyView$$State`()
    }
}
