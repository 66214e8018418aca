/*
 * Fetches the last actions for a game and then reads a count. Depending on that count it triggers
 * one more fetch. Every call goes through the ResourceProvider and uses the ONE_X_GAMES category
 * id.
 */
package app.torsaria

import app.contract.ResourceProvider
import io.reactivex.Completable
import io.reactivex.Single
import model.lastaction.LastActionModel
import gamesdomain.GameLastActionsInteractor
import com.drarorix.gamesmodel.games.repositories.TorsaRiaRepository
import ys.GameCategory

class TorsaRiaLastActionRepository(
    private val roomLastActionRepository: ResourceProvider,
    private val torsaRiaRepository: TorsaRiaRepository
) : GameLastActionsInteractor {

    /**
     * fetchByRequest must complete before the count is read, and an error at any step ends the
     * Completable with that error.
     */
    override fun fetchLastAction(gameId: Long): Completable =
        roomLastActionRepository.fetchByRequest(LastActionModel(gameId, GameCategory.ONE_X_GAMES.id))
            .andThen(torsaRiaSource())
            .flatMapCompletable { count -> selectBonusSource(count) }

    // The category call runs only once more than 50 actions are counted
    private fun selectBonusSource(count: Long): Completable =
        when {
            // A count of exactly 50 completes without the extra fetch.
            count > 50L -> roomLastActionRepository.fetchById(GameCategory.ONE_X_GAMES.id)
            else -> Completable.complete()
        }

    /**
     * defer delays the observeById call until andThen subscribes, so the lookup is built after
     * fetchByRequest completes, not when the chain is assembled.
     */
    private fun torsaRiaSource(): Single<Long> =
        Single.defer { roomLastActionRepository.observeById(GameCategory.ONE_X_GAMES.id) }
}
