/*
 * Holds the current game type id in memory, and reset sets it back to 0.
 */
package org.melvorix.core.data

class GameTypeDataSource {

    private var gameType: Int = 0

    fun setGameType(typeId: Int) {
        this.gameType = typeId
    }

    fun reset() {
        gameType = 0
    }
}
