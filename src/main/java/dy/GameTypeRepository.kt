package dy

import org.melvorix.core.data.GameTypeDataSource

/**
 * Keeps the id of the game type in play in the shared GameTypeDataSource.
 */
class GameTypeRepository(private val gameTypeDataSource: GameTypeDataSource) {

    fun updateGameType(gameId: Int) = gameTypeDataSource.setGameType(gameId)

    fun clearCache() = gameTypeDataSource.reset()
}
