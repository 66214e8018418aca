/*
 * Declares the jackpot screen's view calls on top of BaseCasinoView. Moxy strategy annotations
 * decide how each call is kept for views that attach later. The interface-level AddToEndStrategy
 * covers the unannotated methods, setJackpot and updateTitleToolbar, and the other methods
 * override it. JackpotCasinoView$$State repeats these strategy classes in its commands, so
 * changing an annotation here needs the matching change there.
 */
package org.melvorix.slots.casino.jackpot

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.BaseCasinoView
import org.melvorix.slots.casino.base.model.AggregatorGameWrapper
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import kotlin.Pair
import moxy.viewstate.strategy.SkipStrategy
import org.melvorix.slots.casino.base.model.AggregatorGame
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog

@StateStrategyType(AddToEndStrategy::class)
interface JackpotCasinoView : BaseCasinoView {

    /**
     * It falls back to the interface's AddToEndStrategy, so every jackpot value is queued and
     * replayed in order.
     */
    fun setJackpot(jackpot: String)

    /**
     * Overrides the default so that each update reaches a view once instead of piling up for
     * replay.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateGame(game: AggregatorGameWrapper)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showJackpotGames(products: List<Pair<AggregatorProduct, List<AggregatorGameWrapper>>>)

    fun updateTitleToolbar(textResId: Int)

    /*
     * The names JackpotCasinoView$$State records (its first-commit commands). The state hands the
     * BaseCasinoView calls of the presenter on to them; the screen maps them back.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNicknameDialog(mode: PlayBottomDialog.ModeGame?, game: AggregatorGame?, gameId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openModeDialog(game: AggregatorGame?, gameName: String, isFav: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGameWithWallet(result: AggregatorWebResult, gameId: Long, balanceId: Long)

    /**
     * Skip means a toast requested while no view is attached is dropped.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showGameNoDemoToast()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openGame(result: AggregatorWebResult)
}
