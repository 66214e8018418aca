/*
 * Presenter-driven contract: dates first, then winner rows; AddToEndSingleStrategy replays only
 * each command's latest call.
 */
package org.melvorix.slots.feature.lottery.presentation.item.winners

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.tickets.WinTableResult
import java.util.Date

@StateStrategyType(AddToEndSingleStrategy::class)
interface LotteryWinnersView : WelmeTecMvpView {
    fun showWinners(items: List<WinTableResult>)
    fun showDates(days: List<Date>)
}
