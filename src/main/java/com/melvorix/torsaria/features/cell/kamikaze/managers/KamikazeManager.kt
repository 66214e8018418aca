/*
 * Domain-level calls for the kamikaze cell game. Each method asks the repository for a CellResult
 * using the user's token. It then converts the RxJava 1 stream that the repository returns into
 * the RxJava 2 Observable this class exposes. For every call except checkGameState, the result's
 * account id and new balance are also passed to userManager as the result goes by. The repository
 * does the network and parsing work; this class adds only the token step and the balance update.
 */
package com.melvorix.torsaria.features.cell.kamikaze.managers

import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonus
import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager
import com.melvorix.torsaria.features.cell.base.models.results.CellResult
import com.melvorix.torsaria.features.cell.kamikaze.repositories.KamikazeRepository
import com.melvorix.torsaria.toObservableV2
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Observable

/**
 * Every call wraps its repository request in userManager.withTokenObservable, which hands the token to
 * the lambda.
 */
class KamikazeManager(private val repository: KamikazeRepository,
                      private val userManager: UserManager) : BaseCellManager() {

    /**
     * This call only reads the current game, so unlike the other three methods it does not touch
     * the stored balance.
     */
    override fun checkGameState(): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            return@withTokenObservable repository.checkGameState(token).toObservableV2()
        }
    }

    override fun createGame(sum: Float, choice: Long, bonus: LuckyWheelBonus?, beforeGameCoef: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            return@withTokenObservable repository.createGame(token, sum, choice, bonus, beforeGameCoef).toObservableV2()
        }.doOnNext {
            // doOnNext runs this before subscribers receive the result, so the balance is already
            // updated when they handle the new game.
            userManager.updateBalanceSum(it.accountId, it.newBalance)
        }
    }

    override fun getWin(moveIndex: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.getWin(token, moveIndex).toObservableV2()
        }.doOnNext {
            userManager.updateBalanceSum(it.accountId, it.newBalance)
        }
    }

    override fun makeMove(moveIndex: Int, choice: Int): Observable<CellResult> {
        return userManager.withTokenObservable { token ->
            repository.makeMove(token, moveIndex, choice).toObservableV2()
        }.doOnNext {
            userManager.updateBalanceSum(it.accountId, it.newBalance)
        }
    }
}
