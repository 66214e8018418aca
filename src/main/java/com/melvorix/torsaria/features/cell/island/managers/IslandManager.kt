/*
 * Exposes the Island cell game's four server calls as RxJava Observables of CellResult, turning
 * each repository result into an Observable with toObservableV2. Three of the calls, createGame,
 * getWin and makeMove, write each emitted result's account id and new balance back through
 * updateBalanceSum. checkGameState only reads the game state and leaves the stored balance alone.
 */
package com.melvorix.torsaria.features.cell.island.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.island.repositories.IslandRepository
import com.melvorix.torsaria.toObservableV2
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable

/**
 * Cell-game manager for Island. Every request goes through userManager.withTokenObservable, which
 * supplies the token each repository call needs.
 */
class IslandManager(
    private val repository: IslandRepository,
    private val userManager: UserManager
) : BaseCellManager() {

    override fun checkGameState(): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.checkGameState(token).toObservableV2()
        }
    }

    override fun createGame(
        betSum: Float,
        accountId: Long,
        bonus: LuckyWheelBonus?,
        count: Int
    ): Observable<CellResult> {
        // doOnNext runs before the result is passed on to subscribers, so the balance held by the
        // user manager is already updated when they react to the new game; getWin and makeMove
        // follow the same order.
        return userManager.withTokenObservable { token ->
            repository.createGame(token, betSum, accountId, bonus, count).toObservableV2()
        }.doOnNext { userManager.updateBalanceSum(it.accountId, it.newBalance) }
    }

    override fun getWin(position: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.getWin(token, position).toObservableV2()
        }.doOnNext { userManager.updateBalanceSum(it.accountId, it.newBalance) }
    }

    override fun makeMove(row: Int, column: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.makeMove(token, row, column).toObservableV2()
        }.doOnNext { userManager.updateBalanceSum(it.accountId, it.newBalance) }
    }
}
