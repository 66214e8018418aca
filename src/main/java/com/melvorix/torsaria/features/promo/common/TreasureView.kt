/*
 * Adds to PromoTorsaRiaView a showResult callback that carries a treasure index and its
 * PlayTreasureResult, queued with AddToEndSingleStrategy.
 */
package com.melvorix.torsaria.features.promo.common

import com.melvorix.torsaria.features.promo.common.models.PlayTreasureResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TreasureView : PromoTorsaRiaView {
    fun showResult(index: Int, result: PlayTreasureResult)
}
