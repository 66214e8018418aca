/*
 * Implements GameRepository by running each request with the user's token through
 * userManager.withTokenSingle. After a successful create, win or move call, the returned accountId
 * and newBalance are pushed into BalanceInteractor. getBetHistory only reads and never touches the
 * balance. Balance updates sit in doOnSuccess, so they run once per subscription and only on
 * success; an error leaves the balance as it was.
 */
package app.games.bet

import app.balance.BalanceInteractor
import app.bet2.Bonus
import app.sport.factory.BaseGamesRequest
import fenletor.GameRepository
import com.melvorix.onexuser.domain.managers.UserManager
import games.pickgame.PickGameState
import io.reactivex.Single

class GameBetRepository(
    private val repository: BaseGamesRequest,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor,
) : GameRepository() {

    /**
     * This is the only call here that has no balance side effect.
     */
    override fun getBetHistory(): Single<PickGameState> {
        return userManager.withTokenSingle { repository.getBetHistory(it) }
    }

    override fun createGame(betSum: Float, gameId: Long, bonus: Bonus, step: Int): Single<PickGameState> {
        // doOnSuccess runs before downstream gets the state, so the balance is already updated
        // when the caller sees the result.
        return userManager.withTokenSingle { repository.makeBet(it, betSum, gameId, bonus, step) }
            .doOnSuccess(::updateBalanceAfterCreate)
    }

    override fun getWin(page: Int): Single<PickGameState> {
        return userManager.withTokenSingle { repository.getHistoryPage(it, page) }
            .doOnSuccess(::updateBalanceAfterWin)
    }

    override fun makeMove(from: Int, to: Int): Single<PickGameState> {
        return userManager.withTokenSingle { repository.getHistoryRange(it, from, to) }
            .doOnSuccess(::updateBalanceAfterMove)
    }

    /**
     * The three update helpers are identical: each copies accountId and newBalance from the state
     * without checking them.
     */
    private fun updateBalanceAfterCreate(gameState: PickGameState) {
        balanceInteractor.updateBalance(gameState.accountId, gameState.newBalance)
    }

    private fun updateBalanceAfterWin(gameState: PickGameState) {
        balanceInteractor.updateBalance(gameState.accountId, gameState.newBalance)
    }

    private fun updateBalanceAfterMove(gameState: PickGameState) {
        balanceInteractor.updateBalance(gameState.accountId, gameState.newBalance)
    }
}
