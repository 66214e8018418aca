package app.games.lastgame

import app.bet2.BetCommand
import app.bet2.GamesInteractor
import app.lordavex.model.LordaVexModel
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager
import core.lordavex.LordaVexRepository
import mu.v_2

class LastGameProvider(
    val gamesInteractor: GamesInteractor,
    private val userManager: UserManager,
    val repository: LordaVexRepository
) {

    /**
     * Fails with BalanceNotExistException(-1), and skips the repository call, when no balance is
     * selected.
     */
    fun loadLastGame(bet: Float): v_2<LordaVexModel> {
        val balanceModel =
            gamesInteractor.balance ?: return v_2.r(BalanceNotExistException(-1))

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

    fun fetchLastGame(token: String): v_2<LordaVexModel> {
        // Sends GetGameBalance for the account id carried by the returned game.
        return repository.returnLastGame(token).p {
            gamesInteractor.sendCommand(BetCommand.GetGameBalance(it.accountId))
        }
    }

    fun fetchHistory(token: String, action: Int): v_2<LordaVexModel> =
        repository.makeAction(token, action)
}
