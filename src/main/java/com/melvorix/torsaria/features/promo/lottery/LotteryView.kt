/*
 * Declares the lottery promo screen's view contract: it adds showResult to the shared promo view
 * methods, and uses AddToEndSingleStrategy as the default replay strategy.
 */
package com.melvorix.torsaria.features.promo.lottery

import com.melvorix.torsaria.features.promo.common.PromoTorsaRiaView
import com.melvorix.torsaria.features.promo.lottery.models.PlayLotteryResult
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface LotteryView : PromoTorsaRiaView {
    fun showResult(result: PlayLotteryResult)
}
