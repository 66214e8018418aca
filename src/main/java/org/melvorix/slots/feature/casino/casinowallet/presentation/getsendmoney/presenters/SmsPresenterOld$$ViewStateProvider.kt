package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import tallevex.`TalleVex$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new TalleVex$$State (the
 * state of the view this presenter drives).
 */
open class `SmsPresenterOld$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalleVex$$State`()
    }
}
