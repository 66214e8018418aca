package org.melvorix.slots.feature.support.chat.privelio.presentation.service

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name when SupportChatComponent builds the presenter;
 * each call returns a new SendSupportImageJobServiceView$$State (the GameResultView it drives).
 */
open class `SendSupportImageJobServicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SendSupportImageJobServiceView$$State`()
    }
}
