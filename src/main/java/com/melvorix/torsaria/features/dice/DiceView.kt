/*
 * Dice screen view contract: adds showResult for a finished DicePlay to the inherited bonus,
 * balance and game-flow view calls.
 */
package com.melvorix.torsaria.features.dice

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.dice.models.DicePlay
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DiceView : NewOneXBonusesView {

    fun showResult(play: DicePlay)
}
