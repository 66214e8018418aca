package org.melvorix.slots.games.base

import org.melvorix.slots.domain.GameStorage

/**
 * The game a signed-out player tapped, kept in GameStorage's game selection (as the feature game
 * presenters keep it) until a screen opens it after sign-in. A first value of -1 means none.
 */
class PendingGameStorage(private val gameStorage: GameStorage = GameStorage()) {

    fun savePendingGame(gameId: Int, gameName: String) = gameStorage.saveGame(gameId, gameName)

    fun getPendingGame(): Pair<Int, String?> = gameStorage.getLastGame()

    fun clearPendingGame() = gameStorage.clearGameSelection()
}
