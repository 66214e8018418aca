/*
 * Adapts SwampLandRepository calls to the BaseCellManager contract, turning each repository result
 * into an Observable of CellResult through toObservableV2. createGame, getWin and makeMove pass
 * each emitted result's account id and new balance to userManager.updateBalanceSum before
 * subscribers see it, while checkGameState only reads state.
 */
package com.melvorix.torsaria.features.cell.swampland.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.swampland.repositories.SwampLandRepository
import com.melvorix.torsaria.toObservableV2
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable

/**
 * Every call goes through userManager.withTokenObservable, which passes in the token that each
 * repository method needs.
 */
class SwampLandManager(
    private val repository: SwampLandRepository,
    private val userManager: UserManager
) : BaseCellManager() {
    /**
     * Only reads state, so no balance update follows and the result reaches subscribers as
     * returned.
     */
    override fun checkGameState(): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.checkGameState(token).toObservableV2()
        }
    }

    override fun createGame(
        value: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?,
        count: Int
    ): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.createGame(token, value, accountId, bonus, count).toObservableV2()
        }.doOnNext {
            // doOnNext runs for each emitted result before it goes downstream, so the stored sum
            // is updated first. An error skips this step.
            userManager.updateBalanceSum(it.accountId, it.newBalance)
        }
    }

    override fun getWin(cell: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.getWin(token, cell).toObservableV2()
        }.doOnNext {
            // Same balance sync as createGame, applied to the result of this step.
            userManager.updateBalanceSum(it.accountId, it.newBalance)
        }
    }

    override fun makeMove(row: Int, column: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.makeMove(token, row, column).toObservableV2()
        }.doOnNext {
            // Same balance sync as createGame, applied to the result of this move.
            userManager.updateBalanceSum(it.accountId, it.newBalance)
        }
    }
}
