package org.melvorix.slots.feature.cashback.games.presentation.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import org.melvorix.slots.feature.cashback.games.presentation.fragments.`BririZa$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new view state of the
 * GameView the presenter drives (BririZa$$State).
 */
open class `CashbackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BririZa$$State`()
    }
}
