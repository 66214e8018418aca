package org.melvorix.slots.authentication.security.restore.password.activation.restore

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.authentication.security.restore.password.`ActivateRestoreView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new
 * ActivateRestoreView$$State (the state of the view this presenter drives).
 */
open class `ActivationRestorePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActivateRestoreView$$State`()
    }
}
