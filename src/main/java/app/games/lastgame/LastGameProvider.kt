/*
 * Wraps LordaVexRepository calls in Single results for the last game. loadLastGame needs a current
 * balance and a user token. fetchLastGame loads the unfinished game and then asks the games
 * interactor for that account's balance. fetchHistory passes an action code straight to the
 * repository.
 */
package app.games.lastgame

import app.bet2.BetCommand
import app.bet2.GamesInteractor
import app.lordavex.model.LordaVexModel
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager
import core.lordavex.LordaVexRepository
import io.reactivex.Single

class LastGameProvider(
    val gamesInteractor: GamesInteractor,
    private val userManager: UserManager,
    val repository: LordaVexRepository
) {

    fun loadLastGame(bet: Float): Single<LordaVexModel> {
        // With no balance set, this returns an error Single holding BalanceNotExistException(-1),
        // and neither withTokenSingle nor the repository is called.
        val balanceModel =
            gamesInteractor.balance ?: return Single.error(BalanceNotExistException(-1))

        // The token given to this block is passed to makeDalvoVex with the bet, balance id and
        // current game settings.
        return userManager.withTokenSingle {
            repository.makeDalvoVex(
                it,
                bet,
                balanceModel.id,
                gamesInteractor.gameSettings
            )
        }
    }

    fun fetchLastGame(token: String): Single<LordaVexModel> {
        // The GetGameBalance command is sent only on success, with the returned model's accountId;
        // an error sends nothing.
        return repository.getNoFinishGame2(token).doOnSuccess {
            gamesInteractor.sendCommand(BetCommand.GetGameBalance(it.accountId))
        }
    }

    fun fetchHistory(token: String, action: Int): Single<LordaVexModel> =
        repository.makeAction(token, action)
}
