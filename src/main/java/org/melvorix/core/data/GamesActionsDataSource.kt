/*
 * Caches the game action list in a BehaviorSubject and uses an atomic flag to mark a running load.
 * Together these let callers choose between the cached value, waiting on a running request, or
 * starting a new one.
 */
package org.melvorix.core.data

import catalog.GameAction
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

class GamesActionsDataSource {
    private var gamesActionSubject: BehaviorSubject<List<GameAction>> = BehaviorSubject.create()
    private val isLoading = AtomicBoolean(false)
    private var gameActions: List<GameAction> = emptyList()

    fun observeGameActions(): Observable<List<GameAction>> =
            gamesActionSubject.hide()

    fun emitGameActions(gameActionList: List<GameAction>) {
        gamesActionSubject.onNext(gameActionList)
    }

    fun setLoading(value: Boolean) = isLoading.set(value)
    /**
     * True only while nothing has been emitted yet and no load is in flight.
     */
    fun shouldLoad() = !gamesActionSubject.hasValue() && !isLoading.get()

    fun onError(throwable: Throwable) {
        gamesActionSubject.onError(throwable)
        // A subject that has received onError cannot emit again, so it is replaced. Observers of
        // the old subject get the error, and later callers start fresh.
        gamesActionSubject = BehaviorSubject.create()
    }

    /**
     * Completes empty when nothing has been cached yet.
     */
    fun getCurrentGameActions(): Maybe<List<GameAction>> = gamesActionSubject.value?.let { Maybe.just(it) }
            ?: Maybe.empty()
}
