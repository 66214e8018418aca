/*
 * Declares the commands a presenter sends to the casino search-result screen on top of
 * BaseCasinoView, each tagged with the Moxy strategy that ObneMexResultView$$State follows. A call
 * made while no screen is attached waits in the state's queue until one attaches, except for the
 * call marked SkipStrategy.
 */
package org.melvorix.slots.casino.search

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog

interface ObneMexResultView : BaseCasinoView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGame(wrapper: AggregatorGameWrapper)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEmptyResult(empty: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setGames(games: List<AggregatorGameWrapper>)

    /*
     * The names ObneMexResultView$$State records (its first-commit commands). The state hands the
     * BaseCasinoView calls of the presenter on to them; the screen maps them back.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNicknameDialog(modeGame: PlayBottomDialog.ModeGame, game: AggregatorGame, time: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openModeDialog(game: AggregatorGame, mode: String, demo: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGameWithWallet(result: AggregatorWebResult, walletId: Long, productId: Long)

    /**
     * SkipStrategy keeps no record, so this toast reaches only screens that are attached at the
     * moment of the call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showGameNoDemoToast()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGame(result: AggregatorWebResult)
}
