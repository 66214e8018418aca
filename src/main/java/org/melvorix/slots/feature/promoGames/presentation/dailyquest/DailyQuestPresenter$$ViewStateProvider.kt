package org.melvorix.slots.feature.promoGames.presentation.dailyquest

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyQuestView$$State (the
 * state of the view DailyQuestPresenter drives).
 */
open class `DailyQuestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyQuestView$$State`()
    }
}
