/*
 * Declares the calls each cell game manager supplies: creating a game, checking its state, making
 * a move and taking the win, each answering with an Observable of CellResult.
 */
package com.melvorix.torsaria.features.cell.base.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cell.base.models.results.CellResult

import io.reactivex.Observable

abstract class BaseCellManager {

    abstract fun checkGameState(): Observable<CellResult>

    abstract fun getWin(cell: Int): Observable<CellResult>

    abstract fun makeMove(row: Int, column: Int): Observable<CellResult>

    /**
     * bonus is nullable, so a game can be created without a lucky wheel bonus.
     */
    abstract fun createGame(
        betSum: Float,
        allowedCount: Long,
        bonus: LuckyWheelBonus?,
        multiple: Int
    ): Observable<CellResult>
}
