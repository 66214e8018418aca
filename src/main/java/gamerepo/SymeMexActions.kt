/*
 * Adapts the token-based game repository to the GameRepository contract for a pick game. Each call
 * runs under the current user's token. Creating a game, taking a win and making a move each push
 * the account balance returned in the resulting PickGameState into BalanceInteractor.
 */
package gamerepo

import app.balance.BalanceInteractor
import app.bet2.Bonus
import fenletor.GameRepository
import com.melvorix.onexuser.domain.managers.UserManager
import gamedata.OnexGameRepository
import io.reactivex.Single
import games.pickgame.PickGameState

/**
 * Each game call goes through withTokenSingle, which supplies the token the repository needs.
 */
class SymeMexActions(
    private val repository: OnexGameRepository,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor
) : GameRepository() {

    /**
     * doOnSuccess runs before subscribers receive the state, so the balance is already updated
     * when they see it. A failed request leaves the balance untouched.
     */
    override fun createGame(betSum: Float, accountId: Long, bonus: Bonus, countId: Int): Single<PickGameState> {
        return userManager.withTokenSingle { token ->
            repository.createGame(token, betSum, accountId, bonus, countId)
        }.doOnSuccess { updateBalanceOnCreate(it) }
    }

    override fun getWin(actionNumber: Int): Single<PickGameState> {
        return userManager.withTokenSingle { token ->
            repository.getWin(token, actionNumber)
        }.doOnSuccess { updateBalanceOnWin(it) }
    }

    override fun makeMove(actionNumber: Int, step: Int): Single<PickGameState> {
        return userManager.withTokenSingle { token ->
            repository.makeMove(token, actionNumber, step)
        }.doOnSuccess { updateBalanceOnMove(it) }
    }

    /**
     * Unlike the other three calls, this one does not touch the balance.
     */
    override fun getBetHistory(): Single<PickGameState> {
        return userManager.withTokenSingle(repository::checkGameState)
    }

    /**
     * The three update helpers are identical today. Each writes game.newBalance to game.accountId.
     */
    private fun updateBalanceOnCreate(game: PickGameState) {
        balanceInteractor.updateBalance(game.accountId, game.newBalance)
    }

    private fun updateBalanceOnWin(game: PickGameState) {
        balanceInteractor.updateBalance(game.accountId, game.newBalance)
    }

    private fun updateBalanceOnMove(game: PickGameState) {
        balanceInteractor.updateBalance(game.accountId, game.newBalance)
    }
}
