/*
 * Defines the CalriLor view contract on top of NewOneXBonusesView; the annotation makes
 * AddToEndSingleStrategy the default for the four methods declared here, matching their commands
 * in CalriLorView$$State.
 */
package com.melvorix.torsaria.features.calrilor

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import com.melvorix.torsaria.features.calrilor.models.CalriLorGame
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CalriLorView : NewOneXBonusesView {
    fun setFactor(first: Float, second: Float, third: Float)
    fun completeGame(element: CalriLorGame)
    fun enableButtons(enable: Boolean)
    fun setGame(game: CalriLorGame)
}
