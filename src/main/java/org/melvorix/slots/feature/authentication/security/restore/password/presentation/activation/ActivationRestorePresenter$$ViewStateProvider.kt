package org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new ActivateRestoreView$$State.
 */
open class `ActivationRestorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivateRestoreView$$State`()
    }
}
