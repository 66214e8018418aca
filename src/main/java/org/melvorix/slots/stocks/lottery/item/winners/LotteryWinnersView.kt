/*
 * Moxy view for lottery winners: AddToEndSingleStrategy keeps only the latest call of each command
 * and replays it when a view reattaches.
 */
package org.melvorix.slots.stocks.lottery.item.winners

import com.melvorix.moxy.views.BaseNewView

import java.util.Date

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.tickets.WinTableResult

@StateStrategyType(AddToEndSingleStrategy::class)
interface LotteryWinnersView : BaseNewView {

    fun updateWinner(winners: List<WinTableResult>)
    fun updateDays(days: List<Date>)

}
