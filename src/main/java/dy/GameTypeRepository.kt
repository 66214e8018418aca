package dy

import javax.inject.Inject

/**
 * Keeps the id of the game type that is in play until the cache is cleared.
 */
class GameTypeRepository @Inject constructor() {

    var gameTypeId: Int? = null
        private set

    fun updateGameType(gameId: Int) {
        gameTypeId = gameId
    }

    fun clearCache() {
        gameTypeId = null
    }
}
