/*
 * Declares the Moxy view contract for this screen on top of BaseEvvoVex. The interface-level
 * AddToEndSingleStrategy makes showDialog replay to a view that attaches later, while openHand and
 * closeAndReloadHands are each delivered only once.
 */
package com.melvorix.torsaria.features.leftright.leftrighthand

import com.melvorix.torsaria.features.leftright.common.BaseEvvoVex
import com.melvorix.torsaria.features.leftright.common.models.GarageAction
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LeftRightHandView : BaseEvvoVex {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openHand(action: GarageAction, enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeAndReloadHands()

    fun showDialog(sum: Float)
}
