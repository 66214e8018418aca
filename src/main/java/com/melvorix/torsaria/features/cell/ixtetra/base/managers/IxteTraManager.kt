/*
 * Wraps each repository call for the cell game in a token-scoped Observable and hands its results
 * to subscribers. For createGame, getWin and makeMove, each emitted CellResult first has its
 * accountId and newBalance passed to userManager.updateBalanceSum. checkGameState only reads state
 * and leaves the balance alone.
 */
package com.melvorix.torsaria.features.cell.ixtetra.base.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository
import com.melvorix.torsaria.toObservableV2
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable

/**
 * Each call runs inside userManager.withTokenObservable, which supplies the first argument passed to the
 * repository.
 */
class IxteTraManager(private val repository: IxteTraRepository,
                        private val userManager: UserManager
) : BaseCellManager() {

    /**
     * There is no doOnNext here, so checking the state never changes the stored balance.
     */
    override fun checkGameState(): Observable<CellResult> = userManager.withTokenObservable { repository.checkGameState(it).toObservableV2() }

    override fun createGame(coefficient: Float, accountId: Long, bonus: LuckyWheelBonus?, count: Int): Observable<CellResult> = userManager.withTokenObservable {
        repository.createGame(it, coefficient, accountId, bonus, count).toObservableV2()
    }.doOnNext {
        userManager.updateBalanceSum(it.accountId, it.newBalance)
    }

    override fun getWin(cell: Int): Observable<CellResult> = userManager.withTokenObservable { repository.getWin(it, cell).toObservableV2()
    }.doOnNext {
        userManager.updateBalanceSum(it.accountId, it.newBalance)
    }

    /**
     * row and column are forwarded exactly as given, with no range check at this level.
     */
    override fun makeMove(row: Int, column: Int): Observable<CellResult> = userManager.withTokenObservable { repository
            .makeMove(it, row, column)
            .toObservableV2()
    }.doOnNext {
        userManager.updateBalanceSum(it.accountId, it.newBalance)
    }
}
