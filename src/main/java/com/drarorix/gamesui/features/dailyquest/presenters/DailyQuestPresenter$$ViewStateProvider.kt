package com.drarorix.gamesui.features.dailyquest.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.drarorix.gamesui.features.dailyquest.views.`DailyQuestView$$State`

/**
 * Moxy looks this class up by the presenter's name; each call returns a new DailyQuestView$$State.
 */
open class `DailyQuestPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyQuestView$$State`()
    }
}
