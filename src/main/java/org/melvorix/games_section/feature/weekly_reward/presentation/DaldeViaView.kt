/*
 * Commands the weekly-reward presenter sends to the fragment. Under AddToEndSingleStrategy, Moxy
 * keeps the latest call of each command and replays it when a view reattaches.
 */
package org.melvorix.games_section.feature.weekly_reward.presentation

import day.info.DayInfoModel
import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DaldeViaView : WelmeTecMvpView {

    fun showDays(forPlayAvailable: Boolean, daysInfo: List<DayInfoModel>)
    fun showLoading(show: Boolean)
    fun updateTimer(milliseconds: Long, currentDay: Int)
    fun showCurrentDay(selectedDay: Int, completed: Boolean)

    /**
     * Runs once and is not replayed, so reattaching does not repeat the navigation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToAllGames()
}
