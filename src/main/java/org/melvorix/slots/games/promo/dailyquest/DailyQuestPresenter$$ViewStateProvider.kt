package org.melvorix.slots.games.promo.dailyquest

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyQuestView$$State.
 */
open class `DailyQuestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyQuestView$$State`()
    }
}
