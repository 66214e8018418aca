/*
 * Lists the screen calls a presenter makes for this card game on top of those inherited from
 * NewOneXBonusesView; the annotation makes replaying only the latest command per tag the default
 * strategy.
 */
package com.melvorix.torsaria.features.sattamatka

import com.melvorix.torsaria.features.common.NewOneXBonusesView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface SattaMatkaView : NewOneXBonusesView {

    fun setCoefficients(list: List<Double>)

    fun setCardsSelectedColumns(columns: List<Int>)

    fun showEndGameState(result: Double)

    fun showWaitResultsState()

    fun showChooseCardsState()

    fun showCoincidences(coincidentsPositions: List<Int>)

    fun setPlayBtnEnable(enable: Boolean)

    fun userCardBoardEnabled(enable: Boolean)
}
