package org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional

import app.di.restore.`BranoDexView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new state of the view the
 * presenter drives (BranoDexView; the older AdditionalInformationView$$State beside it names the
 * old restore screen's commands).
 */
open class `AdditionalInformationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BranoDexView$$State`()
    }
}
