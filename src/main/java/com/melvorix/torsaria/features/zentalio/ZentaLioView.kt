/*
 * The Moxy view contract for the ZentaLio screen. AddToEndSingleStrategy keeps only the latest
 * call of each command in the view state, so a recreated view replays just the last call of each
 * method.
 */
package com.melvorix.torsaria.features.zentalio

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import com.melvorix.torsaria.features.zentalio.models.ZentaLioGame

@StateStrategyType(AddToEndSingleStrategy::class)
interface ZentaLioView : NewOneXBonusesView {
    fun setStartScreen(isStart: Boolean)
    fun makeSurrender()
    fun returnGame(res: ZentaLioGame)
    fun startNewGame()
    fun finishWinGame(res: ZentaLioGame, sum: Float)
    fun finishLoseGame(res: ZentaLioGame, sum: Float)
    fun makeShot(res: ZentaLioGame)
    fun showProgressBar(isBinding: Boolean)
    override fun showProgress(show: Boolean)
}
