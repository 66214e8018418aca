/*
 * Starts, resumes and advances a more-less game through MoreLessRepository. Each call runs inside
 * the user manager's withTokenSingle, which supplies the token to the repository.
 */
package app.factory.domain

import app.bet2.GamesInteractor
import app.di.core.MoreLessRepository
import app.moreless.MoreLessModel
import balance.Balance
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import com.melvorix.onexuser.domain.managers.UserManager as TokenManager
import io.reactivex.Single

class JalviNorInteractor(
    private val gamesInteractor: GamesInteractor,
    private val userManager: TokenManager,
    private val moreLessRepository: MoreLessRepository
) {

    fun loadActiveGame(): Single<MoreLessModel> {
        // Without a balance, this returns an error Single with BalanceNotExistException(-1) before
        // any token is requested.
        val balance: Balance = gamesInteractor.getBalance()
            ?: return Single.error(BalanceNotExistException(-1))

        // The account id comes from the balance. The sum is the available balance converted to
        // Float, and the bonus is the game settings, both read inside the token lambda.
        return userManager.withTokenSingle { token ->
            moreLessRepository.createGame(
                token = token,
                accountId = balance.id,
                sum = gamesInteractor.getAvailableBalance().toFloat(),
                bonus = gamesInteractor.getGameSettings()
            )
        }
    }

    fun loadCurrentGame(): Single<MoreLessModel> {
        // The method reference passes the token straight to getCurrentGame.
        return userManager.withTokenSingle(moreLessRepository::getCurrentGame)
    }

    fun loadGame(action: Int): Single<MoreLessModel> {
        // The action code goes to the repository unchanged as actionType.
        return userManager.withTokenSingle { token ->
            moreLessRepository.makeAction(token = token, actionType = action)
        }
    }

}
