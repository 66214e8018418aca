/*
 * Declares the jackpot screen's view contract, where five item strings arrive in one call and only
 * the latest call is kept for replay.
 */
package com.drarorix.gamesui.features.jackpot.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface JackpotView : BaseNewView {

    fun updateItems(
        firstItem: String,
        secondItem: String,
        thirdItem: String,
        fourthItem: String,
        fifthItem: String
    )
}
