/*
 * Adds a queue position command; under OneExecutionStateStrategy it runs once and is not replayed
 * when the view reattaches.
 */
package com.melvorix.torsaria.features.common

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface QueuedCasinoView: NewOneXBonusesView {

    fun showQueuePosition(position: Int)
}
