package org.melvorix.slots.feature.support.chat.faq.presentation.answer

import app.infoview.`InfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new InfoView$$State (the
 * state of the view SupportFaqAnswerPresenter drives).
 */
open class `SupportFaqAnswerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InfoView$$State`()
    }
}
