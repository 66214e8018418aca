package com.melvorix.torsaria.features.zentalio

import com.melvorix.torsaria.features.common.NewOneXBonusesView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import models.GameField

/**
 * Moxy keeps only the latest call of each command and replays it when a view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ZentaLioView : NewOneXBonusesView {
    fun onGameReset()
    /**
     * The activity applies outcome as the bet amount once the last shot has been shown.
     */
    fun onWin(gameField: GameField, outcome: Float)
    fun onLose(gameField: GameField, outcome: Float)
    fun startBattle()
    fun setPlacingShips(placingShips: Boolean)
    fun showGameField(gameField: GameField)
    override fun showProgress(show: Boolean)
    override fun showRestartDialog()
    fun showOpponentField(gameField: GameField)
}
