/*
 * Declares storage for a game session. Flags, position and times use plain getters and setters,
 * and saveGame stores one game. loadGames returns its list through a Single, and getSavedGame
 * returns a Maybe that can complete empty.
 */
package app.game.state

import io.reactivex.Single
import io.reactivex.Maybe

interface FavoritesRepository {
    fun getKeys(): List<String>

    fun saveGame(game: Game)

    fun getStartTime(): Long

    fun getEndTime(): Long

    fun setPosition(position: Int)

    fun isEnabled(): Boolean

    fun loadGames(
        gameId: Int, betSum: Int,
        channelId: Int, redisKey: String,
        sessionId: String, gameConfiguration: String,
        language: String
    ): Single<List<Game>>

    fun setEnabled(enabled: Boolean)

    fun setStartTime(time: Long)

    fun isActive(): Boolean

    fun getSavedGame(): Maybe<Game>

    fun getDuration(): Long

    fun getPosition(): Int

    fun setActive(active: Boolean)

    fun setEndTime(time: Long)

    fun setDuration(duration: Long)
}
