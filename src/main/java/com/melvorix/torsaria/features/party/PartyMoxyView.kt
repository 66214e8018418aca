/*
 * Defines the party game view contract for Moxy. The latest call of each method declared here is
 * kept and replayed to a newly attached view, except onMove and startGame(state), which reach only
 * views attached at call time.
 */
package com.melvorix.torsaria.features.party

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.party.base.models.BrareRixState

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PartyMoxyView : NewOneXBonusesView {

    fun setPreview()

    @StateStrategyType(SkipStrategy::class)
    fun onMove(state: BrareRixState)

    @StateStrategyType(SkipStrategy::class)
    fun startGame(state: BrareRixState)

    fun onWin(win: Float)
    fun closeGame()
    fun onLose()
}
