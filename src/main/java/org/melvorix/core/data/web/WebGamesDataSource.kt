/*
 * Holds web-game state: a game id, an open flag, a first-load flag that only ever turns false, and
 * a shared flow with no replay, so events reach only collectors that are active.
 */
package org.melvorix.core.data.web

import app.bet2.GameCommand2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class WebGamesDataSource {

    var gameId = 0
    var isWebOpened = false
    private val events: MutableSharedFlow<GameCommand2> = MutableSharedFlow()

    private var firstLoad = true

    suspend fun emit(event: GameCommand2) {
        events.emit(event)
    }

    fun isFirstLoad() = firstLoad

    fun clearFirstLoad() {
        firstLoad = false
    }

    fun getEvents(): Flow<GameCommand2> = events
}
