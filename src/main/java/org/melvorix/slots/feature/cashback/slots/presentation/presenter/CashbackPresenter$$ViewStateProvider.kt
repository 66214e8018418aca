package org.melvorix.slots.feature.cashback.slots.presentation.presenter

import app.cashback4.`BririZa$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new state of the view the
 * presenter drives (app.cashback4.BririZa; the older SlotsBririZa$$State beside the screen names
 * the older slots view's commands).
 */
open class `CashbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BririZa$$State`()
    }
}
