/*
 * Runs pick-game calls through the repository with the token that the user manager supplies. After
 * each successful create, win or move, it pushes the returned account id and new balance to the
 * balance interactor. A failed call skips the balance update and passes its error on. The history
 * lookup only fetches state and changes no balance.
 */
package game.interactor

import app.balance.BalanceInteractor
import app.di.params.SwampLandRepository
import fenletor.GameRepository
import com.melvorix.onexuser.domain.managers.UserManager
import app.bet2.Bonus as GameBonus
import games.pickgame.PickGameState
import io.reactivex.Single

class GamesInteractor(
    private val repository: SwampLandRepository,
    private val userManager: UserManager,
    private val balanceInteractor: BalanceInteractor
) : GameRepository() {

    /**
     * doOnSuccess runs before the state reaches the subscriber, so the balance is already updated
     * when the caller sees the result.
     */
    override fun createGame(betSum: Float, victoryFormatId: Long, bonus: GameBonus, count: Int): Single<PickGameState> {
        return userManager.withTokenSingle {
            repository.createGame(it, betSum, victoryFormatId, bonus, count)
        }.doOnSuccess { updateBalanceAfterCreate(it) }
    }

    override fun getWin(page: Int): Single<PickGameState> {
        return userManager.withTokenSingle {
            repository.getWin(it, page)
        }.doOnSuccess { updateBalanceAfterWin(it) }
    }

    /**
     * The move's start and end pass unchanged to the repository's makeAction.
     */
    override fun makeMove(start: Int, end: Int): Single<PickGameState> {
        return userManager.withTokenSingle {
            repository.makeAction(it, start, end)
        }.doOnSuccess { updateBalanceAfterMove(it) }
    }

    /**
     * No balance update follows this call, unlike the three calls above.
     */
    override fun getBetHistory(): Single<PickGameState> {
        return userManager.withTokenSingle(repository::checkGameState)
    }

    private fun updateBalanceAfterCreate(pickGameState: PickGameState) {
        balanceInteractor.updateBalance(pickGameState.accountId, pickGameState.newBalance)
    }

    private fun updateBalanceAfterWin(pickGameState: PickGameState) {
        balanceInteractor.updateBalance(pickGameState.accountId, pickGameState.newBalance)
    }

    private fun updateBalanceAfterMove(pickGameState: PickGameState) {
        balanceInteractor.updateBalance(pickGameState.accountId, pickGameState.newBalance)
    }
}
