/*
 * Moxy view contract for the memory promo screen: the shared promo view methods plus a startGame
 * overload that takes a sport type.
 */
package com.melvorix.torsaria.features.promo.memories

import com.melvorix.torsaria.features.promo.common.PromoTorsaRiaView
import com.melvorix.torsaria.features.promo.memories.models.MemorySportType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Calls are queued per command type, and only the latest of each type is kept for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MemoryView : PromoTorsaRiaView {

    override fun showProgress(progress: Boolean)

    fun startGame(sportType: MemorySportType)
}
