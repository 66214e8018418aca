package org.melvorix.slots.feature.support.chat.faq.presentation.faq

import app.ui.support.`JungleView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new JungleView$$State (the
 * state of the view SupportFaqPresenter drives).
 */
open class `SupportFaqPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `JungleView$$State`()
    }
}
