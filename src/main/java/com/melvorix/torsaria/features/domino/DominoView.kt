/*
 * Declares the Domino screen contract over NewOneXBonusesView; the four DominoResponse setters use
 * SkipStrategy, so they reach only a view attached at call time and are never kept for replay.
 */
package com.melvorix.torsaria.features.domino

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import domino.DominoResponse
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DominoView : NewOneXBonusesView {

    @StateStrategyType(SkipStrategy::class)
    fun setStateAfterCreateGame(response: DominoResponse)

    @StateStrategyType(SkipStrategy::class)
    fun setStateAfterTakeFormMarket(response: DominoResponse)

    @StateStrategyType(SkipStrategy::class)
    fun setStateAfterAction(response: DominoResponse)

    @StateStrategyType(SkipStrategy::class)
    fun setState(response: DominoResponse)

    /**
     * These inherit the interface-wide AddToEndSingleStrategy.
     */
    fun showBetScreen()

    fun showOpponentBones(bones: List<List<Int>>)
}
