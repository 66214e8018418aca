/*
 * Declares the gifts screen as a Moxy view that a presenter drives, with the state class queuing
 * the calls for attached views. updateInfo keeps the interface default strategy, so the latest
 * info survives re-attachment.
 */
package com.drarorix.gamesui.features.onexgifts.views

import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.features.common.WalletForGame
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.torsaria.features.santa.models.one_x_gifts.OneXGiftsInfo
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface OneXGiftsView : BaseNewView {
    fun updateInfo(info: OneXGiftsInfo)
    /**
     * One-shot command: it runs once and is not replayed to a re-attached view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun updateGameClick(gameId: String, gameName: TorsaRiaTypeCommon)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startWebGameActivity(gameId: Long, balanceId: Int)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showNoBalancesError()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBalancesListDialog(balanceAccounts: List<WalletForGame>, select: Int)
}
