package com.melvorix.torsaria.features.zentalio

import models.GameField

/**
 * The sea battle screen's own field commands. ZentaLioActivity implements them and runs them from
 * the ZentaLioView commands its presenter sends.
 */
interface ZentaLioScreenView {
    fun onGameReset()
    fun onWin(gameField: GameField, outcome: Float)
    fun onLose(gameField: GameField, outcome: Float)
    fun startBattle()
    fun setPlacingShips(placingShips: Boolean)
    fun showGameField(gameField: GameField)
    fun showRestartDialog()
    fun showOpponentField(gameField: GameField)
}
