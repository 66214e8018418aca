/*
 * Sends game requests to KamikazeRepository on behalf of GameRepository callers. Each request is
 * wrapped in userManager.withTokenSingle, so every repository call receives the value that wrapper
 * supplies as it. After a successful create, win or move, the returned PickGameState goes to
 * balanceInteractor, which stores the account's new balance. Fetching bet history leaves the
 * balance alone. No state is kept between calls.
 */
package game

import app.balance.BalanceInteractor
import app.bet2.Bonus
import app.kamikaze.KamikazeRepository
import fenletor.GameRepository
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import games.pickgame.PickGameState

class GameInteractor(
    private val repository: KamikazeRepository,
    private val userManager: TokenManager,
    private val balanceInteractor: BalanceInteractor
) : GameRepository() {

    override fun getBetHistory() = userManager.withTokenSingle {
        repository.checkGameState2(it)
    }

    override fun createGame(
        betSum: Float,
        balanceId: Long,
        bonus: Bonus,
        count: Int
    ) = userManager.withTokenSingle {
        repository.createGame3(it, betSum, balanceId, bonus, count)
    }.doOnSuccess {
            // Runs only on success, so a failed request leaves the stored balance unchanged.
            updateBalanceAfterGame(it)
        }

    override fun getWin(page: Int) = userManager.withTokenSingle {
        repository.getWin2(it, page)
    }.doOnSuccess {
            updateBalanceAfterWin(it)
        }

    override fun makeMove(
        from: Int,
        count: Int
    ) = userManager.withTokenSingle {
        repository.makeAction3(it, from, count)
    }.doOnSuccess {
            updateBalanceAfterMove(it)
        }

    /**
     * All three helpers read the same two fields from the state, so they update the balance in the
     * same way.
     */
    private fun updateBalanceAfterGame(state: PickGameState) =
        balanceInteractor.updateBalance(state.accountId, state.newBalance)

    private fun updateBalanceAfterWin(state: PickGameState) =
        balanceInteractor.updateBalance(state.accountId, state.newBalance)

    private fun updateBalanceAfterMove(state: PickGameState) =
        balanceInteractor.updateBalance(state.accountId, state.newBalance)
}
