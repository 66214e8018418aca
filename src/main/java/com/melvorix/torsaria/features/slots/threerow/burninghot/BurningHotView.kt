/*
 * Defines what the three-row slot screen must do on top of NewOneXBonusesView: spin the reels,
 * animate wins on a symbol grid, show the round result, set the bet and open dialogs.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import kotlin.Pair

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BurningHotView : NewOneXBonusesView{
    fun enableCasinoMitaVia(enable : Boolean)
    fun showGameFinishDialog(text: String)
    fun finishGame(resultSymbols: Array<Int>, winPositions: List<Pair<Int,Int>>, winSum: Int, bonusSum: Int, bonusLines: List<Int>, grid: Array<IntArray>)
    fun blockAccountSpinner(block: Boolean)
    fun startSpin()
    fun animationWinDollars(winPositions: List<Pair<Int,Int>>,  countWin : Int, grid: Array<IntArray>)
    fun stopSpin(grid: Array<IntArray>)
    /**
     * isFinishGame defaults to false. An overriding implementation inherits that default and
     * cannot declare its own.
     */
    fun enableButtons(enable: Boolean, isFinishGame: Boolean = false)
    fun animationWinStars(winPositions: List<Pair<Int,Int>>, countWin : Int, grid: Array<IntArray>)
    fun showStartDialog(forced: Boolean)
    fun clearBetSum()
    fun setBetCurrent()
    fun setBetMinimal()
}
