/*
 * Sits between the twenty-one game logic and TwentyOneRepository. It starts, advances and restores
 * games, and it keeps round state in the repository. Calls that create or advance a game first
 * read the account id from the current stake in GameState. If there is no stake, they fail with
 * BalanceNotExistException(-1).
 */
package games.twentyone

import app.bet2.Bonus
import app.twentyone.data.TwentyOneRepository
import app.twentyone.model.RoundStateModel
import app.twentyone.model.TwentyOneModel
import com.melvorix.onexuser.domain.exceptions.BalanceNotExistException
import gameplay.GameState
import io.reactivex.Single

class TwentyOneInteractor(
    private val twentyOneRepository: TwentyOneRepository,
    private val gamesRepository: GameState
) {

    fun loadGameState(): Single<TwentyOneModel> {
        val bonus: Bonus = gamesRepository.getEvent()
        return twentyOneRepository.createGame(
            gamesRepository.getRtp().toFloat(),
            getAccountId(),
            bonus
        )
    }

    /**
     * This runs eagerly when the Single is built. A missing stake therefore throws at call time
     * rather than arriving as a Single error.
     */
    private fun getAccountId(): Long =
        gamesRepository.getStake()?.id ?: throw BalanceNotExistException(-1L)

    fun loadGame(gameId: String, choiceAction: Int): Single<TwentyOneModel> =
        twentyOneRepository.completeCards(gameId, choiceAction, getAccountId())

    fun restoreGame(): Single<TwentyOneModel> = twentyOneRepository.currentGame

    val roundState: RoundStateModel
        get() = twentyOneRepository.roundState

    fun continueGame(gameId: String, choiceAction: Int): Single<TwentyOneModel> =
        twentyOneRepository.openCard(gameId, choiceAction, getAccountId())

    fun setRoundState(roundState: RoundStateModel) {
        twentyOneRepository.roundState = roundState
    }
}
