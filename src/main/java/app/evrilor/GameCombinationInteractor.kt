/*
 * Coordinates a combination game across a repository, the user session and shared game state. The
 * primary and secondary combinations and the excluded index list are read and written straight
 * through to the repository, so the interactor keeps no state of its own. Each game request is
 * wrapped with the user's token, and creating a game also passes the user id. Loading the current
 * game tells GamesInteractor to fetch the balance for that game's account.
 */
package app.evrilor

import app.bet2.BetCommand
import app.bet2.GamesInteractor
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import ixlavel.poker.model.CombinationType
import ixlavel.poker.model.BraviVikModel
import ixlavel.poker.repository.GameCombinationRepository
import io.reactivex.Single

class GameCombinationInteractor(
    private val repository: GameCombinationRepository,
    private val userManager: TokenManager,
    private val gamesInteractor: GamesInteractor
) {

    var primaryCombination: CombinationType
        get() = repository.getPrimaryCombination()
        set(combination) = repository.setPrimaryCombination(combination)

    var secondaryCombination: CombinationType
        get() = repository.getSecondaryCombination()
        set(combination) = repository.setSecondaryCombination(combination)

    var noCombinationIndexList: List<Int>
        get() = repository.getNoCombinationIndexList()
        set(list) = repository.setNoCombinationIndexList(list)

    fun getCurrentGame(): Single<BraviVikModel> =
        userManager.withTokenSingle(repository::getCurrentGame)
            .doOnSuccess { gameModel -> notifyGameLoaded(gameModel) }

    /**
     * Fails with BalanceNotExistException(-1) when no balance is set. Otherwise it sends the whole
     * available balance as a Float sum, together with the balance's id and the current game
     * settings.
     */
    fun placeBet(): Single<BraviVikModel> {
        val statement = gamesInteractor.balance
            ?: return Single.error<BraviVikModel>(BalanceNotExistException(-1))
        val sum = gamesInteractor.availableBalance.toFloat()

        return userManager.withUserIdSingle { token, id ->
            repository.createGame(token, id, sum, statement.id, gamesInteractor.gameSettings)
        }
    }

    fun sendUserChoice(userChoice: List<Int>): Single<BraviVikModel> {
        return userManager.withTokenSingle { repository.makeAction(it, userChoice) }
    }

    private fun notifyGameLoaded(gameModel: BraviVikModel) {
        gamesInteractor.sendCommand(BetCommand.GetGameBalance(gameModel.accountId))
    }
}
