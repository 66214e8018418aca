package org.melvorix.slots.feature.rules.presentation.web

import ui.mvp.view.`MessageView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new MessageView$$State (the
 * state of the view MainRulesPresenter drives).
 */
open class `MainRulesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MessageView$$State`()
    }
}
