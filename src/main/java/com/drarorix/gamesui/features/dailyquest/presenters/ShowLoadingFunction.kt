/*
 * Adapts the daily quest view to a Boolean callback that forwards each value to showProgress.
 */
package com.drarorix.gamesui.features.dailyquest.presenters

import com.drarorix.gamesui.features.dailyquest.views.DailyQuestView

internal class ShowLoadingFunction(private val view: DailyQuestView) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) = view.showProgress(show)
}
