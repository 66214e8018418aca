/*
 * Moxy view contract for the geo-blocking screen. Commands default to AddToEndSingleStrategy, so
 * only the latest call of each is replayed to a reattached view.
 */
package com.melvorix.blocking

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GeoBlockedView : WelmeTecMvpView {

    /**
     * One-shot commands run once and are not replayed, so a recreated view won't repeat these
     * messages.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTimeoutMessage()

    fun setBlockingEnabled(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWhiteCountry()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBlockedCountry()

    public fun showRules(rulesUrl: String)
}
