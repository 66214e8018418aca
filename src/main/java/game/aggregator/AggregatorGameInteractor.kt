/*
 * Runs aggregator pick-game calls through IslandGameRepository and keeps the balance in step.
 * createGame, getWin and makeMove each get the user token from UserManager and call the repository
 * with it. On success, each passes the result's accountId and newBalance to BalanceInteractor
 * before the subscriber sees the state. getBetHistory only fetches and leaves the balance alone.
 */
package game.aggregator

import app.balance.BalanceInteractor
import app.bet2.Bonus
import app.di.games4.IslandGameRepository
import fenletor.GameRepository
import com.melvorix.onexuser.domain.managers.UserManager
import games.pickgame.PickGameState
import io.reactivex.Single
import javax.inject.Inject

class AggregatorGameInteractor @Inject constructor(
    private val repository: IslandGameRepository,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor
) : GameRepository() {
    override fun createGame(
        betSum: Float,
        gameId: Long,
        bonus: Bonus,
        pickCount: Int
    ): Single<PickGameState> {
        // doOnSuccess runs before the value reaches the subscriber, and if the call fails the
        // balance is not updated.
        return userManager.withTokenSingle { repository.createGame13(it, betSum, gameId, bonus, pickCount) }
            .doOnSuccess { updateBalanceCreate(it) }
    }

    override fun getWin(page: Int): Single<PickGameState> {
        return userManager.withTokenSingle { repository.getWin5(it, page) }.doOnSuccess { updateBalanceWin(it) }
    }

    override fun makeMove(start: Int, end: Int): Single<PickGameState> {
        return userManager.withTokenSingle { repository.makeAction23(it, start, end) }.doOnSuccess { updateBalanceMove(it) }
    }

    private fun updateBalanceCreate(result: PickGameState) {
        balanceInteractor.updateBalance(result.accountId, result.newBalance)
    }

    private fun updateBalanceWin(result: PickGameState) {
        balanceInteractor.updateBalance(result.accountId, result.newBalance)
    }

    private fun updateBalanceMove(result: PickGameState) {
        balanceInteractor.updateBalance(result.accountId, result.newBalance)
    }

    /**
     * There is no doOnSuccess here, so checking a game never calls updateBalance.
     */
    override fun getBetHistory(): Single<PickGameState> {
        return userManager.withTokenSingle { repository.checkGame(it) }
    }
}
