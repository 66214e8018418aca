/*
 * Declares the commands the casino presenter sends to its screen; each method's strategy decides
 * how Moxy keeps it for views that attach later.
 */
package org.melvorix.slots.casino.base

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.casino.base.model.AggregatorGame
import aggregator.AggregatorWebResult
import org.melvorix.slots.common.dialogs.PlayBottomDialog.ModeGame

interface BaseCasinoView : BaseNewView {

    /**
     * OneExecutionStateStrategy runs the command once on an attached view and does not replay it
     * after recreation, so dialogs and game launches are not repeated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCreateNicknameDialog(
        mode: ModeGame,
        game: AggregatorGame,
        userId: Long
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPlayDialog(game: AggregatorGame, balanceString: String, auth: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWebGameWithBalance(
        it: AggregatorWebResult,
        balanceId: Long,
        providerId: Long
    )

    /**
     * Dropped rather than queued when no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showLoginRequired()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnauthorized()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openWebGame(it: AggregatorWebResult)


}
