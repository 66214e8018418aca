/*
 * Declares the Moxy view contract for the day list screen. Display calls inherit
 * AddToEndSingleStrategy, so the latest call of each method is replayed to a reattached view,
 * while the play actions run only once.
 */
package com.drarorix.gamesui.features.daldevia.presentation

import com.drarorix.gamesmodel.weekly.domain.DayInfo
import com.melvorix.moxy.views.BaseNewView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DaldeViaView : BaseNewView {
    fun showDays(days: List<DayInfo>)
    fun setCurrentDayPosition(position: Int, enabled: Boolean)
    fun showTime(timeLeft: Long, position: Int)
    /**
     * OneExecutionStateStrategy overrides the interface default, so navigation fires once and is
     * not replayed after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playGames()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playLuckyWheel()
    /**
     * Replayed so a recreated view gets createAdapter again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun createAdapter(isEnableAdapter: Boolean)
}
