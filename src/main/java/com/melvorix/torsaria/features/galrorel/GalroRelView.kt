/*
 * Declares the game screen's view contract on top of the shared bonuses view. The class-level
 * annotation makes AddToEndSingleStrategy the default queueing strategy for its own calls,
 * including both setGame overloads.
 */
package com.melvorix.torsaria.features.galrorel

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.galrorel.models.MelriMexResponse

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GalroRelView : NewOneXBonusesView {
    fun setGame(
        game: MelriMexResponse.Game,
        index: Int,
        message: String
    )

    fun setGame(game: MelriMexResponse.Game, message: String)
    fun showGame()
}
