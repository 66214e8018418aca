/*
 * Runs each cell-game request with the user's token and keeps the stored balance in step with the
 * server's reply. Every call asks userManager for a token, passes it to the repository and turns
 * the result into an Observable through toObservableV2. The three calls that change money then
 * write the result's account id and new balance back to userManager before subscribers see the
 * result.
 */
package com.melvorix.torsaria.features.cell.soltavex.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.toObservableV2
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.soltavex.repositories.SoltaVexRepository
import com.melvorix.onexuser.domain.managers.UserManager

import io.reactivex.Observable

class SoltaVexManager(
    private val repository: SoltaVexRepository,
    private val userManager: UserManager
) : BaseCellManager() {

    /**
     * Unlike the other calls, this one does not write the result's balance back to userManager.
     */
    override fun checkGameState(): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.checkGameState(token).toObservableV2()
        }
    }

    override fun createGame(
        betSum: Float,
        balanceId: Long,
        bonus: LuckyWheelBonus?,
        count: Int
    ): Observable<CellResult> {
        // doOnNext runs the balance update for each emitted result before it reaches downstream
        // subscribers; an error emission skips the update.
        return userManager.withTokenObservable { token ->
            repository.createGame(token, betSum, balanceId, bonus, count).toObservableV2()
        }.doOnNext { result ->
            userManager.updateBalanceSum(result.accountId, result.newBalance)
        }
    }

    /**
     * The position goes to the repository unchanged, and the balance is written back as in
     * createGame.
     */
    override fun getWin(position: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.getWin(token, position).toObservableV2()
        }.doOnNext { result ->
            userManager.updateBalanceSum(result.accountId, result.newBalance)
        }
    }

    /**
     * Follows the same token, request and balance-update flow, sending the chosen row and column
     * to the repository.
     */
    override fun makeMove(row: Int, column: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.makeMove(token, row, column).toObservableV2()
        }.doOnNext { result ->
            userManager.updateBalanceSum(result.accountId, result.newBalance)
        }
    }
}
