/*
 * Declares this game's view contract, extending the shared bonus view with showResult, which
 * BelreRexView$$State queues and forwards.
 */
package com.melvorix.torsaria.features.belrerex

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.belrerex.models.BelreRexCombinations
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Makes AddToEndSingleStrategy the default, matching ShowResultCommand's strategy.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BelreRexView : NewOneXBonusesView {
    fun showResult(
        firstCasinoCard: CasinoCard, secondCasinoCard: CasinoCard,
        thirdCasinoCard: CasinoCard, combinations: List<BelreRexCombinations>, winSum: Float
    )
}
