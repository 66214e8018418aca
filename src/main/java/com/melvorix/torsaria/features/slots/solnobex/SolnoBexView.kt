package com.melvorix.torsaria.features.slots.solnobex

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method defaults to add-to-end-single, so a view that attaches later is replayed only the
 * latest call for each command tag.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SolnoBexView : NewOneXBonusesView {
    fun enableBtnReplay(enable: Boolean)
    fun changeMultiplier(enable: Boolean)
    fun setAlphaWinLines(array: List<Int>, alpha: Float)
    fun startState()
    fun startSpin()
    fun enableCasinoMitaVia(enable: Boolean)
    fun clearBetSum()
    fun setTvSumVisibility(enable: Boolean)
    fun setDefaultRes(res: Array<IntArray>)
    fun stopSpin(res: Array<IntArray>)
    fun enableButtons(enable: Boolean)
    fun changeBinding(enable: Boolean)
    fun setSumText(text: String)
    fun enableStartDialog(enable: Boolean)
    fun setTextByState(text: String)
    fun setResForWinLines(array: List<Triple<Int, Int, Int>>)
}
