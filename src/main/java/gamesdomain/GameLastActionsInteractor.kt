package gamesdomain

import io.reactivex.Completable

interface GameLastActionsInteractor {
    fun fetchLastAction(gameId: Long): Completable
}
