/*
 * Moxy view contract for a round with player, banker and tie bets. AddToEndSingleStrategy keeps
 * the latest call of each method, so a reattached view gets the current bet visibility and round
 * result.
 */
package app.di.injectors

import zenlarel.ZenlarelGameResponse
import com.melvorix.torsaria.features.common.ZenviTraView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BetVisibilityView : ZenviTraView {
    /**
     * Each bet method takes separate visible and enabled flags, so a bet can stay shown but not be
     * clickable.
     */
    fun setTieBetVisibility(visible: Boolean, enabled: Boolean, animate: Boolean = false)
    fun setActionsEnabled(enabled: Boolean)
    fun hideBets()
    fun showRoundResult(response: ZenlarelGameResponse)
    fun setBankerBetVisibility(visible: Boolean, enabled: Boolean, animate: Boolean = false)
    fun setPlayerBetVisibility(visible: Boolean, enabled: Boolean, animate: Boolean = false)
    override fun setProgressVisible(visible: Boolean)
    fun setButtonsEnabled(enabled: Boolean)
}
